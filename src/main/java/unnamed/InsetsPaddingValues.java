/*
 * Adapts window insets into padding values. Each side is read from the insets in pixels at call
 * time and converted to dp with the stored density, so the padding follows inset changes without
 * rebuilding this object. Left and right pass the layout direction through so the insets can
 * resolve start and end sides. Two instances are equal only when both insets and density are
 * equal.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsPaddingValues implements PaddingValues {
   public final WindowInsets insets;
   public final Density density;

   public InsetsPaddingValues(WindowInsets insets, Density density) {
      this.insets = insets;
      this.density = density;
   }

   @Override
   public float topPadding() {
      return this.density.pxToDp(this.insets.getTop(this.density));
   }

   @Override
   public float leftPadding(LayoutDirection layoutDirection) {
      return this.density.pxToDp(this.insets.getLeft(this.density, layoutDirection));
   }

   @Override
   public float rightPadding(LayoutDirection layoutDirection) {
      return this.density.pxToDp(this.insets.getRight(this.density, layoutDirection));
   }

   @Override
   public float bottomPadding() {
      return this.density.pxToDp(this.insets.getBottom(this.density));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InsetsPaddingValues)) {
         return false;
      } else {
         InsetsPaddingValues values = (InsetsPaddingValues) other;
         return Checks.areEqual(this.insets, values.insets) && Checks.areEqual(this.density, values.density);
      }
   }

   @Override
   public int hashCode() {
      // The insets hash is multiplied by 31 and the density hash is added.
      int hash = this.insets.hashCode() * 31;
      return this.density.hashCode() + hash;
   }

   @Override
   public String toString() {
      return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
   }
}
