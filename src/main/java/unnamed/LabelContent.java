/*
 * Composable slot lambda that passes one fixed text label to ox2.e as button content; VALIDATE
 * holds the script-validation label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Button content that is one text label (RowScope lambda). VALIDATE: the script form's validate button. */
public final class LabelContent implements Function3 {
    public static final LabelContent VALIDATE = new LabelContent("校验脚本");

    public final String text;

    public LabelContent(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When changed & 17 equals 16, the arguments count as unchanged, and shouldExecute may let
        // the composer skip the group; any other value draws the label.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ox2.e(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
