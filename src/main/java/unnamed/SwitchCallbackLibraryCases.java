package unnamed;

/**
 * KEPT OUT OF THE BUILD (record, S5-ALIAS3, S3 rule 3): SwitchCallback type 0 moved here verbatim. Nothing in the tree
 * creates a SwitchCallback. Type 0 is compose-ui's drag-and-drop descendant search,
 * androidx.compose.ui.draganddrop.DragAndDropNode$onMoved$$inlined$firstDescendantOrNull$1 (match Ref.ObjectRef, the
 * node's owner dragAndDropManager interest check (AndroidComposeView, activeNodes), contains(position), CancelTraversal /
 * ContinueTraversal). Checked with javap -p -c on ui-android 1.9.4. Original line numbers in the block header; this file
 * is a record and does not compile on its own.
 */
final class SwitchCallbackLibraryCases {
    public Object invoke(Object o) {
        switch (t) {
            // ---- SwitchCallback.java lines 47-65 (moved verbatim; invoke case 0) ----
            case 0: {
                DragAndDropEvent event = (DragAndDropEvent) o;
                DragAndDropEvent result = event;
                DragAndDropNode node = (DragAndDropNode) arg1;
                LazyMapSource layoutCoordinates = (LazyMapSource) arg2;
                DragAndDropNode dragAndDropNode = (DragAndDropNode) event;
                AndroidComposeView androidComposeView = (AndroidComposeView) OwnerLookup.requireOwner(node);
                // A match is recorded only for a node the drag manager still tracks whose check
                // against the layout bounds passes. Storing it in arg0 and returning
                // CancelTraversal stops the walk at the first match.
                if (((DragAndDropManager) androidComposeView.getDragAndDropManager()).activeNodes.contains(dragAndDropNode)) {
                    Rect rect = Interpolator.toBounds(layoutCoordinates);
                    if (BoundsHelper.contains(dragAndDropNode, rect)) {
                        ((Ref.ObjectRef) arg0).element = result;
                        return DragResult.CancelTraversal;
                    }
                }
                return DragResult.ContinueTraversal;
            }
        }
    }
}
