package unnamed;

/** Told of each seek PlaybackSeekAction makes on the player. */
public interface SeekHandler {
    void onSeek(long positionMs);
}
