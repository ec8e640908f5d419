package unnamed;

/** The listener that a SessionState holds. */
public interface SessionListener {
}
