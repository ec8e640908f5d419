/*
 * Java entry points to Compose effect APIs: launchedEffect and disposableEffect run their block
 * keyed on one value, and createCompositionScope and rememberScope both return a coroutine scope
 * from createCompositionCoroutineScope with an empty context.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * HELPER: LaunchedEffect(key, block), DisposableEffect(key, effect), and createCompositionScope/rememberScope =
 * createCompositionCoroutineScope(EmptyCoroutineContext, composer) (the value rememberCoroutineScope() remembers).
 */
public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        // When the key changes, the previous effect's result is disposed before effect runs again;
        // effect must return a DisposableEffectResult.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static CoroutineScope createCompositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /**
     * The same call as createCompositionScope.
     */
    public static CoroutineScope rememberScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
