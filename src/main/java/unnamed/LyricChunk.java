/*
 * Holds one timed background part of a lyric line as an immutable value with data-class behaviour.
 * It offers a full constructor, a bitmask constructor that swaps chosen arguments for defaults,
 * and a static copy that keeps chosen fields of an existing chunk. equals, hashCode and toString
 * cover all eight fields in declaration order. Equality and hashing agree, so chunks can be
 * compared or deduplicated by content.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * A background part of a lyric line ("[bg:start,duration]" lines): start, duration, text, words,
 * translation, romanization, the line type and the singer.
 */
public final class LyricChunk {
    public final long start;
    public final Long duration;
    public final String text;
    public final List words;
    public final String translation;
    public final String romanization;
    public final LyricType type;
    public final LyricMeta meta;

    /**
     * Stores every argument as given, with no null checks at this level, so a null list or text
     * passes straight through.
     */
    public LyricChunk(long start, Long duration, String text, List words, String translation, String romanization, LyricType type, LyricMeta meta) {
        this.start = start;
        this.duration = duration;
        this.text = text;
        this.words = words;
        this.translation = translation;
        this.romanization = romanization;
        this.type = type;
        this.meta = meta;
    }

    /**
     * Each set bit of i defaults its field: 2 duration (null), 8 words (empty), 16 translation,
     * 32 romanization, 128 meta (null), 64 type (Precise).
     */
    public LyricChunk(long start, Long duration, String text, List words, String translation, String romanization, LyricType type, LyricMeta meta, int i) {
        // For example i = 10 (2 | 8) gives a null duration and an empty word list, while text,
        // translation, romanization, type and meta come from the arguments; start and text have no
        // default bit.
        this(start,
                (i & 2) != 0 ? null : duration,
                text,
                (i & 8) != 0 ? CollectionsKt.emptyList() : words,
                (i & 16) != 0 ? null : translation,
                (i & 32) != 0 ? null : romanization,
                (i & 64) != 0 ? LyricType.Precise : type,
                (i & 128) != 0 ? null : meta);
    }

    /**
     * Each set bit of i keeps the original field: 1 start, 8 words (the others are always kept).
     */
    public static LyricChunk copy(LyricChunk chunk, long start, List words, int i) {
        // Duration, text, translation, romanization, type and meta always come from chunk; e.g. i
        // = 1 keeps chunk.start and takes the new words list.
        return new LyricChunk((i & 1) != 0 ? chunk.start : start, chunk.duration, chunk.text, (i & 8) != 0 ? chunk.words : words,
                chunk.translation, chunk.romanization, chunk.type, chunk.meta);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricChunk)) {
            return false;
        }
        LyricChunk c = (LyricChunk) other;
        // Compares every field null-aware, with type compared by reference.
        return this.start == c.start && Intrinsics.areEqual(this.duration, c.duration) && Intrinsics.areEqual(this.text, c.text) && Intrinsics.areEqual(this.words, c.words) && Intrinsics.areEqual(this.translation, c.translation) && Intrinsics.areEqual(this.romanization, c.romanization) && this.type == c.type && Intrinsics.areEqual(this.meta, c.meta);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals with the 31 multiplier, counting null as
        // 0, so equal chunks hash alike.
        int result = Long.hashCode(this.start);
        result = (result * 31) + (this.duration != null ? this.duration.hashCode() : 0);
        result = (result * 31) + (this.text != null ? this.text.hashCode() : 0);
        result = (result * 31) + (this.words != null ? this.words.hashCode() : 0);
        result = (result * 31) + (this.translation != null ? this.translation.hashCode() : 0);
        result = (result * 31) + (this.romanization != null ? this.romanization.hashCode() : 0);
        result = (result * 31) + (this.type != null ? this.type.hashCode() : 0);
        return (result * 31) + (this.meta != null ? this.meta.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LyricChunk(start=" + this.start + ", duration=" + this.duration + ", text=" + this.text + ", words=" + this.words + ", translation=" + this.translation + ", romanization=" + this.romanization + ", type=" + this.type + ", meta=" + this.meta + ")";
    }
}
