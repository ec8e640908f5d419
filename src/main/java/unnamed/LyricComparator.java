/*
 * Orders lyric lines by ascending start time for tags 8, 27 and 28; any other tag throws on the
 * first comparison. For starts 1200 and 800, compare returns a positive value, so the 800 line
 * sorts first.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts lyric lines by start time (sortedBy { it.start }): LyricParser tag 8, LyricParser2 tags
 * 27, 28.
 */
public final class LyricComparator implements Comparator {
    public final int tag;

    public LyricComparator(byte tag) {
        this.tag = tag;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.tag) {
            case 8:
            case 27:
            case 28:
                return ComparisonsKt.compareValues(Long.valueOf(((LyricLine) a).start), Long.valueOf(((LyricLine) b).start));
            default:
                throw new UnsupportedOperationException("LyricComparator tag " + this.tag);
        }
    }
}
