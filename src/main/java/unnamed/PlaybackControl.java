package unnamed;

import java.util.Set;

/**
 * Player queue and transport controls, implemented by PlaybackController and resolved from the
 * DI scope by the view models.
 * (PlaybackController also overrides setQueue(String, List<SongScanItem>) and
 * enqueue(List<SongScanItem>): add them here once SongScanItem exists.)
 */
public interface PlaybackControl {
    void skipToIndex(int flowIndex);

    void togglePlayPause();

    void skipNext();

    void skipPrevious();

    void setShuffle(boolean enabled);

    void removeFromQueue(Set<String> mediaIds);

    void connect();
}
