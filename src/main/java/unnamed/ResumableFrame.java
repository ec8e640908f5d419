/*
 * A suspension frame for PageSource.load that keeps key, index, offset and flags between calls. On
 * resume it stores the delivered result, sets the top bit of flags and calls owner.load with null,
 * 0, 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableFrame extends ContinuationImpl {
    public String key;
    public int index;
    public int offset;
    public Object result;
    public int flags;
    public final PageSource owner;

    public ResumableFrame(PageSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.load(null, 0, 0, this);
    }
}
