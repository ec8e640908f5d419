/*
 * Function that, when invoked with a Composer, calls UiFunctions.screenLayout again with the
 * arguments captured at construction, so that layout can be composed once more on its own. The
 * second invoke argument is ignored, and the result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeScreenLayout implements Function2 {
   public final LayoutState settlement;
   public final boolean power;
   public final Function0 tracks;
   public final Function0 postIndexes;
   public final boolean action;
   public final Function0 width;
   public final Function0 currentState;
   public final int changed;

   public HomeScreenLayout(LayoutState settlement, boolean power, Function0 tracks, Function0 postIndexes, boolean action, Function0 width, Function0 currentState, int changed) {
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
   public final Object invoke(Object composer, Object changedArg) {
      Composer current = (Composer)composer;
      // The low bit is forced on before dx2.A processes the flags; the stored changed value itself
      // is not modified, so every call starts from the same flags.
      int flags = dx2.A(this.changed | 1);
      UiFunctions.screenLayout(this.settlement, this.power, this.tracks, this.postIndexes, this.action, this.width, this.currentState, current, flags);
      return Unit.INSTANCE;
   }
}
