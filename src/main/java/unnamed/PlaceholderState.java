/*
 * Shared Default element whose f builds a fresh PlaceholderNode(0, null, 15) and whose h leaves
 * the given node untouched. Equality is identity, and hashCode is a fixed constant.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public class PlaceholderState extends as3 {

    public static final PlaceholderState Default = new PlaceholderState();

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final Modifier.Node f() {
        return new PlaceholderNode(0, null, 15);
    }

    @Override
    public final void h(Modifier.Node node) {
        PlaceholderNode placeholderNode = (PlaceholderNode) node;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }

}
