/*
 * Immutable lyrics value: lines with their source, sync mode and a pseudo-timing flag, plus
 * equality, hashing and copy helpers in Kotlin data-class style. findLineIndexAt expects lines
 * sorted by start time and binary-searches for the line playing at a given time. It can step back
 * one line when that line's first word has not started yet.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LyricsDocument {
    public final List<LyricLine> lines;
    public final LyricSource source;
    public final LyricSyncMode quality;
    public final boolean pseudoTimingAllowed;

    /**
     * Bit 2 set replaces source with Local. Bit 4 set gives Fallback, otherwise WordSynchronized.
     * Pseudo timing is always true. For example, i = 6 gives Local and Fallback.
     */
    public LyricsDocument(List list, LyricSource source, int i) {
        this(list, (i & 2) != 0 ? LyricSource.Local : source, (i & 4) != 0 ? LyricSyncMode.Fallback : LyricSyncMode.WordSynchronized, true);
    }

    /**
     * Returns the index of the last line whose start is at or before timeMs. It returns null for
     * an empty list or a timeMs before the first line. With FirstSyllableOrLineStart, a non-first
     * line whose first word starts after timeMs yields the previous index.
     */
    public final Integer findLineIndexAt(long timeMs, SyllableAlignment alignment) {
        List list = this.lines;
        if (list.isEmpty()) {
            return null;
        }
        // Find the first line starting after timeMs, then step back to the line in effect
        int high = list.size();
        int low = 0;
        // Example: starts 0, 1000 and 2500 with timeMs 1200. mid 1 moves low to 2, mid 2 moves
        // high to 2, and the loop ends with low 2.
        while (low < high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflowed int.
            int mid = (low + high) >>> 1;
            if (((LyricLine) list.get(mid)).start <= timeMs) {
                low = mid + 1;
                continue;
            }
            high = mid;
        }
        // low counts the lines starting at or before timeMs, so low - 1 is the line in effect. -1
        // means timeMs precedes every line.
        low--;
        Integer numValueOf = low;
        if (low < 0) {
            numValueOf = null;
        }
        if (numValueOf == null) {
            return null;
        }
        int iIntValue = numValueOf.intValue();
        // Index 0 is exempt, since there is no earlier line to fall back to.
        if (alignment == SyllableAlignment.FirstSyllableOrLineStart && iIntValue != 0) {
            LyricLine lyricLine = (LyricLine) list.get(iIntValue);
            Object objFirstOrNull = CollectionsKt.firstOrNull(lyricLine.words);
            if (objFirstOrNull == null) {
                // Lines without words fall back to their first translation word.
                objFirstOrNull = CollectionsKt.firstOrNull(lyricLine.translationWords);
            }
            LyricWord lyricWord = (LyricWord) objFirstOrNull;
            Long lValueOf = lyricWord != null ? Long.valueOf(lyricWord.start) : null;
            // A missing or negative word start is ignored, and the line's own start is used
            // instead.
            if (lValueOf == null || lValueOf.longValue() < 0) {
                lValueOf = null;
            }
            long jLongValue = lValueOf != null ? lValueOf.longValue() : lyricLine.start;
            if (timeMs < jLongValue) {
                int i = iIntValue - 1;
                return Integer.valueOf(i >= 0 ? i : 0);
            }
        }
        return numValueOf;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricsDocument)) {
            return false;
        }
        LyricsDocument lyricsDocument = (LyricsDocument) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.lines, lyricsDocument.lines) && this.source == lyricsDocument.source && this.quality == lyricsDocument.quality && this.pseudoTimingAllowed == lyricsDocument.pseudoTimingAllowed;
    }

    @Override
    public final int hashCode() {
        // Computes ((lines*31 + source)*31 + quality)*31 + flag, over the same four fields equals
        // compares.
        return Boolean.hashCode(this.pseudoTimingAllowed) + ((this.quality.hashCode() + ((this.source.hashCode() + (this.lines.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LyricsDocument(lines=" + this.lines + ", source=" + this.source + ", quality=" + this.quality + ", pseudoTimingAllowed=" + this.pseudoTimingAllowed + ")";
    }

    public LyricsDocument(List list, LyricSource source, LyricSyncMode quality, boolean z) {
        // Only quality is null-checked; lines and source are stored as given.
        quality.getClass();
        this.lines = list;
        this.source = source;
        this.quality = quality;
        this.pseudoTimingAllowed = z;
    }

    /**
     * Bits 1, 2, 4 and 8 of i keep lines, source, quality and the flag from the original. When a
     * bit is clear, lines and quality come from the arguments, source becomes LxMusic and the flag
     * becomes false.
     */
    public static LyricsDocument copy(LyricsDocument lyricsDocument, List list, LyricSyncMode quality, int i) {
        List list2;
        LyricSource source;
        LyricSyncMode quality2;
        boolean z;
        if ((i & 1) != 0) {
            list2 = lyricsDocument.lines;
        } else {
            list2 = list;
        }
        if ((i & 2) != 0) {
            source = lyricsDocument.source;
        } else {
            source = LyricSource.LxMusic;
        }
        if ((i & 4) != 0) {
            quality2 = lyricsDocument.quality;
        } else {
            quality2 = quality;
        }
        if ((i & 8) != 0) {
            z = lyricsDocument.pseudoTimingAllowed;
        } else {
            z = false;
        }
        // getClass throws NullPointerException if the original or any chosen field is null, before
        // construction.
        lyricsDocument.getClass();
        list2.getClass();
        source.getClass();
        quality2.getClass();
        return new LyricsDocument(list2, source, quality2, z);
    }
}
