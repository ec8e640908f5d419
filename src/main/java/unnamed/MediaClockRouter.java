package unnamed;

import java.util.Objects;

/**
 * Reports standalone time while useStandalone is set. It can adopt one renderer clock, whose
 * playback parameters take precedence.
 */
public final class MediaClockRouter implements yg3 {
    public final uo1 context;
    public final l66 standaloneClock;
    public boolean useStandalone;
    public yg3 currentClock;
    public sv rendererOwner;
    public boolean started;

    public MediaClockRouter(final uo1 context) {
        super();
        this.context = context;
        (this.standaloneClock = new l66()).m = os4.d;
        // Starts on the standalone clock.
        this.useStandalone = true;
    }

    @Override
    public final void a(os4 playbackParameters) {
        final yg3 currentClock = this.currentClock;
        if (currentClock != null) {
            // Forwards the parameters first, then copies back what the renderer clock actually
            // holds, so the standalone clock stays in step.
            currentClock.a(playbackParameters);
            playbackParameters = this.currentClock.e();
        }
        this.standaloneClock.a(playbackParameters);
    }

    @Override
    public final long b() {
        if (this.useStandalone) {
            return this.standaloneClock.b();
        }
        Objects.requireNonNull(this.currentClock);
        return this.currentClock.b();
    }

    @Override
    public final boolean c() {
        if (this.useStandalone) {
            return false;
        }
        Objects.requireNonNull(this.currentClock);
        return this.currentClock.c();
    }

    public final void updateRendererClock(final sv rendererOwner) {
        try {
            final yg3 rendererClock = rendererOwner.j();
            if (rendererClock != null) {
                final yg3 currentClock = this.currentClock;
                // Reusing the same clock is a no-op. A different second clock throws rn1 wrapping
                // an IllegalStateException with code 1000.
                if (rendererClock != currentClock) {
                    if (currentClock != null) {
                        final IllegalStateException ex = new IllegalStateException("Multiple renderer media clocks enabled.");
                        throw new rn1(2, ex, 1000);
                    }
                    this.currentClock = rendererClock;
                    this.rendererOwner = rendererOwner;
                    // The adopted clock starts with the standalone clock's parameters.
                    final os4 parameters = this.standaloneClock.m;
                    ((ch3) rendererClock).a(parameters);
                }
            }
        }
        catch (Throwable t) {
            // Rethrows any Throwable unchanged, rn1 included.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final os4 e() {
        final yg3 currentClock = this.currentClock;
        if (currentClock != null) {
            return currentClock.e();
        }
        return this.standaloneClock.m;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
