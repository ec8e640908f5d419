/*
 * Immutable pair of packed color longs for a card and its content, compared with
 * ColorSupport.equal, hashed from both longs and printed through PackedColor.describe.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class CardColors {
   public final long color;
   public final long contentColor;

   public CardColors(long color, long contentColor) {
      this.color = color;
      this.contentColor = contentColor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CardColors)) {
            return false;
         }

         CardColors cardColors = (CardColors)other;
         long otherColor = cardColors.color;
         int stability = PackedColor.STABILITY;
         // Both colors are checked, and either mismatch returns false; an identical reference
         // skips both checks.
         if (!ColorSupport.equal(this.color, otherColor) || !ColorSupport.equal(this.contentColor, cardColors.contentColor)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int stability = PackedColor.STABILITY;
      // The hash is color's Long.hashCode times 31 plus contentColor's; for example, hashes 2 and
      // 5 give 2 * 31 + 5 = 67.
      return Long.hashCode(this.contentColor) + Long.hashCode(this.color) * 31;
   }

   @Override
   public final String toString() {
      return HashCombiner.concat("CardColors(color=", PackedColor.describe(this.color), ", contentColor=", PackedColor.describe(this.contentColor), ")");
   }
}
