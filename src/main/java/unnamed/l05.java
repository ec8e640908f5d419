package unnamed;

/**
 * TrackRemover's policy: whether a pending entry with this timestamp is removed now.
 */
public interface l05 {
    boolean shouldRemove(long timestamp);
}
