/*
 * Draws the filter menu's rows as a Compose lambda, one MenuComposables.item per OPTIONS entry in
 * array order. Tapping row i writes i into target and then sets expanded to false, which closes
 * the menu.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Menu contents (tag 1): the music filter options (all, local, cloud); a pick sets the choice and closes the menu. */
public final class MenuContentLambda implements Function2 {
    private static final String[] OPTIONS = {"\u5168\u90e8", "\u672c\u5730", "\u4e91\u7aef"};

    public final byte tag;
    public final MutableState expanded;
    public final MutableIntState target;

    public MenuContentLambda(byte tag, MutableState expanded, MutableIntState target) {
        this.tag = tag;
        this.expanded = expanded;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of changed are 2; then the composer may skip, and
        // skipToGroupEnd keeps its groups in step.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            for (int i = 0; i < OPTIONS.length; i++) {
                // Each row's lambda captures its own final copy of i, so the third row always
                // writes 2.
                final int option = i;
                MenuComposables.item(OPTIONS[i], () -> {
                    this.target.setIntValue(option);
                    this.expanded.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
