package unnamed;

/**
 * A lyric line's text with word joiners put in (TextLayoutComposable): the joined text, and for each offset of the
 * original text (and its end) the offset it has in the joined one.
 */
public final class OffsetMapping {
    public final String text;
    public final int[] offsets;

    public OffsetMapping(String text, int[] offsets) {
        this.text = text;
        this.offsets = offsets;
    }

    public final int mapOffset(int offset) {
        return this.offsets[offset];
    }
}
