/*
 * When run, posts a timed event with code 1010 and the stored timestamp to the host player's
 * dispatcher.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class PendingReport implements Runnable {
    public final PlaybackHost host;
    public final long timestamp;

    public PendingReport(PlaybackHost host, long timestamp) {
        this.host = host;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        PlayerListener listener = host.listener;
        String flowFlag = MathUtil.LABEL;
        EventDispatcher audioRendererDispatcher = listener.player.dispatcher;
        // The same event time is used as the dispatch stamp and inside the TimedEvent, so both
        // report one moment.
        AnalyticsListener.EventTime eventHandlerFlag = audioRendererDispatcher.currentStamp();
        audioRendererDispatcher.send(eventHandlerFlag, 1010, new TimedEvent(eventHandlerFlag, timestamp));
    }
}
