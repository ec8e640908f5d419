package unnamed;

/** A saved local of SongInfoEnricher.enrichSongs' suspend frame (MapCollectingContinuation.pending); it has no members. */
public final class PendingEntry {
}
