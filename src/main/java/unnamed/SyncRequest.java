package unnamed;

/** The sync request FileSyncContinuation keeps across a suspension. */
public interface SyncRequest {
}
