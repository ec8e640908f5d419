/*
 * Holds the suspension state of Processor.process between suspensions: the resumed result, the
 * label, and the Digest, index and current Processor it keeps. invokeSuspend stores the value it
 * is resumed with and calls process again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DigestProcessContinuation
        extends ContinuationImpl {

    public Object result;
    public int label;
    public Digest digest;
    public int index;
    public Processor current;
    public final Processor processor;

    public DigestProcessContinuation(Processor processor, Continuation completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells process that this call resumes an earlier suspension
        // rather than starting a new run.
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(this);
    }
}
