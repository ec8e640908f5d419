package unnamed;

/**
 * A pending entry of TrackRemover's map: the time it was put there.
 */
public final class PendingTrackRemoval {
    public final long timestamp;

    public PendingTrackRemoval(long timestamp) {
        this.timestamp = timestamp;
    }
}
