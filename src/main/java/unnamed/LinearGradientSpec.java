package unnamed;

import java.util.List;

/** A linear gradient over its colours ({@link GradientColor}, start first), as MusicUtils.createLinearGradient builds it; no line reads it. */
public final class LinearGradientSpec {
    public final List colors;

    public LinearGradientSpec(List colors) {
        this.colors = colors;
    }
}
