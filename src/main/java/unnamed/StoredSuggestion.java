/*
 * Holds one suggestion as name, artist and reason strings, the element type StoredDay keeps in its
 * unmatched list and StoredTrack carries as its suggestion. Decoding uses the seen-bitmask
 * constructor. The value equality in equals and hashCode is what lets lists and tracks holding
 * suggestions compare by content.
 */
package unnamed;

import com.alvetra.player.core.ai.StoredSuggestion$$serializer;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable model StoredSuggestion (serial name com.alvetra.player.core.ai.StoredSuggestion); StoredSuggestion$$serializer reads and writes its fields.
 */
public final class StoredSuggestion {
    public static final Companion Companion = new Companion();

    public final String name;
    public final String artist;
    public final String reason;

    public StoredSuggestion(String name, String artist, String reason) {
        this.name = name;
        this.artist = artist;
        this.reason = reason;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public StoredSuggestion(int seen, String name, String artist, String reason) {
        // Mask 7 makes all three elements required, with no defaults; for example seen 3 lacks
        // reason and throws.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, StoredSuggestion$$serializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.artist = artist;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredSuggestion)) {
            return false;
        }
        StoredSuggestion that = (StoredSuggestion) other;
        return Objects.equals(this.name, that.name)
                && Objects.equals(this.artist, that.artist)
                && Objects.equals(this.reason, that.reason);
    }

    @Override
    public final int hashCode() {
        // Starts from 0, so a suggestion whose three strings are all null hashes to 0.
        int result = 0;
        result = result * 31 + Objects.hashCode(this.name);
        result = result * 31 + Objects.hashCode(this.artist);
        result = result * 31 + Objects.hashCode(this.reason);
        return result;
    }

    @Override
    public final String toString() {
        return "StoredSuggestion(name=" + this.name + ", artist=" + this.artist + ", reason=" + this.reason + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared serializer instance. The Companion has a private constructor, so the
         * static field holds its only instance.
         */
        public final KSerializer<StoredSuggestion> serializer() {
            return StoredSuggestion$$serializer.INSTANCE;
        }
    }
}
