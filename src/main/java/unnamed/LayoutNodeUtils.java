/*
 * Shared layout-node helpers: a MeasurePolicy built once by LayoutPolicies.create when the class
 * loads, and an owner lookup.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutNodeUtils {
    public static final MeasurePolicy defaultPolicy;
    static {
        defaultPolicy = LayoutPolicies.create();
    }

    public static final LayoutOwner requireOwner(LayoutNode holder) {
        // A node without an owner throws instead of returning null.
        LayoutOwner v = holder.getOwner$ui_release();
        if (v == null) {
            throw ErrorUtils.newError("LayoutNode should be attached to an owner");
        }
        return v;
    }

}
