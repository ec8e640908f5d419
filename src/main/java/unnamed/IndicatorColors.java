package unnamed;

import androidx.compose.runtime.Composer;

/** Colours of a progress ring: the ring (foreground) and its track (background), as packed colour values. */
public final class IndicatorColors {
    public final long foreground;
    public final long background;

    public IndicatorColors(long foreground, long background) {
        this.foreground = foreground;
        this.background = background;
    }

    public static IndicatorColors create(long foreground, long background, Composer composer, int changed) {
        return new IndicatorColors(foreground, background);
    }
}
