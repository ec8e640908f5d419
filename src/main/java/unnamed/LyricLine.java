package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * One lyric line: start and duration in ms, text, timed words, translation, romanization, the
 * words of the romanization/translation line, the singer, the timing kind and the background
 * chunks.
 */
public final class LyricLine {
    public final long start;
    public final Long duration;
    public final String text;
    public final List words;
    public final String translation;
    public final String romanization;
    public final List translationWords;
    public final LyricMeta meta;
    public final LyricType type;
    public final List chunks;

    public LyricLine(long start, Long duration, String text, List words, String translation, String romanization, List translationWords, LyricMeta meta, LyricType type, List chunks) {
        this.start = start;
        this.duration = duration;
        this.text = text;
        this.words = words;
        this.translation = translation;
        this.romanization = romanization;
        this.translationWords = translationWords;
        this.meta = meta;
        this.type = type;
        this.chunks = chunks;
    }

    /**
     * Each set bit of i defaults its field: 2 duration (null), 8 words (empty), 16 translation
     * (null), 32 romanization (null), 64 translationWords (empty), 128 meta (null), 256 type
     * (Precise), 512 chunks (empty).
     */
    public LyricLine(long start, Long duration, String text, List words, String translation, String romanization, List translationWords, LyricMeta meta, LyricType type, List chunks, int i) {
        this(start,
                (i & 2) != 0 ? null : duration,
                text,
                (i & 8) != 0 ? CollectionsKt.emptyList() : words,
                (i & 16) != 0 ? null : translation,
                (i & 32) != 0 ? null : romanization,
                (i & 64) != 0 ? CollectionsKt.emptyList() : translationWords,
                (i & 128) != 0 ? null : meta,
                (i & 256) != 0 ? LyricType.Precise : type,
                (i & 512) != 0 ? CollectionsKt.emptyList() : chunks);
    }

    /**
     * Each set bit of i keeps the original field: 1 start, 2 duration, 8 words, 16 translation,
     * 32 romanization, 64 translationWords, 512 chunks. text, meta and type are always kept.
     */
    public static LyricLine copy(LyricLine line, long start, Long duration, List words, String translation, String romanization, List translationWords, List chunks, int i) {
        return new LyricLine(
                (i & 1) != 0 ? line.start : start,
                (i & 2) != 0 ? line.duration : duration,
                line.text,
                (i & 8) != 0 ? line.words : words,
                (i & 16) != 0 ? line.translation : translation,
                (i & 32) != 0 ? line.romanization : romanization,
                (i & 64) != 0 ? line.translationWords : translationWords,
                line.meta,
                line.type,
                (i & 512) != 0 ? line.chunks : chunks);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricLine)) {
            return false;
        }
        LyricLine l = (LyricLine) other;
        return this.start == l.start && Intrinsics.areEqual(this.duration, l.duration) && Intrinsics.areEqual(this.text, l.text) && Intrinsics.areEqual(this.words, l.words) && Intrinsics.areEqual(this.translation, l.translation) && Intrinsics.areEqual(this.romanization, l.romanization) && Intrinsics.areEqual(this.translationWords, l.translationWords) && Intrinsics.areEqual(this.meta, l.meta) && this.type == l.type && Intrinsics.areEqual(this.chunks, l.chunks);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.start);
        result = (result * 31) + (this.duration != null ? this.duration.hashCode() : 0);
        result = (result * 31) + (this.text != null ? this.text.hashCode() : 0);
        result = (result * 31) + (this.words != null ? this.words.hashCode() : 0);
        result = (result * 31) + (this.translation != null ? this.translation.hashCode() : 0);
        result = (result * 31) + (this.romanization != null ? this.romanization.hashCode() : 0);
        result = (result * 31) + (this.translationWords != null ? this.translationWords.hashCode() : 0);
        result = (result * 31) + (this.meta != null ? this.meta.hashCode() : 0);
        result = (result * 31) + (this.type != null ? this.type.hashCode() : 0);
        return (result * 31) + (this.chunks != null ? this.chunks.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LyricLine(start=" + this.start + ", duration=" + this.duration + ", text=" + this.text + ", words=" + this.words + ", translation=" + this.translation + ", romanization=" + this.romanization + ", translationWords=" + this.translationWords + ", meta=" + this.meta + ", type=" + this.type + ", chunks=" + this.chunks + ")";
    }
}
