package unnamed;

/**
 * Calls UiFunctions.screenLayout again with the arguments captured at construction and the
 * incoming composer.
 */
public final class HomeScreenLayout implements oz1 {
   public final LayoutState settlement;
   public final boolean power;
   public final yy1 tracks;
   public final yy1 postIndexes;
   public final boolean action;
   public final yy1 width;
   public final yy1 currentState;
   public final int changed;

   public HomeScreenLayout(LayoutState settlement, boolean power, yy1 tracks, yy1 postIndexes, boolean action, yy1 width, yy1 currentState, int changed) {
      this.settlement = settlement;
      this.power = power;
      this.tracks = tracks;
      this.postIndexes = postIndexes;
      this.action = action;
      this.width = width;
      this.currentState = currentState;
      this.changed = changed;
   }

   @Override
   public final Object l(Object composer, Object changedArg) {
      o02 current = (o02)composer;
      // The low bit of changed is forced on before dx2.A turns it into the flags argument.
      int flags = dx2.A(this.changed | 1);
      UiFunctions.screenLayout(this.settlement, this.power, this.tracks, this.postIndexes, this.action, this.width, this.currentState, current, flags);
      return ws6.a;
   }
}
