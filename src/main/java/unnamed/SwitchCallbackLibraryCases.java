package unnamed;

/**
 * KEPT OUT OF THE BUILD (record): SwitchCallback type 0 moved here verbatim. Nothing in the tree
 * creates a SwitchCallback. Type 0 is compose-ui's drag-and-drop descendant search,
 * androidx.compose.ui.draganddrop.DragAndDropNode$onMoved$$inlined$firstDescendantOrNull$1 (match Ref.ObjectRef, the
 * node's owner dragAndDropManager interest check (AndroidComposeView, activeNodes), contains(position), CancelTraversal /
 * ContinueTraversal). Checked with javap -p -c on ui-android 1.9.4. Type 1 is the inner lambda of the Kyant backdrop
 * library's DrawScope.recordLayer (com.kyant.backdrop LayerRecorder.kt, its published source; the library is not a
 * dependency of the build): inside GraphicsLayer.record it draws the node's content through DrawScope.draw, which swaps
 * the draw context's density for the block and restores it in finally (DensityOwner = DrawContext, currentConverter /
 * setConverter = its density; ObservableSlot, the first commit's copy of the library's LayerBackdropNode, is kept out).
 * Original line numbers in the block header; this file is a record and does not compile on its own.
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
            // ---- SwitchCallback.java invoke case 1 (moved verbatim) ----
            case 1: {
                ViewScope viewScope = (ViewScope) o;
                viewScope.getClass();
                // The density converter is swapped only for the duration of record. The finally
                // block restores it even if record throws.
                Density previousDensity = viewScope.getDensityOwner().currentConverter();
                viewScope.getDensityOwner().setConverter((Density) arg0);
                try {
                    Observer observer = ((ObservableSlot) arg1).sink.observer;
                    Observation observation = (Observation) arg2;
                    observer.record(observation);

                    return Unit.INSTANCE;
                } finally {
                    viewScope.getDensityOwner().setConverter(previousDensity);
                }
            }
        }
    }
}
