/*
 * Flow collector that animates a float Animatable toward each emitted value, using a fixed index
 * and offset.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScrollAnimationStep implements FlowCollector {
    public final int index;
    public final Animatable state;
    public final float offset;

    public ScrollAnimationStep(Animatable scrollState, int i, float f) {
        this.state = scrollState;
        this.index = i;
        this.offset = f;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each emitted item must be a FloatValue, or the cast throws. The call may suspend until
        // that animation step finishes.
        Object result = StyledBox.animateTo(this.state, this.index, ((FloatValue) obj).value, this.offset, continuation);
        // Passes the suspension marker through so the coroutine resumes later; otherwise emission
        // completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
