/*
 * Immutable value for one laid-out piece of a lyric line: its text range, start and end times,
 * word list, group timing, word offset and ruby words. The primary constructor stores them as
 * given. The second constructor fixes timing and word offset and may swap in an empty ruby list.
 * Equality, hash and text form cover all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * One laid-out piece of a lyric line (TextLayoutComposable): its text range, start and end time,
 * grapheme ranges, the group timing, the index of its first word within the group and its ruby
 * words.
 */
public final class LyricSegment {
    public final TextSpan range;
    public final double start;
    public final double end;
    public final List words;
    public final TimingInfo timing;
    public final int wordOffset;
    public final List rubyWords;

    public LyricSegment(TextSpan range, double start, double end, List words, TimingInfo timing, int wordOffset, List rubyWords) {
        this.range = range;
        this.start = start;
        this.end = end;
        this.words = words;
        this.timing = timing;
        this.wordOffset = wordOffset;
        this.rubyWords = rubyWords;
    }

    /**
     * timing and wordOffset always take their defaults (null, 0); bit 64 of i gives empty
     * rubyWords.
     */
    public LyricSegment(TextSpan range, double start, double end, List words, List rubyWords, int i) {
        // Example: i = 64, or any value with that bit set, discards the passed rubyWords for an
        // empty list, while i = 0 keeps them; no other bit of i is read.
        this(range, start, end, words, null, 0, (i & 64) != 0 ? CollectionsKt.emptyList() : rubyWords);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricSegment)) {
            return false;
        }
        LyricSegment s = (LyricSegment) other;
        // The doubles go through Double.compare rather than ==, so NaN equals NaN and 0.0 differs
        // from -0.0, matching Double.hashCode below.
        return Intrinsics.areEqual(this.range, s.range) && Double.compare(this.start, s.start) == 0 && Double.compare(this.end, s.end) == 0 && Intrinsics.areEqual(this.words, s.words) && Intrinsics.areEqual(this.timing, s.timing) && this.wordOffset == s.wordOffset && Intrinsics.areEqual(this.rubyWords, s.rubyWords);
    }

    @Override
    public final int hashCode() {
        int result = this.range != null ? this.range.hashCode() : 0;
        // Double.hashCode hashes the bit pattern, which keeps it consistent with the
        // Double.compare test in equals.
        result = (result * 31) + Double.hashCode(this.start);
        result = (result * 31) + Double.hashCode(this.end);
        result = (result * 31) + (this.words != null ? this.words.hashCode() : 0);
        result = (result * 31) + (this.timing != null ? this.timing.hashCode() : 0);
        result = (result * 31) + Integer.hashCode(this.wordOffset);
        return (result * 31) + (this.rubyWords != null ? this.rubyWords.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LyricSegment(range=" + this.range + ", start=" + this.start + ", end=" + this.end + ", words=" + this.words + ", timing=" + this.timing + ", wordOffset=" + this.wordOffset + ", rubyWords=" + this.rubyWords + ")";
    }
}
