/*
 * Immutable playlist summary with value equality. When deserialized, platform, id, title and
 * coverUrl must be present, while creator, description and trackCount are optional and null when
 * absent. The Companion returns the generated serializer, the mask constructor checks presence,
 * and equals, hashCode and toString all cover the seven fields.
 */
package unnamed;

import com.alvetra.player.core.search.OnlinePlaylist$$serializer;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable model OnlinePlaylist (serial name com.alvetra.player.core.search.OnlinePlaylist); OnlinePlaylist$$serializer reads and writes its fields.
 */
public final class OnlinePlaylist {
    public static final Companion Companion = new Companion();

    public final String platform;
    public final String id;
    public final String title;
    public final String coverUrl;
    public final String creator;
    public final String description;
    /**
     * Boxed so it can be null: deserialization leaves it null when bit 6 of the mask is unset.
     */
    public final Integer trackCount;

    public OnlinePlaylist(String platform, String id, String title, String coverUrl, String creator, String description, Integer trackCount) {
        this.platform = platform;
        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
        this.creator = creator;
        this.description = description;
        this.trackCount = trackCount;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public OnlinePlaylist(int seen, String platform, String id, String title, String coverUrl, String creator, String description, Integer trackCount) {
        // Mask 15 covers bits 0 to 3; e.g. seen = 11 (binary 1011) lacks bit 2, coverUrl, so the
        // missing-field exception is thrown before any field is set.
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, OnlinePlaylist$$serializer.INSTANCE.getDescriptor());
        }
        this.platform = platform;
        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
        // The optional fields read bits 4, 5 and 6 (values 16, 32, 64); e.g. seen = 47 is 15 + 32,
        // so description is kept while creator and trackCount become null.
        this.creator = (seen & 16) == 0 ? null : creator;
        this.description = (seen & 32) == 0 ? null : description;
        this.trackCount = (seen & 64) == 0 ? null : trackCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnlinePlaylist)) {
            return false;
        }
        OnlinePlaylist that = (OnlinePlaylist) other;
        // Compares all seven fields null-tolerantly; trackCount compares by Integer value, not by
        // identity.
        return Objects.equals(this.platform, that.platform)
                && Objects.equals(this.id, that.id)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.coverUrl, that.coverUrl)
                && Objects.equals(this.creator, that.creator)
                && Objects.equals(this.description, that.description)
                && Objects.equals(this.trackCount, that.trackCount);
    }

    @Override
    public final int hashCode() {
        // The same 31-based fold over the seven fields in declaration order, a null counting as 0,
        // which keeps it consistent with equals.
        int result = 0;
        result = result * 31 + Objects.hashCode(this.platform);
        result = result * 31 + Objects.hashCode(this.id);
        result = result * 31 + Objects.hashCode(this.title);
        result = result * 31 + Objects.hashCode(this.coverUrl);
        result = result * 31 + Objects.hashCode(this.creator);
        result = result * 31 + Objects.hashCode(this.description);
        result = result * 31 + Objects.hashCode(this.trackCount);
        return result;
    }

    @Override
    public final String toString() {
        return "OnlinePlaylist(platform=" + this.platform + ", id=" + this.id + ", title=" + this.title + ", coverUrl=" + this.coverUrl + ", creator=" + this.creator + ", description=" + this.description + ", trackCount=" + this.trackCount + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the single generated serializer instance instead of creating one per call.
         */
        public final KSerializer<OnlinePlaylist> serializer() {
            return OnlinePlaylist$$serializer.INSTANCE;
        }
    }
}
