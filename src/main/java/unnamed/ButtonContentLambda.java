package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the form's submit button (RowScope lambda): its label, which reads as in progress while the form is
 * saving. darkTheme and animated are the captured theme flags (the label's colour comes from the button colours).
 */
public final class ButtonContentLambda implements Function3 {
    public final boolean saving;
    public final boolean animated;
    public final boolean darkTheme;

    public ButtonContentLambda(boolean saving, boolean animated, boolean darkTheme) {
        this.saving = saving;
        this.animated = animated;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ox2.e(this.saving ? "正在保存…" : "保存", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
