package unnamed;

/** The lock object of a SessionState. */
public final class SessionLock {
}
