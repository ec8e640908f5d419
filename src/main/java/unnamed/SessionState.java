/*
 * Mutable record of a session handle, its listener, last update time, retry count and a
 * per-instance lock.
 */
package unnamed;

public final class SessionState {
    public SessionHandle session = null;
    public SessionListener listener = null;
    public long lastUpdateMillis = 0;
    public int retryCount = 0;
    public final SessionLock lock = new SessionLock();
}
