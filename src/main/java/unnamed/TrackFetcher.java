package unnamed;

/** The track fetcher FileSyncContinuation keeps across a suspension. */
public interface TrackFetcher {
}
