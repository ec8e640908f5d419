/*
 * Presents one MediaClock that draws on either a standalone clock or a clock supplied by a
 * renderer. updateRendererClock adopts at most one renderer clock and hands it the parameters held
 * so far. After that, parameter reads and writes go to the renderer clock, and the standalone
 * clock is kept in step with what that clock reports. Position and silence queries follow the
 * useStandalone switch rather than whether a renderer clock exists.
 */
package unnamed;

import java.util.Objects;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayerImplInternal;
import androidx.media3.exoplayer.MediaClock;
import androidx.media3.exoplayer.StandaloneMediaClock;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;

public final class MediaClockRouter implements MediaClock {
    public final ExoPlayerImplInternal context;
    public final StandaloneMediaClock standaloneClock;
    public boolean useStandalone;
    public MediaClock currentClock;
    public BaseRenderer rendererOwner;
    public boolean started;

    public MediaClockRouter(final ExoPlayerImplInternal context) {
        super();
        this.context = context;
        (this.standaloneClock = new StandaloneMediaClock()).m = PlaybackParameters.DEFAULT;
        // Starts on the standalone clock, so position queries work before any renderer clock is
        // adopted.
        this.useStandalone = true;
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        final MediaClock currentClock = this.currentClock;
        if (currentClock != null) {
            currentClock.setPlaybackParameters(playbackParameters);
            // The parameters read back from the renderer clock, not the requested ones, are what
            // gets copied to the standalone clock, so the two stay equal.
            playbackParameters = this.currentClock.getPlaybackParameters();
        }
        this.standaloneClock.a(playbackParameters);
    }

    @Override
    public final long getPositionUs() {
        if (this.useStandalone) {
            return this.standaloneClock.b();
        }
        // With the standalone clock switched off, a renderer clock must already be set; otherwise
        // requireNonNull throws.
        Objects.requireNonNull(this.currentClock);
        return this.currentClock.getPositionUs();
    }

    @Override
    public final boolean hasSkippedSilenceSinceLastCall() {
        if (this.useStandalone) {
            return false;
        }
        Objects.requireNonNull(this.currentClock);
        return this.currentClock.hasSkippedSilenceSinceLastCall();
    }

    public final void updateRendererClock(final BaseRenderer rendererOwner) {
        try {
            final MediaClock rendererClock = rendererOwner.j();
            if (rendererClock != null) {
                final MediaClock currentClock = this.currentClock;
                // Offering the same clock again changes nothing. A second, different clock while
                // one is held fails with ExoPlaybackException.
                if (rendererClock != currentClock) {
                    if (currentClock != null) {
                        final IllegalStateException ex = new IllegalStateException("Multiple renderer media clocks enabled.");
                        throw new ExoPlaybackException(2, ex, 1000);
                    }
                    this.currentClock = rendererClock;
                    this.rendererOwner = rendererOwner;
                    // The adopted clock receives the standalone clock's current parameters, read
                    // from its field m, so the playback parameters carry over to it. The cast
                    // requires that clock to be a MediaCodecAudioRenderer.
                    final PlaybackParameters parameters = this.standaloneClock.m;
                    ((MediaCodecAudioRenderer) rendererClock).setPlaybackParameters(parameters);
                }
            }
        }
        catch (Throwable t) {
            // Any throwable, including the checked ExoPlaybackException, is rethrown unchanged
            // through sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        final MediaClock currentClock = this.currentClock;
        if (currentClock != null) {
            return currentClock.getPlaybackParameters();
        }
        return this.standaloneClock.m;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
