package unnamed;

/** The last playback position the player reported and the frame time it was taken as current at (DispatchLambda 13). */
public final class PlaybackAnchor {
    public long position;
    public long anchorTime;

    public PlaybackAnchor(long position, long anchorTime) {
        this.position = position;
        this.anchorTime = anchorTime;
    }
}
