package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/**
 * HELPER: g = stateFlow.collectAsState() (default empty coroutine context). The State
 * it returns is the produceState holder, a MutableState, as the callers declare it.
 * b = the app's check box (checked, onToggle, modifier, enabled, checked colour; defaults bit 2 = modifier), drawn
 * by SwitchControl.
 */
public final class nx2 {
    private nx2() {
    }

    public static MutableState g(StateFlow flow, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
    }

    public static void b(boolean checked, Function0 onToggle, Modifier modifier, boolean enabled, long color, Composer composer,
            int changed, int defaults) {
        SwitchControl.render(ToggleableStateKt.ToggleableState(checked), onToggle,
                (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier, new ToggleColors(color), enabled, composer, 0);
    }
}
