package unnamed;

import java.util.List;

/** A gradient brush over its colours ({@link GradientColor}, start first), as MusicUtils.createGradientBrush builds it; no line reads it. */
public final class GradientBrush {
    public final List colors;

    public GradientBrush(List colors) {
        this.colors = colors;
    }
}
