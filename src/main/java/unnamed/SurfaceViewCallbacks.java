/*
 * Forwards surface lifecycle from a SurfaceHolder to the SurfaceHost. Creation stores the surface
 * and reports its frame size, size changes are reported while the host is active, and destruction
 * clears the surface and reports zero size. The TextureView callbacks do nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceViewCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
   public final SurfaceHost view;

   public SurfaceViewCallbacks(SurfaceHost view) {
      this.view = view;
   }

   @Override
   public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
   }

   @Override
   public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
      // Returning true lets the SurfaceTexture be released once it is destroyed.
      return true;
   }

   @Override
   public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
   }

   @Override
   public void onSurfaceTextureUpdated(SurfaceTexture texture) {
   }

   @Override
   public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      // All three SurfaceHolder callbacks ignore events from any holder other than the host's
      // current one.
      if (this.view.surfaceHolder == holder && this.view.isActive()) {
         // At state 8 or above, a SurfaceSizeTask is posted in addition to the direct size call.
         if (this.view.getState() >= 8) {
            this.view.post(new SurfaceSizeTask(width, height, this));
         }

         this.view.onSurfaceSizeChanged(width, height);
      }
   }

   @Override
   public void surfaceCreated(SurfaceHolder holder) {
      if (this.view.surfaceHolder != holder) {
         return;
      }

      this.view.surface = holder.getSurface();
      Rect frame = holder.getSurfaceFrame();
      this.view.setSurface(this.view.surface, frame.width(), frame.height());
      this.view.onSurfaceSizeChanged(frame.width(), frame.height());
   }

   @Override
   public void surfaceDestroyed(SurfaceHolder holder) {
      if (this.view.surfaceHolder != holder) {
         return;
      }

      this.view.surface = null;
      this.view.setSurface(null, 0, 0);
      this.view.onSurfaceSizeChanged(0, 0);
   }
}
