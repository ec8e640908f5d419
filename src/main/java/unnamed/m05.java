package unnamed;

/**
 * A pending entry of TrackRemover's map: the time it was put there.
 */
public final class m05 {
    public final long timestamp;

    public m05(long timestamp) {
        this.timestamp = timestamp;
    }
}
