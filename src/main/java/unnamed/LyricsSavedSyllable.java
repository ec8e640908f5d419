/*
 * Holds one timed piece of saved lyric text, with its start time, end time and text, as a value
 * the kotlinx serialization plugin's serializer builds and writes. Equality, hashing and toString
 * all cover the same three fields, so two syllables read from the same data compare equal.
 */
package unnamed;

import com.alvetra.player.core.lyrics.ProgressiveLyricsLoader$SavedSyllable$$serializer;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable model LyricsSavedSyllable (serial name com.alvetra.player.core.lyrics.ProgressiveLyricsLoader.SavedSyllable); ProgressiveLyricsLoader$SavedSyllable$$serializer reads and writes its fields.
 */
public final class LyricsSavedSyllable {
    public static final Companion Companion = new Companion();

    public final long start;
    public final long end;
    public final String text;

    public LyricsSavedSyllable(long start, long end, String text) {
        this.start = start;
        this.end = end;
        this.text = text;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public LyricsSavedSyllable(int seen, long start, long end, String text) {
        // The mask 7 covers elements 0 to 2, and all three are required. For example, seen 5 lacks
        // bit 1, so a missing end makes this throw, with the descriptor naming the absent field.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ProgressiveLyricsLoader$SavedSyllable$$serializer.INSTANCE.getDescriptor());
        }
        this.start = start;
        this.end = end;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricsSavedSyllable)) {
            return false;
        }
        LyricsSavedSyllable that = (LyricsSavedSyllable) other;
        return this.start == that.start
                && this.end == that.end
                && Objects.equals(this.text, that.text);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Starts from 0 and folds each field in with a factor of 31, in the order equals checks
        // them, so equal syllables get equal hashes.
        result = result * 31 + Long.hashCode(this.start);
        result = result * 31 + Long.hashCode(this.end);
        result = result * 31 + Objects.hashCode(this.text);
        return result;
    }

    @Override
    public final String toString() {
        return "LyricsSavedSyllable(start=" + this.start + ", end=" + this.end + ", text=" + this.text + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<LyricsSavedSyllable> serializer() {
            return ProgressiveLyricsLoader$SavedSyllable$$serializer.INSTANCE;
        }
    }
}
