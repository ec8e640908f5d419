package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;

/**
 * One measured text piece of a lyric segment (TextLayoutComposable): its layout, the packed
 * offset where it is drawn, its bounds, the index of its word and whether it is the ruby line.
 */
public final class MeasuredPiece {
    public final TextLayoutResult layout;
    public final long offset;
    public final Rect rect;
    public final int wordIndex;
    public final boolean isRuby;

    public MeasuredPiece(TextLayoutResult layout, long offset, Rect rect, int wordIndex, boolean isRuby) {
        this.layout = layout;
        this.offset = offset;
        this.rect = rect;
        this.wordIndex = wordIndex;
        this.isRuby = isRuby;
    }
}
