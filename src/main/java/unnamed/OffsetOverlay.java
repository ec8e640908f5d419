package unnamed;

import androidx.compose.runtime.MutableState;

/** The offset overlay ContentComposer kind 0 draws over a list item: offset holds the line's StateHolder (LazyRangeState). */
public final class OffsetOverlay {
    public final MutableState offset;

    public OffsetOverlay(MutableState offset) {
        this.offset = offset;
    }
}
