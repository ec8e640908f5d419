package unnamed;

/**
 * Result of fetching lyrics by id; ErrorResult is the failed case.
 */
public interface FetchResult {
}
