/*
 * Immutable holder pairing a LayoutNode with two boolean flags, enabled and forced; it has no
 * behaviour of its own.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class FlaggedValue {
    public final LayoutNode value;
    public final boolean enabled;
    public final boolean forced;

    public FlaggedValue(LayoutNode value, boolean enabled, boolean forced) {
        this.value = value;
        this.enabled = enabled;
        this.forced = forced;
    }
}
