package unnamed;

/** The session PlaybackContinuation keeps across a suspension. */
public interface SessionHolder {
}
