package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public abstract class DisplayCutoutInsets extends WindowInsetsBase {
   public DisplayCutoutInsets(WindowInsetsCompat2 insetsCompat, WindowInsets insets) {
      super(insetsCompat, insets);
   }

   @Override
   public DisplayCutoutInfo getDisplayCutout() {
      DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
      // Returns null when the platform reports no cutout.
      return displayCutout == null ? null : new DisplayCutoutInfo(displayCutout);
   }

   @Override
   public WindowInsetsCompat2 consumeDisplayCutout() {
      return WindowInsetsCompat2.wrap(this.platformInsets.consumeDisplayCutout(), null);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DisplayCutoutInsets)) {
         return false;
      } else {
         DisplayCutoutInsets that = (DisplayCutoutInsets)o;
         // Stable insets are compared through sameStableInsets rather than equals.
         return Objects.equals(this.platformInsets, that.platformInsets) && Objects.equals(this.cachedDisplayCutout, that.cachedDisplayCutout) && sameStableInsets(this.stableInsets, that.stableInsets);
      }
   }

   @Override
   public int hashCode() {
      // Hashing only the platform insets agrees with equals, which also requires the platform
      // insets to be equal.
      return this.platformInsets.hashCode();
   }
}
