package unnamed;

import androidx.compose.ui.geometry.Rect;
import java.util.List;

/**
 * One visual line of a lyric segment (TextLayoutComposable): its bounds, the pieces on it, the
 * running offset of the segment's earlier lines and whether the line runs right to left.
 */
public final class MeasuredLine {
    public final Rect bounds;
    public final List pieces;
    public final float offset;
    public final boolean isRtl;

    public MeasuredLine(Rect bounds, List pieces, float offset, boolean isRtl) {
        this.bounds = bounds;
        this.pieces = pieces;
        this.offset = offset;
        this.isRtl = isRtl;
    }
}
