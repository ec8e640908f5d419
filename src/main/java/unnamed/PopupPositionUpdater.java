/*
 * Callback for a LyricsView popup anchored to a view, with behaviour fixed by which constructor
 * built it. Kind 0 handles a new width value: it stores a changed width and posts a
 * DeferredAction2 to the anchor's handler. Kind 1 cancels the popup's queued updateRunnable and
 * copies the window layout position into offsetX and offsetY.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupPositionUpdater implements Function1 {
   public final LyricsView popup;
   public final View anchor;
   // 0 reacts to a width change, anything else to a drag
   public final byte kind;

   /**
    * Argument order alone selects the kind: (popup, anchor) gives kind 0, the width handler.
    */
   public PopupPositionUpdater(LyricsView popup, View anchor) {
      this.kind = 0;
      this.popup = popup;
      this.anchor = anchor;
   }

   /**
    * (anchor, popup) gives kind 1, the drag handler. Swapping the arguments changes the behaviour.
    */
   public PopupPositionUpdater(View anchor, LyricsView popup) {
      this.kind = 1;
      this.anchor = anchor;
      this.popup = popup;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      LyricsView popup = this.popup;
      View anchor = this.anchor;
      switch (kind) {
         case 0:
            int width = (Integer) value;
            // An unchanged width does nothing. For example, with lastWidth 300, a value of 300
            // posts nothing, while 320 stores 320 and posts one action.
            if (popup.lastWidth != width) {
               popup.lastWidth = width;
               anchor.getHandler().post(new DeferredAction2(popup, (byte) 0));
            }

            return unit;
         default:
            // The queued update is removed first so it cannot move the popup after the offsets are
            // captured.
            anchor.getHandler().removeCallbacks(popup.updateRunnable);
            WindowManager.LayoutParams params = popup.layoutParams;
            float position;
            // Without layout params, both offsets fall back to 0.
            if (params != null) {
               position = (float)params.x;
            } else {
               position = 0.0F;
            }

            popup.offsetX = position;
            if (params != null) {
               position = (float)params.y;
            } else {
               position = 0.0F;
            }

            popup.offsetY = position;
            return unit;
      }
   }
}
