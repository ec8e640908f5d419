/*
 * Resume point for owner.f: it stores the resumed result, sets the top bit of label and calls
 * owner.f again with null, 0 and itself; the remaining public fields are not written here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation2 extends ContinuationImpl {
    public Requester requester;
    public String text;
    public String[] parts;
    public int index;
    public int count;
    public int offset;
    public Object result;
    public int label;
    public final up6 owner;

    public ResolveContinuation2(up6 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(null, 0, this);
    }
}
