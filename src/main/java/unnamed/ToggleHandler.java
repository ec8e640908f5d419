/*
 * When Compose runs this block on a SemanticsPropertyReceiver, it sets the captured description,
 * selected flag and label as the node's content description, selected state and state description.
 * The byte tag picks the branch, and only tag 6 has one.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics lambdas by tag; 6: PlayerComposeUtils.TranslationRow's toggle (description, selected state, label). */
public final class ToggleHandler implements Function1 {
    public final String description;
    public final boolean selected;
    public final String label;
    public final byte tag;

    public ToggleHandler(String description, boolean selected, String label, byte tag) {
        this.description = description;
        this.selected = selected;
        this.label = label;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        // Any tag other than 6 throws IllegalStateException naming the tag, so the failure shows
        // up at the first semantics pass rather than at construction.
        switch (tag) {
            case 6:
                SemanticsPropertiesKt.setContentDescription(semantics, description);
                SemanticsPropertiesKt.setSelected(semantics, selected);
                SemanticsPropertiesKt.setStateDescription(semantics, label);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ToggleHandler tag " + tag);
        }
    }
}
