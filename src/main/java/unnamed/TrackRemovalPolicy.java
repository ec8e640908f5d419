package unnamed;

/**
 * TrackRemover's policy: whether a pending entry with this timestamp is removed now.
 */
public interface TrackRemovalPolicy {
    boolean shouldRemove(long timestamp);
}
