/*
 * Traversal callback whose behaviour mode selects and which reports into a shared BooleanRef. Mode
 * 0 visits drag-and-drop nodes: an attached node must have a null self reference, and traversal
 * continues into it, while a detached node has its subtree skipped. Mode 1 clears the flag and
 * cancels traversal at the first blocking node. Any other mode takes SelectableInfo items, clears
 * the flag when the value reached through their nested fields has a non-zero length, and returns
 * Unit instead of a traversal action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.node.TraversableNode;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class DragAndDropTraversalFunction implements Function1 {
    public final byte mode;
    public final Ref.BooleanRef session;

    public DragAndDropTraversalFunction(Ref.BooleanRef booleanRef, byte mode) {
        this.mode = mode;
        this.session = booleanRef;
    }

    @Override
    public final Object invoke(Object node) {
        byte mode = this.mode;
        TraversableNode.Companion.TraverseDescendantsAction action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal;
        Ref.BooleanRef booleanRef = this.session;
        switch (mode) {
            case 0:
                DragAndDropNode target = (DragAndDropNode) node;
                if (target.isAttached()) {
                    Object selfReference = target.y;
                    if (selfReference != null) {
                        InlineChecks.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    target.y = null;
                    // ANDing with true keeps whatever value the flag already holds.
                    booleanRef.element = booleanRef.element & true;
                } else {
                    action = TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                }
                return action;
            case 1:
                // Cancelling stops the walk at the first blocking node, so the flag ends false as
                // soon as any blocking node is found.
                if (((TraversedNode) node).isBlocking) {
                    booleanRef.element = false;
                    return TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal;
                }
                return action;
            default:
                if (((SelectableInfo) node).f.a.a.k.length() > 0) {
                    booleanRef.element = false;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a mode 0 instance that writes into the given BooleanRef.
     */
    public DragAndDropTraversalFunction(LazyMapSource source, DragAndDropNode node, Ref.BooleanRef booleanRef) {
        this.mode = (byte) 0;
        this.session = booleanRef;
    }
}
