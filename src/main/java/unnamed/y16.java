package unnamed;

/** The scope PlaybackContinuation keeps across a suspension. */
public interface y16 {
}
