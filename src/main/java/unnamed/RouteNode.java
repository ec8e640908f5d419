package unnamed;

/** The state PlaybackContinuation keeps across a suspension. */
public interface RouteNode {
}
