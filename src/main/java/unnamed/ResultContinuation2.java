/*
 * Saved frame for BatchProcessor.process that holds an iterator, an index and a result across
 * suspensions. invokeSuspend stores the resumed value, marks the state as resumed with the sign
 * bit and re-enters process.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Iterator iterator;
    public int index;
    public Object result;
    public int state;
    public final BatchProcessor owner;

    public ResultContinuation2(BatchProcessor owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
