package unnamed;

import java.util.List;

/**
 * The segments of a lyric line with the width of each (the sum of its measured line widths),
 * remembered by TextLayoutComposable.
 */
public final class SegmentWidths {
    public final List segments;
    public final List widths;

    public SegmentWidths(List segments, List widths) {
        this.segments = segments;
        this.widths = widths;
    }
}
