/*
 * Holds one device's full sync state: a format version, the device id and update time, keyed maps
 * of preferences, sources and scripts, track and history lists, and play statistics. The array of
 * lazy element serializers lines up with the nine fields. The seen-mask constructor lets
 * deserialization fill in defaults for everything except the device id and update time. Equality,
 * hashing and toString cover all nine fields.
 */
package unnamed;

import com.alvetra.player.sync.SyncScript$$serializer;
import com.alvetra.player.sync.SyncSnapshot$$serializer;
import com.alvetra.player.sync.SyncSource$$serializer;
import com.alvetra.player.sync.SyncTrack$$serializer;
import com.alvetra.player.sync.SyncValue$$serializer;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Serializable model SyncSnapshot (serial name com.alvetra.player.sync.SyncSnapshot); SyncSnapshot$$serializer reads and writes its fields.
 */
public final class SyncSnapshot {
    public static final SyncSnapshotSerializerProvider Companion = new SyncSnapshotSerializerProvider();
    /**
     * Entries follow field order: null for version, deviceId, updatedAt and stats, and lazily
     * built serializers for preferences (String to SyncValue), sources (String to SyncSource),
     * scripts (String to SyncScript), tracks (a SyncTrack list) and history (a JsonElement list).
     * PUBLICATION mode lets concurrent first reads each build one, but only a single instance is
     * kept.
     */
    public static final Lazy[] childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, SyncValue$$serializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, SyncSource$$serializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, SyncScript$$serializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(SyncTrack$$serializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(JsonElementSerializer.INSTANCE)), null};

    public final int version;
    public final String deviceId;
    public final long updatedAt;
    public final Map preferences;
    public final Map sources;
    public final Map scripts;
    public final List tracks;
    public final List history;
    public final PlayStats stats;

    public SyncSnapshot(int version, String deviceId, long updatedAt, Map preferences, Map sources, Map scripts, List tracks, List history, PlayStats stats) {
        this.version = version;
        this.deviceId = deviceId;
        this.updatedAt = updatedAt;
        this.preferences = preferences;
        this.sources = sources;
        this.scripts = scripts;
        this.tracks = tracks;
        this.history = history;
        this.stats = stats;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public SyncSnapshot(int seen, int version, String deviceId, long updatedAt, Map preferences, Map sources, Map scripts, List tracks, List history, PlayStats stats) {
        // Mask 6 covers bits 1 and 2, so deviceId and updatedAt are required. For example, seen =
        // 5 gives 5 & 6 = 4, which is not 6, so a missing-field exception built from the mask and
        // descriptor is thrown; seen = 6 passes and leaves every other element at its default.
        if ((seen & 6) != 6) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6, SyncSnapshot$$serializer.INSTANCE.getDescriptor());
        }
        // An absent version becomes 1. deviceId and updatedAt need no default, since the check
        // above guarantees they were read.
        this.version = (seen & 1) == 0 ? 1 : version;
        this.deviceId = deviceId;
        this.updatedAt = updatedAt;
        // Absent collections default to empty maps and lists rather than null, and absent stats
        // default to PlayStats.DEFAULT. Bits 8 through 256 match elements 3 through 8.
        this.preferences = (seen & 8) == 0 ? MapsKt.emptyMap() : preferences;
        this.sources = (seen & 16) == 0 ? MapsKt.emptyMap() : sources;
        this.scripts = (seen & 32) == 0 ? MapsKt.emptyMap() : scripts;
        this.tracks = (seen & 64) == 0 ? CollectionsKt.emptyList() : tracks;
        this.history = (seen & 128) == 0 ? CollectionsKt.emptyList() : history;
        this.stats = (seen & 256) == 0 ? PlayStats.DEFAULT : stats;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncSnapshot)) {
            return false;
        }
        SyncSnapshot that = (SyncSnapshot) other;
        // Maps and lists are compared by content through their own equals, so two snapshots built
        // separately with the same entries are equal.
        return this.version == that.version
                && Objects.equals(this.deviceId, that.deviceId)
                && this.updatedAt == that.updatedAt
                && Objects.equals(this.preferences, that.preferences)
                && Objects.equals(this.sources, that.sources)
                && Objects.equals(this.scripts, that.scripts)
                && Objects.equals(this.tracks, that.tracks)
                && Objects.equals(this.history, that.history)
                && Objects.equals(this.stats, that.stats);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Uses the same 31-multiplier fold in the same field order as equals. Objects.hashCode
        // gives 0 for a null field, and Long.hashCode mixes both halves of updatedAt.
        result = result * 31 + Integer.hashCode(this.version);
        result = result * 31 + Objects.hashCode(this.deviceId);
        result = result * 31 + Long.hashCode(this.updatedAt);
        result = result * 31 + Objects.hashCode(this.preferences);
        result = result * 31 + Objects.hashCode(this.sources);
        result = result * 31 + Objects.hashCode(this.scripts);
        result = result * 31 + Objects.hashCode(this.tracks);
        result = result * 31 + Objects.hashCode(this.history);
        result = result * 31 + Objects.hashCode(this.stats);
        return result;
    }

    @Override
    public final String toString() {
        return "SyncSnapshot(version=" + this.version + ", deviceId=" + this.deviceId + ", updatedAt=" + this.updatedAt + ", preferences=" + this.preferences + ", sources=" + this.sources + ", scripts=" + this.scripts + ", tracks=" + this.tracks + ", history=" + this.history + ", stats=" + this.stats + ")";
    }

}
