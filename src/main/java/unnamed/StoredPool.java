/*
 * Holds a stored pool: a version number, a snapshot string and a list of feedback entries.
 * Decoding goes through the seen-bitmask constructor, with lazySerializers giving the feedback
 * list serializer at element index 2. The plain constructor takes all three values as given.
 * equals, hashCode and toString cover the three fields in the same order.
 */
package unnamed;

import com.alvetra.player.core.ai.RecommendFeedback$$serializer;
import com.alvetra.player.core.ai.StoredPool$$serializer;
import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable model StoredPool (serial name com.alvetra.player.core.ai.StoredPool); StoredPool$$serializer reads and writes its fields.
 */
public final class StoredPool {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 2, feedback, needs a serializer: a list over RecommendFeedback, built lazily on
     * first access.
     */
    public static final Lazy[] lazySerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(RecommendFeedback$$serializer.INSTANCE))};

    public final int version;
    public final String snapshot;
    public final List feedback;

    public StoredPool(int version, String snapshot, List feedback) {
        this.version = version;
        this.snapshot = snapshot;
        this.feedback = feedback;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public StoredPool(int seen, int version, String snapshot, List feedback) {
        // Mask 6 is bits 1 and 2, so snapshot and feedback are required while version, bit 0, may
        // be missing; seen 2 lacks feedback and throws.
        if ((seen & 6) != 6) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6, StoredPool$$serializer.INSTANCE.getDescriptor());
        }
        // With seen 6 the version becomes 1 whatever was passed, and with seen 7 the decoded
        // version is kept.
        this.version = (seen & 1) == 0 ? 1 : version;
        this.snapshot = snapshot;
        this.feedback = feedback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredPool)) {
            return false;
        }
        StoredPool that = (StoredPool) other;
        return this.version == that.version
                && Objects.equals(this.snapshot, that.snapshot)
                && Objects.equals(this.feedback, that.feedback);
    }

    @Override
    public final int hashCode() {
        // Folds version, snapshot and feedback in that order, and a null snapshot or feedback adds
        // 0.
        int result = 0;
        result = result * 31 + Integer.hashCode(this.version);
        result = result * 31 + Objects.hashCode(this.snapshot);
        result = result * 31 + Objects.hashCode(this.feedback);
        return result;
    }

    @Override
    public final String toString() {
        return "StoredPool(version=" + this.version + ", snapshot=" + this.snapshot + ", feedback=" + this.feedback + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<StoredPool> serializer() {
            return StoredPool$$serializer.INSTANCE;
        }
    }
}
