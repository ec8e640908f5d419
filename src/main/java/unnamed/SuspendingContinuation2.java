package unnamed;

public final class SuspendingContinuation2 extends op0 {
    public final CacheStore owner;
    public ar4 state;
    public SongRankingData frame;
    public Object result;
    public int resultState;
    public CacheStore owner2;

    public SuspendingContinuation2(CacheStore cacheStore, op0 continuation) {
        super(continuation);
        this.owner = cacheStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sign bit marks the resume before owner.load is re-entered with this continuation.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
