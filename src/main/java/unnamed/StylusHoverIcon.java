package unnamed;

public final class StylusHoverIcon extends o72 {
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
