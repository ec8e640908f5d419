package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.MediaSession;
import com.alvetra.player.core.media.playback.PlaybackService;
import kotlin.Pair;

/**
 * Posted when a song ended early and the player moved on by itself: if no seek, timeline change or play-intent
 * change came since, and the player still stands on the item it moved to, the cut song is reloaded where it stopped.
 */
public final class EarlyEndRecoveryRunnable implements Runnable {
    private final PlaybackService service;
    private final long timelineCount;
    private final long intentCount;
    private final String nextItemId;
    private final int songIndex;
    private final String songId;
    private final Pair source;
    private final long positionMs;

    public EarlyEndRecoveryRunnable(PlaybackService service, long timelineCount, long intentCount, String nextItemId, int songIndex, String songId, Pair source, long positionMs) {
        this.service = service;
        this.timelineCount = timelineCount;
        this.intentCount = intentCount;
        this.nextItemId = nextItemId;
        this.songIndex = songIndex;
        this.songId = songId;
        this.source = source;
        this.positionMs = positionMs;
    }

    @Override
    public void run() {
        if (source == null || service.pausedPositionMs != timelineCount || service.startTimeMs != intentCount) {
            return;
        }
        MediaSession session = service.getMediaSession();
        if (session == null) {
            return;
        }
        Player player = session.getPlayer();
        MediaItem current = player.getCurrentMediaItem();
        String currentId = current != null ? current.mediaId : null;
        if (!ObjectUtils.areEqual(currentId, nextItemId)) {
            return;
        }
        service.tryRecoverStream(player, songId, songIndex, positionMs, source, "\u63d0\u524d\u7ed3\u675f");
    }
}
