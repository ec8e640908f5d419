/*
 * Keeps the suspended progress of PlaybackUrlSource.fetchPlaybackUrl, holding a TrackRequest step
 * across a suspension. On resume, invokeSuspend stores the result, sets the flag bit and calls
 * fetchPlaybackUrl again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendBridge extends ContinuationImpl {
    public TrackRequest step;
    public int state;
    public Object result;
    public final PlaybackUrlSource owner;

    public SuspendBridge(PlaybackUrlSource playbackUrlSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playbackUrlSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the continuation as resumed
        this.state |= 0x80000000;
        return this.owner.fetchPlaybackUrl(null, this);
    }
}
