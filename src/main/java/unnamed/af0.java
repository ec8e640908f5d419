/*
 * Clipping wrapper around the child source k: it wraps each child period in an xe0, tracks these
 * in l, and recomputes clip bounds when the child reports a timeline (z) or the last period is
 * released (n). C turns config n and the window position into absolute bounds q and r, pushes them
 * to every tracked period, and publishes a new ye0 timeline through m. A clipping failure is kept
 * in p, handed to each period, and rethrown by j until p() clears it.
 */
package unnamed;

import java.util.ArrayList;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ClippingMediaSource;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.WrappingMediaSource;

public final class af0 extends WrappingMediaSource {
    public final sj3 n;
    public final ArrayList l;
    /**
     * q and r hold absolute clip bounds, meaning window position plus the clip offsets; r is
     * Long.MIN_VALUE when the config end is unset.
     */
    public long q;
    public long r;
    public ClippingMediaSource.IllegalClippingException p;
    public ye0 o;
    /**
     * Reused window that C fills through timeline.n(0, …).
     */
    public final Timeline.Window m;

    public af0(ClippingMediaSource.Builder sourceConfig) {
        super((rv) sourceConfig.k);
        androidx.media3.common.MediaItem.ClippingConfiguration.Builder sourceInfo = (androidx.media3.common.MediaItem.ClippingConfiguration.Builder) sourceConfig.l;
        this.n = new sj3(sourceInfo);
        this.l = new ArrayList();
        this.m = new Timeline.Window();
    }

    @Override
    public final boolean a(dk3 mediaItem) {
        rv mediaSource = this.k;
        if (mediaSource.a(mediaItem)) {
            // An item is accepted only if the child accepts it and the child's current item field
            // e equals the new item's e.
            return mediaSource.h().e.equals(mediaItem.e);
        }
        return false;
    }

    @Override
    public final void s(dk3 mediaItem) {
        this.k.s(mediaItem);
    }

    @Override
    public final void j() {
        try {
            ClippingMediaSource.IllegalClippingException clippingException = this.p;
            if (clippingException != null) {
                // A stored clipping error surfaces here, before the child's own check in
                // super.j().
                throw clippingException;
            }
            super.j();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final MediaPeriod b(MediaSource.MediaPeriodId periodId, qe0 allocator, long positionUs) {
        rv mediaSource = this.k;
        sj3 config = this.n;
        xe0 clippedPeriod = new xe0(
                mediaSource.b(periodId, allocator, positionUs),
                !config.g,
                this.q, this.r, 0);
        this.l.add(clippedPeriod);
        return clippedPeriod;
    }

    @Override
    public final void n(MediaPeriod period) {
        ArrayList arrayList = this.l;
        kw2.w(
                arrayList.remove(period));
        // The child receives its own inner period j, not the wrapper that b handed out.
        this.k.n(((xe0) period).j);
        // While periods remain, or when config e is set, the bounds stay as they are; once the
        // last period is gone and e is false, C reruns on the child timeline held in o.
        if (!arrayList.isEmpty() || this.n.e) {
            return;
        }
        ay1 clippedTimeline = this.o;
        C(clippedTimeline.e);
    }

    @Override
    public final void z(hm6 timeline) {
        // After a clipping failure, further child timelines are ignored until p() resets the
        // state.
        if (this.p != null) {
            return;
        }
        C(timeline);
    }

    @Override
    public final void p() {
        super.p();
        this.p = null;
        this.o = null;
    }

    public final void C(hm6 timeline) {
        Timeline.Window timelineWindow = this.m;
        timeline.n(0, timelineWindow);
        long windowPositionUs = timelineWindow.o;
        ArrayList arrayList = this.l;
        boolean hasPeriods = !arrayList.isEmpty();
        sj3 config = this.n;
        long startUs = config.b;
        long endUs;
        long clippedEndUs = Long.MIN_VALUE;
        // While periods exist, a clipped timeline exists and e is false, start and end come from
        // the stored q and r made relative to the current window position, so live periods keep
        // their bounds.
        if (hasPeriods && this.o != null && !config.e) {
            long relativeStartUs = this.q - windowPositionUs;
            long previousEndUs = this.r;
            if (previousEndUs != Long.MIN_VALUE) {
                clippedEndUs = previousEndUs - windowPositionUs;
            }
            startUs = relativeStartUs;
            endUs = clippedEndUs;
        } else {
            // Otherwise b and d are used, shifted by window field k when f is set. Example: window
            // o = 1,000,000, b = 500,000, d = 3,000,000 and f false give q = 1,500,000 and r =
            // 4,000,000.
            long configEndUs = config.d;
            if (config.f) {
                long offsetUs = timelineWindow.k;
                startUs += offsetUs;
                if (configEndUs != Long.MIN_VALUE) {
                    clippedEndUs = configEndUs + offsetUs;
                }
                endUs = clippedEndUs;
            } else {
                endUs = configEndUs;
            }
            this.q = windowPositionUs + startUs;
            this.r = configEndUs == Long.MIN_VALUE ? Long.MIN_VALUE : windowPositionUs + endUs;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                xe0 clippedPeriod = (xe0) arrayList.get(i);
                long periodStartUs = this.q;
                long periodEndUs = this.r;
                clippedPeriod.q = periodStartUs;
                clippedPeriod.r = periodEndUs;
            }
        }
        ye0 clippedTimeline;
        try {
            clippedTimeline = this.o = new ye0(
                    timeline, startUs, endUs, config.h);
        } catch (ClippingMediaSource.IllegalClippingException e) {
            // The failure is stored and copied into each period's s, and no timeline is published.
            this.p = e;
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                ((xe0) arrayList.get(i2)).s = this.p;
            }
            return;
        }
        m(clippedTimeline);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
