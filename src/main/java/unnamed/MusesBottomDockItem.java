/*
 * Immutable description of one bottom dock entry: its icon, label, active flag and click handler,
 * with value equality over all four fields.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MusesBottomDockItem {

    public final ImageVector icon;
    public final String label;
    public final boolean active;
    public final Function0 onClick;

    public MusesBottomDockItem(ImageVector icon, String label, boolean active, Function0 onClick) {
        this.icon = icon;
        this.label = label;
        this.active = active;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof MusesBottomDockItem)) {
            return false;
        } else {
            MusesBottomDockItem other0 = (MusesBottomDockItem) other;

            // onClick is compared with Intrinsics.areEqual, so items built with different lambda
            // objects are unequal unless that lambda's own equals says otherwise.
            if (!Intrinsics.areEqual(this.icon, other0.icon)) return false;
            else if (!this.label.equals(other0.label)) return false;
            else if (this.active != other0.active) return false;
            else {
                return Intrinsics.areEqual(this.onClick, other0.onClick);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash folds icon, label and active through HashCombiner with multiplier 31 and then
        // adds onClick's hash, the same fields that equals checks. icon must be non-null here.
        int acc = HashCombiner.mixBoolean((HashCombiner.mixString(this.icon.hashCode() * 31, 31, this.label)), 31, this.active);
        return this.onClick.hashCode() + acc;
    }

    @Override
    public final String toString() {
        return "MusesBottomDockItem(icon=" + this.icon + ", label=" + this.label + ", active=" + this.active + ", onClick=" + this.onClick + ")";
    }

}
