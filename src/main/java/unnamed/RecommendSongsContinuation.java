/*
 * Continuation object for SongRecommender2.recommendSongs: when resumed, it stores the result and
 * calls recommendSongs again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecommendSongsContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public RankingResult callbackState;
    public int label;
    public int resultFlags;
    public final SongRecommender2 owner;

    public RecommendSongsContinuation(SongRecommender2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p1) throws ApiException {
        this.result = p1;
        // Setting the sign bit marks the call as a resumption, following the Kotlin coroutine
        // convention.
        this.resumeFlags |= Integer.MIN_VALUE;
        return owner.recommendSongs(null, null, 0, this);
    }
}
