/*
 * Resumes a suspended SwitchingTransform.emit call: invokeSuspend stores the incoming result, sets
 * the sign bit of label and calls emit again with this object, so emit continues from its saved
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingTransform owner;

    public ActionContinuation(SwitchingTransform switchingTransform, Continuation continuation) {
        super(continuation);
        this.owner = switchingTransform;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
