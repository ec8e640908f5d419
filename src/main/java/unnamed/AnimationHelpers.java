/*
 * Implements a suspend function by hand as a state machine. A ResultContinuation frame carries the
 * label across the one suspension point inside animateScrollBy. The first entry starts the scroll
 * and returns either the suspended marker or the consumed distance. On resume, the stored result
 * is checked and returned.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.gestures.ScrollableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Animated scrolls; ResultContinuation is the frame of animate. */
public final class AnimationHelpers {
    private AnimationHelpers() {
    }

    /**
     * Scrolls state from the current offset to target with spec (null: the default spring) and returns the distance
     * consumed. The fifth argument is not read.
     */
    public static Object animate(ScrollableState state, float target, AnimationSpec spec, float current, Object extra, Continuation completion) {
        ResultContinuation frame;
        // A set sign bit in label means the frame's own continuation is resuming it. Clearing the
        // bit restores the real label; otherwise a fresh frame wraps the caller's continuation.
        if (completion instanceof ResultContinuation && (((ResultContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(completion);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                frame.owner = state;
                frame.label = 1;
                // Scrolls by the difference: for current 100 and target 340, that is 240. The
                // default spring has damping ratio 1, so no bounce, and stiffness 1500.
                result = ScrollExtensionsKt.animateScrollBy(state, target - current,
                        spec == null ? new SpringSpec(1.0f, 1500.0f, null) : spec, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                // A label other than 0 or 1 means the frame was resumed without a started call.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
