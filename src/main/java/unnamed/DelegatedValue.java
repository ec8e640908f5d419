/*
 * Compose State whose value comes from a transition animation: each read first pushes the owner's
 * current segment into the animation, then returns the animation's current value. Two replaceable
 * function fields do the mapping: one turns states into values, the other turns segments into
 * spring specs.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function1;

public final class DelegatedValue implements State {
    public final ro6 owner;
    public final Transition.TransitionAnimationState animation;
    public Function1 specProvider;
    public Function1 valueProvider;

    public DelegatedValue(ro6 owner, Transition.TransitionAnimationState animation, Function1 specProvider, Function1 valueProvider) {
        this.owner = owner;
        this.animation = animation;
        this.specProvider = specProvider;
        this.valueProvider = valueProvider;
    }

    public final void dispatchValue(Transition.Segment segment, Object obj, FloatCurve floatCurve) {
        Object targetValue = this.valueProvider.invoke(segment.getTargetState());
        // When owner.c.g() is true, the animation gets both the initial and the target value
        // mapped from the segment; otherwise it gets only the target, plus the passed obj and
        // curve.
        if (this.owner.c.g()) {
            this.animation.g(this.valueProvider.invoke(segment.getInitialState()), targetValue, (SpringSpecFactory) this.specProvider.invoke(segment));
        } else {
            this.animation.h(targetValue, (SpringSpecFactory) this.specProvider.invoke(segment), obj, floatCurve);
        }
    }

    @Override // unnamed.State
    public final Object getValue() {
        dispatchValue(this.owner.c.f(), null, null);
        return this.animation.q.getValue();
    }
}
