package unnamed;

/** Holder of the last seek target (ms) that PlaybackSeekAction gave the player. */
public final class SeekPosition {
    public long positionMs;

    public SeekPosition(long positionMs) {
        this.positionMs = positionMs;
    }
}
