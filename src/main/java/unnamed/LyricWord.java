package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One timed word (syllable) of a lyric line: text, start and end in ms, and the romanization
 * (ruby) syllables shown over it.
 */
public final class LyricWord {
    public final String text;
    public final long start;
    public final long end;
    public final List romanization;

    public LyricWord(String text, long start, long end, List romanization) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.romanization = romanization;
    }

    /**
     * Each set bit of i keeps the original field: 1 text, 2 start, 4 end, 8 romanization.
     */
    public static LyricWord copy(LyricWord word, String text, long start, long end, List romanization, int i) {
        return new LyricWord((i & 1) != 0 ? word.text : text, (i & 2) != 0 ? word.start : start, (i & 4) != 0 ? word.end : end, (i & 8) != 0 ? word.romanization : romanization);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricWord)) {
            return false;
        }
        LyricWord lyricWord = (LyricWord) other;
        return Intrinsics.areEqual(this.text, lyricWord.text) && this.start == lyricWord.start && this.end == lyricWord.end && Intrinsics.areEqual(this.romanization, lyricWord.romanization);
    }

    @Override
    public final int hashCode() {
        int result = this.text != null ? this.text.hashCode() : 0;
        result = (result * 31) + Long.hashCode(this.start);
        result = (result * 31) + Long.hashCode(this.end);
        return (result * 31) + (this.romanization != null ? this.romanization.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LyricWord(text=" + this.text + ", start=" + this.start + ", end=" + this.end + ", romanization=" + this.romanization + ")";
    }

}
