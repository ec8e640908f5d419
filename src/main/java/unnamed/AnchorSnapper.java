/*
 * Turns a value into another in one of two ways fixed by the constructor. In mode 0 it takes a
 * Float fraction and maps it into the stored float range. It then either rounds it to an even step
 * grid or snaps it to the nearest anchor fraction, and returns the boxed Float. In mode 1 it fills
 * a SemanticsPropertyReceiver with progress range info and a set-progress accessibility action
 * backed by the stored MutableState.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Behaves in one of two ways, fixed by the constructor. Mode 0 maps a Float fraction into range
 * and snaps it. Mode 1 configures a SemanticsPropertyReceiver.
 */
public final class AnchorSnapper implements Function1 {
   public final byte mode;
   /**
    * Mode 0 uses it as the largest fraction distance at which a value snaps to an anchor; mode 1
    * passes it as the current value of ProgressBarRangeInfo.
    */
   public final float snapDistance;
   public final ClosedFloatingPointRange range;
   public final int steps;
   /**
    * A float[] of anchor fractions in mode 0 and a MutableState in mode 1; invoke casts it
    * according to the mode.
    */
   public final Object payload;

   public AnchorSnapper(float snapDistance, ClosedFloatingPointRange range, int steps, MutableState payload) {
      this.mode = 1;
      this.snapDistance = snapDistance;
      this.range = range;
      this.steps = steps;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object value) {
      byte mode = this.mode;
      int zero = 0;
      Object payload = this.payload;
      int steps = this.steps;
      ClosedFloatingPointRange range = this.range;
      float snapDistance = this.snapDistance;
      switch(mode) {
      case 0: {
         float[] anchors = (float[])payload;
         // Clamping keeps the lerp result inside the range, e.g. 1.4 becomes 1 and yields end.
         float fraction = RangesKt.coerceIn(((Float)value).floatValue(), 0.0F, 1.0F);
         float start = (Float) range.getStart();
         float end = (Float) range.getEndInclusive();
         float result = MathHelpersKt.lerp(start, end, fraction);
         // Starts at 1 because anchors[0] seeds the closest candidate.
         int index = 1;
         // With steps, round to the nearest step; otherwise snap to the closest anchor within snapDistance.
         if (steps > 0) {
            int segments = steps + 1;
            double startValue = start;
            // Example: range 0..10 and steps 4 give 5 segments; fraction 0.33 rounds 1.65 to 2, so
            // the result is 10*2/5 = 4.
            result = (float)((end - startValue) * RangesKt.coerceIn(Math.round(fraction * segments), 0, segments) / segments + startValue);
         } else if (anchors.length != 0) {
            float closest = anchors[0];
            float closestDistance = Math.abs(closest - fraction);
            int length = anchors.length;

            for(; index < length; ++index) {
               float anchor = anchors[index];
               float distance = Math.abs(anchor - fraction);
               // The strict comparison keeps the earliest anchor when two are equally close.
               if (distance < closestDistance) {
                  closest = anchor;
                  closestDistance = distance;
               }
            }

            // Example: anchors {0, 0.5, 1}, fraction 0.45 and snapDistance 0.1 pick 0.5 at
            // distance 0.05 and yield 5 for range 0..10; a distance equal to snapDistance keeps
            // the unsnapped value.
            if (closestDistance < snapDistance) {
               result = MathHelpersKt.lerp(start, end, closest);
            }
         }

         return result;
      }
      default: {
         MutableState state = (MutableState)payload;
         SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)value;
         receiver.getClass();
         Object companion = ProgressBarRangeInfo.Companion;
         float start = (Float) range.getStart();
         float end = (Float) range.getEndInclusive();
         ClosedFloatingPointRange valueRange = RangesKt.rangeTo(start, end);
         // Negative steps are reported as 0.
         int stepCount = steps > 0 ? steps : zero;
         DownloadRepository.setProgress(receiver, new ProgressBarRangeInfo(snapDistance, valueRange, stepCount));
         SwitchingLambda action = new SwitchingLambda(range, state, (byte)13);
         // The set-progress action is a SwitchingLambda holding the range and the state.
         receiver.set(SemanticsActions.INSTANCE.getSetProgress(), new AccessibilityAction(null, action));
         return Unit.INSTANCE;
      }
      }
   }

   public AnchorSnapper(ClosedFloatingPointRange range, int steps, float[] payload, float snapDistance) {
      this.mode = 0;
      this.range = range;
      this.steps = steps;
      this.payload = payload;
      this.snapDistance = snapDistance;
   }
}
