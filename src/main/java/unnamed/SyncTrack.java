/*
 * Describes one track for sync: its id, owning source id, path, title, artist, album, duration in
 * milliseconds, cover URI and an online flag. Every field is required when deserializing, so
 * unlike the other sync models there are no defaults. Equality, hashing and toString cover all
 * nine fields, and the nested companion hands out the shared serializer.
 */
package unnamed;

import com.alvetra.player.sync.SyncTrack$$serializer;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable model SyncTrack (serial name com.alvetra.player.sync.SyncTrack); SyncTrack$$serializer reads and writes its fields.
 */
public final class SyncTrack {
    public static final Companion Companion = new Companion();

    public final String id;
    public final String sourceId;
    public final String path;
    public final String title;
    public final String artist;
    public final String album;
    public final long durationMs;
    public final String coverUri;
    public final boolean online;

    public SyncTrack(String id, String sourceId, String path, String title, String artist, String album, long durationMs, String coverUri, boolean online) {
        this.id = id;
        this.sourceId = sourceId;
        this.path = path;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.durationMs = durationMs;
        this.coverUri = coverUri;
        this.online = online;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public SyncTrack(int seen, String id, String sourceId, String path, String title, String artist, String album, long durationMs, String coverUri, boolean online) {
        // 511 is nine set bits, one per element, so any absent element fails. For example, seen =
        // 255 lacks bit 8 (online), so 255 & 511 = 255, which is not 511, and a missing-field
        // exception is thrown before any field is assigned.
        if ((seen & 511) != 511) {
            PluginExceptionsKt.throwMissingFieldException(seen, 511, SyncTrack$$serializer.INSTANCE.getDescriptor());
        }
        // Once the mask check passes, every argument came from the input, so each is stored as
        // given.
        this.id = id;
        this.sourceId = sourceId;
        this.path = path;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.durationMs = durationMs;
        this.coverUri = coverUri;
        this.online = online;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncTrack)) {
            return false;
        }
        SyncTrack that = (SyncTrack) other;
        // durationMs and online compare by value. The string fields use Objects.equals, so two
        // null values count as equal.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.sourceId, that.sourceId)
                && Objects.equals(this.path, that.path)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.artist, that.artist)
                && Objects.equals(this.album, that.album)
                && this.durationMs == that.durationMs
                && Objects.equals(this.coverUri, that.coverUri)
                && this.online == that.online;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = result * 31 + Objects.hashCode(this.id);
        result = result * 31 + Objects.hashCode(this.sourceId);
        result = result * 31 + Objects.hashCode(this.path);
        result = result * 31 + Objects.hashCode(this.title);
        result = result * 31 + Objects.hashCode(this.artist);
        result = result * 31 + Objects.hashCode(this.album);
        // Long.hashCode folds the high and low 32 bits of the duration together, so durations that
        // differ only above bit 31 still change the hash.
        result = result * 31 + Long.hashCode(this.durationMs);
        result = result * 31 + Objects.hashCode(this.coverUri);
        result = result * 31 + Boolean.hashCode(this.online);
        return result;
    }

    @Override
    public final String toString() {
        return "SyncTrack(id=" + this.id + ", sourceId=" + this.sourceId + ", path=" + this.path + ", title=" + this.title + ", artist=" + this.artist + ", album=" + this.album + ", durationMs=" + this.durationMs + ", coverUri=" + this.coverUri + ", online=" + this.online + ")";
    }

    public static final class Companion {
        /**
         * The private constructor makes the static Companion field the only instance.
         */
        private Companion() {
        }

        public final KSerializer<SyncTrack> serializer() {
            return SyncTrack$$serializer.INSTANCE;
        }
    }
}
