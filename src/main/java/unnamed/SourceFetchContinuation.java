/*
 * Holds the suspended state of SuspendSource.fetch. On resume it stores the result, sets the sign
 * bit of labelState and calls fetch again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceFetchContinuation extends ContinuationImpl {

    public Object result;
    public int labelState;
    public final SuspendSource owner;

    public SourceFetchContinuation(SuspendSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the Kotlin coroutine convention, the sign bit marks a resume.
        this.labelState |= Integer.MIN_VALUE;
        // Passes 0 as the first argument on every resume.
        return this.owner.fetch(0, this);
    }
}
