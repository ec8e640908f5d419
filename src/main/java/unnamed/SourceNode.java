package unnamed;

/**
 * Node of a source tree; TrackSource.getRootSource() returns the root one.
 */
public interface SourceNode {
}
