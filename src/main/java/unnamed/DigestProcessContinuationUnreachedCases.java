// RECORD FILE (kept out of the build; S4-SET, issue 4): DigestProcessContinuation moved here verbatim from DigestProcessContinuation.java: a suspend state frame whose owner's suspend method is not in the tree;
// nothing in the tree creates it or names it, and it needs classes the tree lacks.
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DigestProcessContinuation
        extends ContinuationImpl {

    public Object result;
    public int label;
    /**
     * digest, index and current carry the processor's locals across a suspension. The sign bit in
     * label marks a resumption.
     */
    public Digest digest;
    public int index;
    public Processor current;
    public final Processor processor;

    public DigestProcessContinuation(Processor processor, ContinuationFrame completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(this);
    }
}
