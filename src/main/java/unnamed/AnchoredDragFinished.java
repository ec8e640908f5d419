/*
 * Passes the byte 0 and a fixed message to DragEventBase, and takes no arguments.
 */
package unnamed;

public final class AnchoredDragFinished extends DragEventBase {
   public AnchoredDragFinished() {
      super((byte) 0, "Anchored drag finished");
   }
}
