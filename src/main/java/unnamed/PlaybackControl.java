package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Player queue and transport controls, implemented by PlaybackController and resolved from the
 * DI scope by the view models.
 */
public interface PlaybackControl {
    void setQueue(String songId, List<SongScanItem> queue);

    void enqueue(List<SongScanItem> songs);

    void skipToIndex(int flowIndex);

    void togglePlayPause();

    void skipNext();

    void skipPrevious();

    void setShuffle(boolean enabled);

    void removeFromQueue(Set<String> mediaIds);

    void connect();
}
