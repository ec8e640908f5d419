/*
 * Immutable playlist record holding an id, a name, a track list, a quality flag and five repair
 * fields, shaped for kotlinx.serialization. The deserialization constructor requires id and name
 * and gives every other unread element its default. Code builds instances through the short
 * constructor or copy, and copy always keeps the source playlist's id and quality flag. equals,
 * hashCode and toString all cover the nine fields in declaration order.
 */
package unnamed;

import com.alvetra.player.core.data.repository.UserPlaylist$$serializer;
import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable model UserPlaylist (serial name com.alvetra.player.core.data.repository.UserPlaylist); UserPlaylist$$serializer reads and writes its fields.
 */
public final class UserPlaylist {
    public static final Companion Companion = new Companion();
    /**
     * The array is indexed by element position, and only index 2 (tracks) holds a lazily built
     * serializer, supplied by TaskProvider tag 1. PUBLICATION mode lets concurrent first reads
     * each build one, but all of them see one published value.
     */
    public static final Lazy[] lazySerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new TaskProvider((byte) 1)), null, null, null, null, null, null};

    public final String id;
    public final String name;
    public final List tracks;
    public final boolean followPreferredQuality;
    public final int metadataRepairVersion;
    public final int metadataRepairCursor;
    public final int metadataRepairPass;
    public final boolean metadataRepairRequested;
    /**
     * Unlike the other counters, this one defaults to -1 in both defaulting constructors.
     */
    public final int metadataRepairInitialMissing;

    public UserPlaylist(String id, String name, List tracks, boolean followPreferredQuality, int metadataRepairVersion, int metadataRepairCursor, int metadataRepairPass, boolean metadataRepairRequested, int metadataRepairInitialMissing) {
        this.id = id;
        this.name = name;
        this.tracks = tracks;
        this.followPreferredQuality = followPreferredQuality;
        this.metadataRepairVersion = metadataRepairVersion;
        this.metadataRepairCursor = metadataRepairCursor;
        this.metadataRepairPass = metadataRepairPass;
        this.metadataRepairRequested = metadataRepairRequested;
        this.metadataRepairInitialMissing = metadataRepairInitialMissing;
    }

    /** A new playlist of id, name and tracks; the fields after tracks take their defaults (mask marks them defaulted). */
    public UserPlaylist(String id, String name, List tracks, int mask) {
        // These defaults match the deserialization defaults, so a playlist built here equals one
        // decoded with only id, name and tracks present.
        this(id, name, tracks, false, 0, 0, 0, false, -1);
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public UserPlaylist(int seen, String id, String name, List tracks, boolean followPreferredQuality, int metadataRepairVersion, int metadataRepairCursor, int metadataRepairPass, boolean metadataRepairRequested, int metadataRepairInitialMissing) {
        // Bits 1 and 2 are id and name, the required elements. For example, seen = 5 (id and
        // tracks) gives 5 & 3 = 1, so the check fails and the exception is built from seen, the
        // required mask 3 and the descriptor.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, UserPlaylist$$serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        // With seen = 3, tracks becomes an empty list, the booleans false, the three counters 0
        // and metadataRepairInitialMissing -1.
        this.tracks = (seen & 4) == 0 ? CollectionsKt.emptyList() : tracks;
        this.followPreferredQuality = (seen & 8) == 0 ? false : followPreferredQuality;
        this.metadataRepairVersion = (seen & 16) == 0 ? 0 : metadataRepairVersion;
        this.metadataRepairCursor = (seen & 32) == 0 ? 0 : metadataRepairCursor;
        this.metadataRepairPass = (seen & 64) == 0 ? 0 : metadataRepairPass;
        this.metadataRepairRequested = (seen & 128) == 0 ? false : metadataRepairRequested;
        this.metadataRepairInitialMissing = (seen & 256) == 0 ? -1 : metadataRepairInitialMissing;
    }


    /** A copy with revised fields; each set bit of mask keeps the playlist's own value (1 id, 2 name, 4 tracks, 8 followPreferredQuality, 16.. the repair fields). */
    public static UserPlaylist copy(UserPlaylist playlist, String name, List tracks, int metadataRepairVersion, int metadataRepairCursor, int metadataRepairPass, boolean metadataRepairRequested, int metadataRepairInitialMissing, int mask) {
        // id and followPreferredQuality always come from playlist, so bits 1 and 8 change nothing.
        // For example, mask = 6 keeps the name and tracks and takes all five repair values from
        // the arguments.
        return new UserPlaylist(playlist.id, (mask & 2) != 0 ? playlist.name : name, (mask & 4) != 0 ? playlist.tracks : tracks,
                playlist.followPreferredQuality, (mask & 16) != 0 ? playlist.metadataRepairVersion : metadataRepairVersion,
                (mask & 32) != 0 ? playlist.metadataRepairCursor : metadataRepairCursor, (mask & 64) != 0 ? playlist.metadataRepairPass : metadataRepairPass,
                (mask & 128) != 0 ? playlist.metadataRepairRequested : metadataRepairRequested,
                (mask & 256) != 0 ? playlist.metadataRepairInitialMissing : metadataRepairInitialMissing);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserPlaylist)) {
            return false;
        }
        UserPlaylist that = (UserPlaylist) other;
        // Objects.equals tolerates null id, name or tracks, and the tracks are compared by
        // List.equals, element by element.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.tracks, that.tracks)
                && this.followPreferredQuality == that.followPreferredQuality
                && this.metadataRepairVersion == that.metadataRepairVersion
                && this.metadataRepairCursor == that.metadataRepairCursor
                && this.metadataRepairPass == that.metadataRepairPass
                && this.metadataRepairRequested == that.metadataRepairRequested
                && this.metadataRepairInitialMissing == that.metadataRepairInitialMissing;
    }

    @Override
    public final int hashCode() {
        // The same nine fields are folded in the same order, starting from 0, so playlists that
        // are equal also hash equally.
        int result = 0;
        result = result * 31 + Objects.hashCode(this.id);
        result = result * 31 + Objects.hashCode(this.name);
        result = result * 31 + Objects.hashCode(this.tracks);
        result = result * 31 + Boolean.hashCode(this.followPreferredQuality);
        result = result * 31 + Integer.hashCode(this.metadataRepairVersion);
        result = result * 31 + Integer.hashCode(this.metadataRepairCursor);
        result = result * 31 + Integer.hashCode(this.metadataRepairPass);
        result = result * 31 + Boolean.hashCode(this.metadataRepairRequested);
        result = result * 31 + Integer.hashCode(this.metadataRepairInitialMissing);
        return result;
    }

    @Override
    public final String toString() {
        return "UserPlaylist(id=" + this.id + ", name=" + this.name + ", tracks=" + this.tracks + ", followPreferredQuality=" + this.followPreferredQuality + ", metadataRepairVersion=" + this.metadataRepairVersion + ", metadataRepairCursor=" + this.metadataRepairCursor + ", metadataRepairPass=" + this.metadataRepairPass + ", metadataRepairRequested=" + this.metadataRepairRequested + ", metadataRepairInitialMissing=" + this.metadataRepairInitialMissing + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared serializer instance, the same one whose descriptor the
         * deserialization constructor passes with its missing-field error.
         */
        public final KSerializer<UserPlaylist> serializer() {
            return UserPlaylist$$serializer.INSTANCE;
        }
    }
}
