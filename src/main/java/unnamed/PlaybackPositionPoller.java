/*
 * Detects a playback position that stops moving on an ExoPlayer. Each poll builds a snapshot:
 * period uid, window index, period index and position. If tracking is off or any part differs from
 * the stored snapshot, the new one is stored and message 2 is rescheduled on the holder's handler
 * after intervalMs. If the snapshot has stayed the same for at least intervalMs, an
 * ExoPlaybackException is passed on through playerHolder.d. When player.B() returns false,
 * tracking stops.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackPositionPoller {

    /** Polling interval in milliseconds. */
    public final int intervalMs;
    public final a84 playerHolder;

    public Object lastPeriodUid;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    public long lastPositionMs;
    public long lastUpdateTimeMs;

    /**
     * True while a snapshot is held and message 2 is scheduled; it is cleared when player.B()
     * returns false.
     */
    public boolean tracking;

    public PlaybackPositionPoller(a84 playerHolder, int intervalMs) {
        this.playerHolder = playerHolder;
        this.intervalMs = intervalMs;
    }

    public final void poll() {
        HandlerWrapper messageHandler = (HandlerWrapper) playerHolder.g;
        var player = (ExoPlayer) playerHolder.b;

        if (!player.B()) {
            if (tracking) {
                // The pending message 2 is removed only if one was scheduled, that is, while
                // tracking.
                messageHandler.removeMessages(2);
            }
            tracking = false;
            return;
        }

        // Get current position and set indices
        var timeline = player.K();
        Object periodUid;
        if (timeline.p()) {
            periodUid = null;
        } else {
            periodUid = timeline.l(player.k());
        }
        int windowIndex = player.E();
        int periodIndex = player.o();

        long positionMs;
        positionMs = player.S();
        // With a period uid but a window index of -1, a value derived through vu6.S from the
        // period's e field is subtracted from the position.
        if (periodUid != null && windowIndex == -1) {
            var period = (Timeline.Period) playerHolder.f;
            positionMs -= vu6.S(timeline.g(periodUid, period).e);
        }

        long currentTimeMs = SystemClock.elapsedRealtime();
        // Objects.equals compares period uids safely when either is null.
        if (!tracking
                || !Objects.equals(periodUid, lastPeriodUid)
                || windowIndex != lastWindowIndex
                || periodIndex != lastPeriodIndex
                || positionMs != lastPositionMs) {
            // Something changed: restart the interval
            tracking = true;
            lastUpdateTimeMs = currentTimeMs;
            lastPeriodUid = periodUid;
            lastWindowIndex = windowIndex;
            lastPeriodIndex = periodIndex;
            lastPositionMs = positionMs;
            messageHandler.removeMessages(2);
            messageHandler.a.sendEmptyMessageDelayed(2, intervalMs);
        } else if (currentTimeMs - lastUpdateTimeMs >= intervalMs) {
            // Nothing changed for a whole interval: report an error
            var positionMessage = new p96(2, intervalMs);
            ((go1) playerHolder.d).a.I0(new ExoPlaybackException(2, positionMessage, 1003));
        }
    }

}
