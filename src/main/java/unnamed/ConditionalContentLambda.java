/*
 * A two-argument Compose content lambda that calls TaskSchedulerUi.render with the snackbar state.
 * The constructor used sets mode: the two-argument one gives 0 and the three-argument one gives 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.basic.SnackbarHostState;

public final class ConditionalContentLambda implements Function2 {

    public final byte mode;
    public final SnackbarHostState scheduler;
    public final boolean enabled;

    public ConditionalContentLambda(SnackbarHostState scheduler, boolean enabled) {
        this.mode = 0;
        this.scheduler = scheduler;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        SnackbarHostState scheduler = this.scheduler;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (mode) {
            case 0: {
                int changedValue = changed;

                // Mode 0 follows Compose skipping. When the low bits of changed equal 2 and the
                // composer allows it, rendering is skipped with skipToGroupEnd; otherwise it
                // renders with enabled inverted.
                if (composer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    TaskSchedulerUi.render(scheduler, !enabled, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                // Mode 1 renders on every call, passing enabled unchanged and dx2.A(7) as the last
                // argument.
                TaskSchedulerUi.render(scheduler, enabled, composer, dx2.A(7));
                return unit;
            }
        }
    }

    public ConditionalContentLambda(SnackbarHostState scheduler, boolean enabled, int mode) {
        this.mode = 1;
        this.scheduler = scheduler;
        this.enabled = enabled;
    }
}
