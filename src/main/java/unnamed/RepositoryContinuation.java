package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SelectableFlow repository;

    public RepositoryContinuation(SelectableFlow repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Flags the sign bit of label, then re-enters repository.collect (load in the first commit) with null and this object.
        return this.repository.collect(null, this);
    }
}
