package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** SelectableFlow.collect's frame for variant 1. */
public final class SecondVariantFrame extends ContinuationImpl {
    public final SelectableFlow owner;
    public Object result;
    public int label;

    public SecondVariantFrame(SelectableFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so collect continues at the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
