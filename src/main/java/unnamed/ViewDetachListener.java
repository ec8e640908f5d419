/*
 * Ties a Recomposer's lifetime to a view. Attaching does nothing. On the first detach, the
 * listener removes itself from the view and closes the recomposer.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.Recomposer;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {
   public final View view;
   public final Recomposer owner;

   public ViewDetachListener(View view, Recomposer owner) {
      this.view = view;
      this.owner = owner;
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
      // The listener removes itself before closing, so a later reattach and detach of the same
      // view does not reach this recomposer again.
      this.view.removeOnAttachStateChangeListener(this);
      this.owner.close();
   }
}
