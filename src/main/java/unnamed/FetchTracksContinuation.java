/*
 * A coroutine continuation for the owner's fetchTracks. On resume it stores the result and sets
 * the sign bit of label, then calls fetchTracks again with itself, so that call can continue from
 * its saved state instead of starting over.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTracksContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItunesSearchProvider owner;

    public FetchTracksContinuation(final ItunesSearchProvider owner, final SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTracks(null, this);
    }
}
