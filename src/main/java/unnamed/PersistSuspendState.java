/*
 * Continuation frame for Processor.persist: on resume it saves the result, sets the sign bit of
 * label and re-enters persist with this frame and null arguments; this class never writes state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PersistSuspendState extends ContinuationImpl {
    public int label;
    public final Processor owner;
    public ProcessorState state;
    public Object result;

    public PersistSuspendState(Processor owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.persist(null, null, this);
    }
}
