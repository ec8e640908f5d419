/*
 * Serializable record of a lyrics draft's text, format, source and translation, with value
 * equality over all four fields. The Companion hands out the generated serializer. The constructor
 * that takes the seen bitmask insists that every field was present. Equality, hash and text form
 * follow the same four-field order.
 */
package unnamed;

import com.alvetra.player.feature.scrape.LyricsDraft$$serializer;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable model LyricsDraft (serial name com.alvetra.player.feature.scrape.LyricsDraft); LyricsDraft$$serializer reads and writes its fields.
 */
public final class LyricsDraft {
    public static final Companion Companion = new Companion();

    public final String text;
    public final String format;
    public final String source;
    public final String translation;

    public LyricsDraft(String text, String format, String source, String translation) {
        this.text = text;
        this.format = format;
        this.source = source;
        this.translation = translation;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public LyricsDraft(int seen, String text, String format, String source, String translation) {
        // 15 is bits 0 to 3, one bit per field, so all four must have been read; e.g. seen = 11
        // (binary 1011) lacks bit 2, the third element, and throws a missing-field exception
        // carrying the descriptor.
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, LyricsDraft$$serializer.INSTANCE.getDescriptor());
        }
        this.text = text;
        this.format = format;
        this.source = source;
        this.translation = translation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricsDraft)) {
            return false;
        }
        LyricsDraft that = (LyricsDraft) other;
        // Objects.equals lets any field be null on either side.
        return Objects.equals(this.text, that.text)
                && Objects.equals(this.format, that.format)
                && Objects.equals(this.source, that.source)
                && Objects.equals(this.translation, that.translation);
    }

    @Override
    public final int hashCode() {
        // Starts from 0 with multiplier 31; null fields add 0 through Objects.hashCode, which
        // keeps the hash consistent with equals.
        int result = 0;
        result = result * 31 + Objects.hashCode(this.text);
        result = result * 31 + Objects.hashCode(this.format);
        result = result * 31 + Objects.hashCode(this.source);
        result = result * 31 + Objects.hashCode(this.translation);
        return result;
    }

    @Override
    public final String toString() {
        return "LyricsDraft(text=" + this.text + ", format=" + this.format + ", source=" + this.source + ", translation=" + this.translation + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the same shared serializer instance on every call.
         */
        public final KSerializer<LyricsDraft> serializer() {
            return LyricsDraft$$serializer.INSTANCE;
        }
    }
}
