/*
 * Stores one saved lyric line in the form the kotlinx serialization plugin reads and writes: its
 * position in the list, its time, its text, and an optional translation, romanization and list of
 * timed romanization syllables. Decoding goes through the seen-mask constructor, which requires
 * the first three elements and fills the others with null or an empty list when they are absent.
 * Equality and hashing cover all six fields, and the syllable list is compared through its own
 * equals, which reaches LyricsSavedSyllable.equals.
 */
package unnamed;

import com.alvetra.player.core.lyrics.ProgressiveLyricsLoader$SavedSyllable$$serializer;
import com.alvetra.player.core.lyrics.ProgressiveLyricsLoader$SavedTranslation$$serializer;
import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable model LyricsSavedTranslation (serial name com.alvetra.player.core.lyrics.ProgressiveLyricsLoader.SavedTranslation); ProgressiveLyricsLoader$SavedTranslation$$serializer reads and writes its fields.
 */
public final class LyricsSavedTranslation {
    public static final Companion Companion = new Companion();
    /**
     * One slot per element in declaration order. Only element 5, the syllable list, needs a child
     * serializer, built lazily as a list of SavedSyllable. PUBLICATION mode may build it on
     * several threads at once but keeps the first result.
     */
    public static final Lazy[] childSerializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(ProgressiveLyricsLoader$SavedSyllable$$serializer.INSTANCE))};

    public final int index;
    public final long timeMs;
    public final String text;
    public final String translation;
    public final String romanization;
    public final List romanizationSyllables;

    public LyricsSavedTranslation(int index, long timeMs, String text, String translation, String romanization, List romanizationSyllables) {
        this.index = index;
        this.timeMs = timeMs;
        this.text = text;
        this.translation = translation;
        this.romanization = romanization;
        this.romanizationSyllables = romanizationSyllables;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public LyricsSavedTranslation(int seen, int index, long timeMs, String text, String translation, String romanization, List romanizationSyllables) {
        // Elements 0 to 2 are required: seen 3 lacks bit 2, the text, and throws.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ProgressiveLyricsLoader$SavedTranslation$$serializer.INSTANCE.getDescriptor());
        }
        this.index = index;
        this.timeMs = timeMs;
        this.text = text;
        // Bits 3, 4 and 5 mark the optional elements. For example, seen 15 keeps translation, sets
        // romanization to null and gives an empty syllable list, ignoring whatever values were
        // passed for the unset ones.
        this.translation = (seen & 8) == 0 ? null : translation;
        this.romanization = (seen & 16) == 0 ? null : romanization;
        this.romanizationSyllables = (seen & 32) == 0 ? CollectionsKt.emptyList() : romanizationSyllables;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricsSavedTranslation)) {
            return false;
        }
        LyricsSavedTranslation that = (LyricsSavedTranslation) other;
        // Compares all six fields. The list test defers to the list's own equals, so both the
        // order of the syllables and each syllable's fields count.
        return this.index == that.index
                && this.timeMs == that.timeMs
                && Objects.equals(this.text, that.text)
                && Objects.equals(this.translation, that.translation)
                && Objects.equals(this.romanization, that.romanization)
                && Objects.equals(this.romanizationSyllables, that.romanizationSyllables);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Folds the fields from 0 with a factor of 31 at each step, in the same order equals
        // compares them.
        result = result * 31 + Integer.hashCode(this.index);
        result = result * 31 + Long.hashCode(this.timeMs);
        result = result * 31 + Objects.hashCode(this.text);
        result = result * 31 + Objects.hashCode(this.translation);
        result = result * 31 + Objects.hashCode(this.romanization);
        result = result * 31 + Objects.hashCode(this.romanizationSyllables);
        return result;
    }

    @Override
    public final String toString() {
        return "LyricsSavedTranslation(index=" + this.index + ", timeMs=" + this.timeMs + ", text=" + this.text + ", translation=" + this.translation + ", romanization=" + this.romanization + ", romanizationSyllables=" + this.romanizationSyllables + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<LyricsSavedTranslation> serializer() {
            return ProgressiveLyricsLoader$SavedTranslation$$serializer.INSTANCE;
        }
    }
}
