/*
 * Supplies row and column parent data that carries this node's vertical alignment.
 * modifyParentData keeps incoming RowColumnParentData when there is one and creates a new one
 * otherwise. Only its provider is replaced.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;

public final class AlignmentModifierNode extends Modifier.Node implements ParentDataModifierNode {

    public Alignment.Vertical alignment;

    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        RowColumnParentData existing;
        if (parentData instanceof RowColumnParentData) {
            existing = (RowColumnParentData) parentData;
        } else {
            existing = null;
        }
        // A null value or any other parent-data type is dropped and a fresh object is used.
        if (existing == null) {
            existing = new RowColumnParentData();
        }
        Alignment.Vertical alignment = this.alignment;
        // Overwrites any provider already set on the object.
        existing.provider = new AlignmentProvider(alignment);
        return existing;
    }
}
