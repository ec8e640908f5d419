/*
 * Pairs a packed colour and a blend-mode code with the Android BlendModeColorFilter built from
 * them once, at construction.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.Color;

public final class ColorBlendFilter {
   public final long color;
   public final BlendModeColorFilter filter;
   public final int blendMode;

   public ColorBlendFilter(long color, int blendMode) {
      // The platform filter is created eagerly, converting the packed colour to an int and the
      // blend code to an Android blend mode.
      BlendModeColorFilter created = new BlendModeColorFilter(JsonUtils2.toColorInt(color), JsonUtils2.toAndroidBlendMode(blendMode));
      this.filter = created;
      this.color = color;
      this.blendMode = blendMode;
   }

   /**
    * Only colour and blend mode are compared. The created filter object is left out, so two
    * instances built from equal inputs are equal.
    */
   @Override
   public boolean equals(Object o) {
      boolean result;
      if(this != o) {
         label40: {
            if(o instanceof ColorBlendFilter) {
               ColorBlendFilter other = (ColorBlendFilter)o;
               long otherColor = other.color;
               int defaultIndex = Color2.STABILITY;
               if(Color.equalsLong(this.color, otherColor) && blendMode == other.blendMode) {
                  break label40;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      int defaultIndex = Color2.STABILITY;
      // The hash is the blend mode hash plus 31 times the colour hash. It leaves the filter out,
      // as equals does.
      return Integer.hashCode(this.blendMode) + Long.hashCode(this.color) * 31;
   }

   @Override
   public String toString() {
      return Outlined.concat("BlendModeColorFilter(color=", Color2.format(this.color), ", blendMode=", ComposableLambdaHelper.blendModeName(this.blendMode), ")");
   }
}
