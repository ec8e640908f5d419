/*
 * Hover-icon modifier node whose W0 matches only pointer types 3 and 4 and whose o() returns its
 * fully qualified name.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerHoverIconModifierNode;

public final class StylusHoverIcon extends PointerHoverIconModifierNode {
   @Override
   public final boolean W0(int type) {
      boolean matches;
      if(type != 3 && type != 4) {
         matches = false;
      } else {
         matches = true;
      }

      return matches;
   }

   @Override
   public final Object o() {
      return "androidx.compose.ui.input.pointer.StylusHoverIcon";
   }

   public StylusHoverIcon(rf icon, ld1 options) {
      super(icon, options);
   }
}
