package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * HELPER: y = CoroutineScope.launch(context, start, block) with the Kotlin default mask (bit 1: context =
 * EmptyCoroutineContext, bit 2: start = DEFAULT); u = KClass.java; o = InteractionSource.collectIsFocusedAsState()
 * (the State it returns is a remembered MutableState, as the caller declares it).
 */
public final class a67 {
    private a67() {
    }

    public static Job y(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Class u(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    public static MutableState o(InteractionSource interactionSource, Composer composer) {
        return (MutableState) FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 0);
    }
}
