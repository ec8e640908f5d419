/*
 * Wraps one synced JSON value with the time it changed and the device that changed it, as an
 * immutable value. The mask constructor demands all three elements, and equality, hashing and
 * toString use them all.
 */
package unnamed;

import com.alvetra.player.sync.SyncValue$$serializer;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonElement;

/**
 * Serializable model SyncValue (serial name com.alvetra.player.sync.SyncValue); SyncValue$$serializer reads and writes its fields.
 */
public final class SyncValue {
    public static final Companion Companion = new Companion();

    public final JsonElement value;
    public final long changedAt;
    public final String deviceId;

    public SyncValue(JsonElement value, long changedAt, String deviceId) {
        this.value = value;
        this.changedAt = changedAt;
        this.deviceId = deviceId;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public SyncValue(int seen, JsonElement value, long changedAt, String deviceId) {
        // 7 sets bits 0 to 2, so value, changedAt and deviceId are all required; seen = 3 (no
        // deviceId) fails the check and throws.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, SyncValue$$serializer.INSTANCE.getDescriptor());
        }
        this.value = value;
        this.changedAt = changedAt;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncValue)) {
            return false;
        }
        SyncValue that = (SyncValue) other;
        // The JSON value compares through JsonElement's own equals, so equal content in separate
        // instances matches.
        return Objects.equals(this.value, that.value)
                && this.changedAt == that.changedAt
                && Objects.equals(this.deviceId, that.deviceId);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = result * 31 + Objects.hashCode(this.value);
        result = result * 31 + Long.hashCode(this.changedAt);
        result = result * 31 + Objects.hashCode(this.deviceId);
        return result;
    }

    @Override
    public final String toString() {
        return "SyncValue(value=" + this.value + ", changedAt=" + this.changedAt + ", deviceId=" + this.deviceId + ")";
    }

    public static final class Companion {
        /**
         * The private constructor means only the static Companion instance exists, and its
         * serializer() returns the same shared serializer on each call.
         */
        private Companion() {
        }

        public final KSerializer<SyncValue> serializer() {
            return SyncValue$$serializer.INSTANCE;
        }
    }
}
