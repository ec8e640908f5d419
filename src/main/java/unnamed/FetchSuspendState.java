/*
 * Continuation frame for Pipeline.fetch: on resume it saves the result, sets the sign bit of label
 * and calls fetch again with this frame and null arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSuspendState extends ContinuationImpl {
    public int label;
    public Object result;
    public final Pipeline owner;

    public FetchSuspendState(Pipeline owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, null, this);
    }
}
