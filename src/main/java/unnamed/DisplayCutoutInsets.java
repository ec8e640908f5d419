/*
 * Wraps platform WindowInsets for the compat layer and adds display-cutout support.
 * getDisplayCutout wraps the platform cutout in a DisplayCutoutCompat, and consumeDisplayCutout
 * builds new compat insets from the platform's consumed copy. Equality compares the platform
 * insets, the cached cutout and the stable insets, while the hash uses only the platform insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;
import androidx.core.view.DisplayCutoutCompat;

public abstract class DisplayCutoutInsets extends androidx.core.view.WindowInsetsCompat.Impl21 {
   public DisplayCutoutInsets(androidx.core.view.WindowInsetsCompat insetsCompat, WindowInsets insets) {
      super(insetsCompat, insets);
   }

   @Override
   public DisplayCutoutCompat getDisplayCutout() {
      DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
      // A null platform cutout means the display has none, so null is returned rather than an
      // empty wrapper.
      return displayCutout == null ? null : new DisplayCutoutCompat(displayCutout);
   }

   @Override
   public androidx.core.view.WindowInsetsCompat consumeDisplayCutout() {
      // The result is a new compat object built from the platform's returned insets, not this
      // instance with its cutout cleared.
      return androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeDisplayCutout(), null);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DisplayCutoutInsets)) {
         return false;
      } else {
         DisplayCutoutInsets that = (DisplayCutoutInsets)o;
         return Objects.equals(this.platformInsets, that.platformInsets) && Objects.equals(this.cachedDisplayCutout, that.cachedDisplayCutout) && sameStableInsets(this.stableInsets, that.stableInsets);
      }
   }

   @Override
   public int hashCode() {
      // Hashing only platformInsets still keeps equal objects with equal hashes, because equals
      // also requires equal platform insets.
      return this.platformInsets.hashCode();
   }
}
