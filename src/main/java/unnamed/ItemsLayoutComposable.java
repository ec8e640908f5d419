package unnamed;

public final class ItemsLayoutComposable implements Function22 {
   public final byte mode;
   public final LayoutItem[] items;

   public ItemsLayoutComposable(LayoutItem[] items, byte mode) {
      this.mode = mode;
      this.items = items;
   }

   /**
    * Mode 0 measures with false and any other mode with true. target must be a Canvas2 and value a
    * Float, or the casts throw.
    */
   @Override
   public final Object invoke(Object target, Object value) {
      byte mode = this.mode;
      LayoutItem[] items = this.items;
      Canvas2 canvas = (Canvas2)target;
      float result = ((Float)value).floatValue();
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
