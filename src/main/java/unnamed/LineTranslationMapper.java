package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged Function1 over the lines of a lyrics document. Tag 1: line index -> that line's
 * translation (LyricsMatcher.mergeTranslation joins them for a group).
 */
public final class LineTranslationMapper implements Function1 {
    public final LyricsDocument document;
    public final byte tag;

    public LineTranslationMapper(LyricsDocument document, byte tag) {
        this.document = document;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object index) {
        LyricLine line = (LyricLine) this.document.lines.get(((Number) index).intValue());
        return line.translation;
    }
}
