/*
 * Tells accessibility services how far the bar has filled, by setting the receiver's progress
 * range info to the captured value.
 */
package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

// Semantics block of SongMapperComposables.ProgressBar with a progress (tag 3): the progress in 0..1.
public final class ProgressLambda implements Function1 {
    /**
     * Reported as-is as the current value, so it should lie in the 0..1 range given below.
     */
    public final float progress;
    public final byte tag;

    public ProgressLambda(float progress, byte tag) {
        this.progress = progress;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object receiver) {
        // A step count of 0 marks the range as continuous; for example, 0.25 reads as a quarter
        // done.
        SemanticsPropertiesKt.setProgressBarRangeInfo((SemanticsPropertyReceiver) receiver,
                new ProgressBarRangeInfo(this.progress, RangesKt.rangeTo(0.0F, 1.0F), 0));
        return Unit.INSTANCE;
    }
}
