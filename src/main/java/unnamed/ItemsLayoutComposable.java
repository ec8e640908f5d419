/*
 * Placement callback that forwards a Placeable array and a running float to
 * ButtonComposable.measureItems and returns the new float.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function2;

public final class ItemsLayoutComposable implements Function2 {
   public final byte mode;
   public final Placeable[] items;

   public ItemsLayoutComposable(Placeable[] items, byte mode) {
      this.mode = mode;
      this.items = items;
   }

   @Override
   public final Object invoke(Object target, Object value) {
      byte mode = this.mode;
      Placeable[] items = this.items;
      Placeable.PlacementScope canvas = (Placeable.PlacementScope)target;
      float result = ((Float)value).floatValue();
      // Mode 0 passes false to measureItems. Every other mode value passes true.
      switch(mode) {
      case 0:
         result = ButtonComposable.measureItems(canvas, false, items, result);
         break;
      default:
         result = ButtonComposable.measureItems(canvas, true, items, result);
         break;
      }

      return Float.valueOf(result);
   }
}
