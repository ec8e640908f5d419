package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

public abstract class LayoutNodeUtils {
    public static final MeasurePolicy defaultPolicy;
    static {
        defaultPolicy = LayoutPolicies.create();
    }

    /**
     * A detached holder, whose owner is null, throws instead of returning null.
     */
    public static final LayoutOwner requireOwner(LayoutNodeHolder holder) {
        LayoutOwner v = holder.owner;
        if (v == null) {
            throw ErrorUtils.newError("LayoutNode should be attached to an owner");
        }
        return v;
    }

}
