/*
 * Java entry points to Compose effect APIs: rememberScope returns a coroutine scope tied to the
 * composition, and launchedEffect starts a LaunchedEffect keyed on one value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * HELPER: rememberScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer) (the value
 * rememberCoroutineScope() remembers); launchedEffect = LaunchedEffect(key, block).
 */
public final class EffectUtils {
    private EffectUtils() {
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        // A changed value of 0 gives the composer no stability bits, so it compares the key
        // itself; a new key cancels and restarts the block.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
