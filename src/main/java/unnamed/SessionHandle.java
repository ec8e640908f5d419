package unnamed;

/** The session that a SessionState holds. */
public class SessionHandle {
}
