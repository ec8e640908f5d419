/*
 * Holds one day's stored record: a day string, a list of tracks, a suggested count, a list of
 * unmatched suggestions and an algorithm version. The plain constructor takes all five values as
 * given. The constructor taking a seen bitmask is the path StoredDay$$serializer uses when
 * decoding, and lazySerializers supplies the list element serializers by element index. equals,
 * hashCode and toString compare, hash and print all five fields in declaration order.
 */
package unnamed;

import com.alvetra.player.core.ai.StoredDay$$serializer;
import com.alvetra.player.core.ai.StoredSuggestion$$serializer;
import com.alvetra.player.core.ai.StoredTrack$$serializer;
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
 * Serializable model StoredDay (serial name com.alvetra.player.core.ai.StoredDay); StoredDay$$serializer reads and writes its fields.
 */
public final class StoredDay {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position: slot 1 (tracks) and slot 3 (unmatched) hold list serializers
     * over StoredTrack and StoredSuggestion, each built on first access, and the null slots are
     * the non-list elements. PUBLICATION mode lets concurrent first reads each build one, but
     * every reader gets a single stored value.
     */
    public static final Lazy[] lazySerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(StoredTrack$$serializer.INSTANCE)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(StoredSuggestion$$serializer.INSTANCE)), null};

    public final String day;
    public final List tracks;
    public final int suggested;
    public final List unmatched;
    public final int algorithmVersion;

    public StoredDay(String day, List tracks, int suggested, List unmatched, int algorithmVersion) {
        this.day = day;
        this.tracks = tracks;
        this.suggested = suggested;
        this.unmatched = unmatched;
        this.algorithmVersion = algorithmVersion;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public StoredDay(int seen, String day, List tracks, int suggested, List unmatched, int algorithmVersion) {
        // Mask 15 covers bits 0 to 3, so day, tracks, suggested and unmatched must all have been
        // read; for example seen 7 lacks unmatched and throws the missing-field exception.
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, StoredDay$$serializer.INSTANCE.getDescriptor());
        }
        this.day = day;
        this.tracks = tracks;
        this.suggested = suggested;
        this.unmatched = unmatched;
        // Bit 4 is algorithmVersion: seen 15 stores 1 and ignores the argument, while seen 31
        // keeps the decoded value.
        this.algorithmVersion = (seen & 16) == 0 ? 1 : algorithmVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredDay)) {
            return false;
        }
        StoredDay that = (StoredDay) other;
        return Objects.equals(this.day, that.day)
                && Objects.equals(this.tracks, that.tracks)
                && this.suggested == that.suggested
                && Objects.equals(this.unmatched, that.unmatched)
                && this.algorithmVersion == that.algorithmVersion;
    }

    @Override
    public final int hashCode() {
        // Starts at 0 and folds the fields in order with 31, and a null field adds 0.
        int result = 0;
        result = result * 31 + Objects.hashCode(this.day);
        result = result * 31 + Objects.hashCode(this.tracks);
        result = result * 31 + Integer.hashCode(this.suggested);
        result = result * 31 + Objects.hashCode(this.unmatched);
        result = result * 31 + Integer.hashCode(this.algorithmVersion);
        return result;
    }

    @Override
    public final String toString() {
        return "StoredDay(day=" + this.day + ", tracks=" + this.tracks + ", suggested=" + this.suggested + ", unmatched=" + this.unmatched + ", algorithmVersion=" + this.algorithmVersion + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<StoredDay> serializer() {
            return StoredDay$$serializer.INSTANCE;
        }
    }
}
