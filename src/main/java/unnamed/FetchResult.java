package unnamed;

/**
 * Result of fetching lyrics by id: FetchedLyrics, or ErrorResult, the failed case.
 */
public sealed interface FetchResult permits ErrorResult, FetchedLyrics {
}
