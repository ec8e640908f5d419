/*
 * Adapts a float-delta callback to Compose's ScrollableState. Raw deltas go straight to the
 * handler, and the float it returns is reported as the amount consumed. Scroll blocks run through
 * a RetryBlock built from the priority, the block and kind 11, inside a coroutine-scope helper.
 * Three observable flags start false, and only isAnimating feeds isScrollInProgress.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.foundation.gestures.ScrollableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedScrollController implements ScrollableState {

    public final Function1 handler;
    public final ScrollScopeAdapter internalListener;
    public final MutatorMutex mutex;
    public final MutableState isAnimating;
    public final MutableState isFlinging;
    public final MutableState isDragging;

    public AnimatedScrollController(Function1 handler) {
        this.handler = handler;
        this.internalListener = new ScrollScopeAdapter(this);
        this.mutex = new MutatorMutex();
        this.isAnimating = StateFactory.mutableState(Boolean.FALSE);
        this.isFlinging = StateFactory.mutableState(Boolean.FALSE);
        this.isDragging = StateFactory.mutableState(Boolean.FALSE);
    }

    @Override
    public final boolean isScrollInProgress() {
        return (Boolean) this.isAnimating.getValue();
    }

    @Override
    public final Object scroll(MutatePriority priority, Function2 block, Continuation frame) {
        // COROUTINE_SUSPENDED is passed back unchanged so the caller's coroutine suspends. Any
        // completed result is replaced with Unit, as a suspend function returning Unit must do.
        Object scope = ListUtils.runInCoroutineScope(new RetryBlock(this, priority, block, null, (byte) 11), frame);
        return scope == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? scope : Unit.INSTANCE;
    }

    @Override
    public final float dispatchRawDelta(float value) {
        // Nothing is clamped: if the handler returns half its input, a delta of 10f reports 5f
        // consumed.
        return ((Number) this.handler.invoke(Float.valueOf(value))).floatValue();
    }
}
