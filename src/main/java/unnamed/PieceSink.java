/*
 * Contract over Compose Modifier nodes and layout nodes: accepts defaults to true for every node,
 * while implementers supply handles, getFlags, emit, matches and remove.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public interface PieceSink {
    default boolean accepts(Modifier.Node node) {
        return true;
    }

    boolean handles(Modifier.Node node);

    int getFlags();

    void emit(LayoutNode node, long offset, ChildNode child, int bidi, boolean rtl);

    boolean matches(ChildNode child, LayoutNode node);

    boolean remove(LayoutNode node);
}
