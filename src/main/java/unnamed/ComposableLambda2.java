package unnamed;

import androidx.compose.runtime.State;

import com.alvetra.player.feature.home.HomeViewModel;

import java.util.List;
import java.util.Map;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * caseIndex 0 draws the export and re-upload buttons for one upload; any other value draws a row
 * of chart cards. The captures are cast differently in each case.
 */
public final class ComposableLambda2 implements ThreeArgFunction {
   public final byte caseIndex;
   public final Object firstCapture;
   public final Object secondCapture;
   public final Object thirdCapture;
   public final State stateFlow;

   public ComposableLambda2(Object firstCapture, Object secondCapture, Object thirdCapture, State stateFlow, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.firstCapture = firstCapture;
      this.secondCapture = secondCapture;
      this.thirdCapture = thirdCapture;
      this.stateFlow = stateFlow;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      byte caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      State state = this.stateFlow;
      Object third = this.thirdCapture;
      Object second = this.secondCapture;
      Object first = this.firstCapture;
      Object empty = Composer.Companion.getEmpty();
      switch(caseIndex) {
      // case 0: moved verbatim to ComposableLambda2UnreachedCases (only ListItemContentUnreachedCases, a record, creates it).
      // default branch (chart card row): moved verbatim to ComposableLambda2UnreachedCases (its only creator, ListItemContent kind 2, is in ListItemContentUnreachedCases, a record).
      default:
         throw new IllegalStateException("ComposableLambda2 kind " + this.caseIndex);
      }
   }
}
