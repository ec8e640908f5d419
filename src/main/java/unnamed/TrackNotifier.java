/*
 * A Runnable that sends event 1033 through the player's AnalyticsCollector. The event carries an
 * event time from collector.Z(), the stored index, the type byte of renderers[index] and the
 * enabled flag.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayerImplInternal;
import androidx.media3.exoplayer.RendererHolder;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class TrackNotifier implements Runnable {

    public final ExoPlayerImplInternal player;
    public final int trackIndex;
    public final boolean enabled;

    public TrackNotifier(ExoPlayerImplInternal player, int trackIndex, boolean enabled) {
        this.player = player;
        this.trackIndex = trackIndex;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        ExoPlayerImplInternal owner = this.player;
        AnalyticsCollector collector = owner.C;
        RendererHolder[] renderers = owner.j;
        int index = this.trackIndex;
        // The type is read when run executes, not at construction, so trackIndex must be a valid
        // index into renderers at that point.
        byte rendererType = renderers[index].a.k;
        AnalyticsListener.EventTime eventTime = collector.Z();
        collector.a0(eventTime, 1033, new ByteSwitchVisitor(eventTime, index, rendererType, this.enabled));
    }
}
