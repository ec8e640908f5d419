package unnamed;

import java.util.List;

/** A gradient brush over its colours ({@link GradientColor}, start first), as MusicUtils.createGradientBrush builds it; no line reads it. */
public final class wt5 {
    public final List colors;

    public wt5(List colors) {
        this.colors = colors;
    }
}
