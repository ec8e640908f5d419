/*
 * Continuation frame for CacheStore.load: invokeSuspend saves the result, sets the sign bit of
 * resultState and calls load again with null and itself; the other fields are not touched in this
 * class.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public final CacheStore owner;
    public ar4 state;
    public SongRankingData frame;
    public Object result;
    public int resultState;
    public CacheStore owner2;

    public SuspendingContinuation2(CacheStore cacheStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
