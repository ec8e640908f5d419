/*
 * Holds one stored track: the StoredSuggestion it answers, the platform and songId, name, artist
 * and album, a boxed durationMs that may be null, a coverUrl and a musicInfoJson string. Decoding
 * goes through the seen-bitmask constructor, and StoredDay lists these as its tracks. equals and
 * hashCode treat all nine fields by value, and they compare the nested suggestion through its own
 * equals.
 */
package unnamed;

import com.alvetra.player.core.ai.StoredTrack$$serializer;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable model StoredTrack (serial name com.alvetra.player.core.ai.StoredTrack); StoredTrack$$serializer reads and writes its fields.
 */
public final class StoredTrack {
    /**
     * There is no lazySerializers array here because none of the nine elements is a list.
     */
    public static final StoredTrackCompanion Companion = new StoredTrackCompanion();

    public final StoredSuggestion suggestion;
    public final String platform;
    public final String songId;
    public final String name;
    public final String artist;
    public final String album;
    /**
     * Boxed, so it can be null. equals and hashCode go through Objects, which compares the numeric
     * value rather than box identity and hashes null as 0.
     */
    public final Long durationMs;
    public final String coverUrl;
    public final String musicInfoJson;

    public StoredTrack(StoredSuggestion suggestion, String platform, String songId, String name, String artist, String album, Long durationMs, String coverUrl, String musicInfoJson) {
        this.suggestion = suggestion;
        this.platform = platform;
        this.songId = songId;
        this.name = name;
        this.artist = artist;
        this.album = album;
        this.durationMs = durationMs;
        this.coverUrl = coverUrl;
        this.musicInfoJson = musicInfoJson;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public StoredTrack(int seen, StoredSuggestion suggestion, String platform, String songId, String name, String artist, String album, Long durationMs, String coverUrl, String musicInfoJson) {
        // Mask 511 is bits 0 to 8, so every one of the nine elements must be present and none has
        // a default; for example seen 255 lacks musicInfoJson and throws.
        if ((seen & 511) != 511) {
            PluginExceptionsKt.throwMissingFieldException(seen, 511, StoredTrack$$serializer.INSTANCE.getDescriptor());
        }
        this.suggestion = suggestion;
        this.platform = platform;
        this.songId = songId;
        this.name = name;
        this.artist = artist;
        this.album = album;
        this.durationMs = durationMs;
        this.coverUrl = coverUrl;
        this.musicInfoJson = musicInfoJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredTrack)) {
            return false;
        }
        StoredTrack that = (StoredTrack) other;
        // The suggestion is compared first through StoredSuggestion.equals, so two distinct
        // objects are equal when their suggestions are equal and their other fields match.
        return Objects.equals(this.suggestion, that.suggestion)
                && Objects.equals(this.platform, that.platform)
                && Objects.equals(this.songId, that.songId)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.artist, that.artist)
                && Objects.equals(this.album, that.album)
                && Objects.equals(this.durationMs, that.durationMs)
                && Objects.equals(this.coverUrl, that.coverUrl)
                && Objects.equals(this.musicInfoJson, that.musicInfoJson);
    }

    @Override
    public final int hashCode() {
        // Folds the nine fields in declaration order with 31, so reordering these lines changes
        // every hash.
        int result = 0;
        result = result * 31 + Objects.hashCode(this.suggestion);
        result = result * 31 + Objects.hashCode(this.platform);
        result = result * 31 + Objects.hashCode(this.songId);
        result = result * 31 + Objects.hashCode(this.name);
        result = result * 31 + Objects.hashCode(this.artist);
        result = result * 31 + Objects.hashCode(this.album);
        result = result * 31 + Objects.hashCode(this.durationMs);
        result = result * 31 + Objects.hashCode(this.coverUrl);
        result = result * 31 + Objects.hashCode(this.musicInfoJson);
        return result;
    }

    @Override
    public final String toString() {
        return "StoredTrack(suggestion=" + this.suggestion + ", platform=" + this.platform + ", songId=" + this.songId + ", name=" + this.name + ", artist=" + this.artist + ", album=" + this.album + ", durationMs=" + this.durationMs + ", coverUrl=" + this.coverUrl + ", musicInfoJson=" + this.musicInfoJson + ")";
    }

}
