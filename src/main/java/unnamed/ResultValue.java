package unnamed;

/**
 * A loaded result or stored-state value. The stored-state markers (IndexBase subclasses:
 * TaggedIndex, MinusOneIndex, FailureResult) and ImageFetchResult implement it.
 */
public interface ResultValue {
}
