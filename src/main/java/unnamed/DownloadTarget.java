/*
 * Holds where a download is saved as an immutable value that kotlinx.serialization can read and
 * write. The four-argument constructor builds it directly, while the constructor taking a bitmask
 * is used on decoding: it keeps the elements that were present and fills the others with defaults.
 * Equality, hashing and the text form all cover the same four fields, so equal targets hash alike.
 * The companion hands out the generated serializer.
 */
package unnamed;

import com.alvetra.player.core.model.download.DownloadTarget$$serializer;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

/**
 * Serializable model DownloadTarget (serial name com.alvetra.player.core.model.download.DownloadTarget); DownloadTarget$$serializer reads and writes its fields.
 */
public final class DownloadTarget {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers in field order. Only slot 0 is filled, matching the kind field, and
     * it is built lazily once on first use.
     */
    public static final Lazy[] serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderByIndex((byte) 8)), null, null, null};

    public final DownloadTargetKind kind;
    public final String sourceId;
    public final String directory;
    public final String label;

    public DownloadTarget(DownloadTargetKind kind, String sourceId, String directory, String label) {
        this.kind = kind;
        this.sourceId = sourceId;
        this.directory = directory;
        this.label = label;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public DownloadTarget(int seen, DownloadTargetKind kind, String sourceId, String directory, String label) {
        // Every element is optional here. For example, seen = 5 (bits 0 and 2) keeps the decoded
        // kind and directory, sets sourceId to null and gives label its fixed default text.
        this.kind = (seen & 1) == 0 ? DownloadTargetKind.DEVICE : kind;
        this.sourceId = (seen & 2) == 0 ? null : sourceId;
        this.directory = (seen & 4) == 0 ? "" : directory;
        this.label = (seen & 8) == 0 ? "\u8bbe\u5907\u4e0b\u8f7d\u76ee\u5f55" : label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadTarget)) {
            return false;
        }
        DownloadTarget that = (DownloadTarget) other;
        return Objects.equals(this.kind, that.kind)
                && Objects.equals(this.sourceId, that.sourceId)
                && Objects.equals(this.directory, that.directory)
                && Objects.equals(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Starts from 0 and folds each field in as result * 31 + hash, with Objects.hashCode
        // giving 0 for null. As a result, any two targets that equals accepts get the same hash.
        result = result * 31 + Objects.hashCode(this.kind);
        result = result * 31 + Objects.hashCode(this.sourceId);
        result = result * 31 + Objects.hashCode(this.directory);
        result = result * 31 + Objects.hashCode(this.label);
        return result;
    }

    @Override
    public final String toString() {
        return "DownloadTarget(kind=" + this.kind + ", sourceId=" + this.sourceId + ", directory=" + this.directory + ", label=" + this.label + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<DownloadTarget> serializer() {
            return DownloadTarget$$serializer.INSTANCE;
        }
    }
}
