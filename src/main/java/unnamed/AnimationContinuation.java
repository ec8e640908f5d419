/*
 * Keeps the suspended state of AnimationRunner.animate between resumptions, with block, clock,
 * value, the last result and a step label held in public fields. invokeSuspend stores the result,
 * sets the sign bit of label and calls animate again with null arguments and this object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimationContinuation extends ContinuationImpl {
    public AnimationBlock block;
    public Function0 clock;
    public float value;
    public Object result;
    public int label;
    public final AnimationRunner runner;

    public AnimationContinuation(AnimationRunner runner, ContinuationImpl completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.runner.animate(null, null, this);
    }
}
