/*
 * Modifier element that carries a query, a mode, an enabled flag and two icons into a
 * SortFilterNode. create builds a node from these values, and update copies them onto an existing
 * node. equals compares all five fields so the framework can tell when update is needed, and
 * hashCode mixes the same fields. The static TYPE instance is passed to every node this element
 * creates or updates.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

public final class SortFilterElement extends ModifierNodeElement {
    public static final TaskErrorFormatter TYPE = new TaskErrorFormatter((byte) 20);
    public final FilterQuery query;
    public final FilterMode mode;
    public final boolean enabled;
    public final pz1Placeholder leadingIcon;
    public final pz1Placeholder trailingIcon;

    public SortFilterElement(FilterQuery query, FilterMode mode, boolean enabled, pz1Placeholder leadingIcon, pz1Placeholder trailingIcon) {
        this.query = query;
        this.mode = mode;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SortFilterElement.class != obj.getClass()) {
            return false;
        }
        SortFilterElement sortFilterElement = (SortFilterElement) obj;
        // Query and icons use a null-tolerant equality, mode is compared by reference and enabled
        // by value.
        return Objects2.equalsSafe(this.query, sortFilterElement.query) && this.mode == sortFilterElement.mode && this.enabled == sortFilterElement.enabled && Objects2.equalsSafe(this.leadingIcon, sortFilterElement.leadingIcon) && Objects2.equalsSafe(this.trailingIcon, sortFilterElement.trailingIcon);
    }

    @Override
    public Modifier.Node create() {
        SortFilterNode sortFilterNode = new SortFilterNode(TYPE, this.enabled, null, this.mode);
        sortFilterNode.query = this.query;
        sortFilterNode.leadingIcon = this.leadingIcon;
        sortFilterNode.trailingIcon = this.trailingIcon;
        return sortFilterNode;
    }

    @Override
    public int hashCode() {
        // Combines query, mode, enabled and both icons with multiplier 31, plus fixed terms built
        // from false.
        return Boolean.hashCode(false) + ((this.trailingIcon.hashCode() + ((this.leadingIcon.hashCode() + HashUtil.mixBoolean(HashUtil.mixBoolean((this.mode.hashCode() + (this.query.hashCode() * 31)) * 31, 961, this.enabled), 31, false)) * 31)) * 31);
    }

    @Override
    public void update(Modifier.Node node) {
        SortFilterNode sortFilterNode = (SortFilterNode) node;
        boolean queryChanged;
        // The query is reassigned, and flagged as changed, only when it differs; the icons are
        // always overwritten, and the flag is passed on to the node's own update.
        if (!Objects2.equalsSafe(sortFilterNode.query, this.query)) {
            sortFilterNode.query = this.query;
            queryChanged = true;
        } else {
            queryChanged = false;
        }
        sortFilterNode.leadingIcon = this.leadingIcon;
        sortFilterNode.trailingIcon = this.trailingIcon;
        sortFilterNode.update(TYPE, this.enabled, null, this.mode, queryChanged);
    }
}
