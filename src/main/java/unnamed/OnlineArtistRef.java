/*
 * Immutable artist reference with value equality: platform, id and name are required, avatarUrl
 * may be null. The Companion returns the generated serializer, and the mask-taking constructor
 * checks which serialized fields must be present before it sets any field.
 */
package unnamed;

import com.alvetra.player.core.model.online.OnlineArtistRef$$serializer;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable model OnlineArtistRef (serial name com.alvetra.player.core.model.online.OnlineArtistRef); OnlineArtistRef$$serializer reads and writes its fields.
 */
public final class OnlineArtistRef {
    public static final Companion Companion = new Companion();

    public final String platform;
    public final String id;
    public final String name;
    public final String avatarUrl;

    public OnlineArtistRef(String platform, String id, String name, String avatarUrl) {
        this.platform = platform;
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public OnlineArtistRef(int seen, String platform, String id, String name, String avatarUrl) {
        // Mask 7 covers bits 0 to 2 (platform, id, name); e.g. seen = 5 lacks bit 1, so the
        // missing-field exception is thrown, reported against the serializer's descriptor.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, OnlineArtistRef$$serializer.INSTANCE.getDescriptor());
        }
        this.platform = platform;
        this.id = id;
        this.name = name;
        // avatarUrl is bit 3 (value 8): with seen = 7 it stays null whatever argument was passed,
        // and with seen = 15 the read value is kept.
        this.avatarUrl = (seen & 8) == 0 ? null : avatarUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnlineArtistRef)) {
            return false;
        }
        OnlineArtistRef that = (OnlineArtistRef) other;
        // Objects.equals lets any field, the nullable avatarUrl included, be null on either side
        // without throwing.
        return Objects.equals(this.platform, that.platform)
                && Objects.equals(this.id, that.id)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.avatarUrl, that.avatarUrl);
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in declaration order with multiplier 31, a null field adding 0, so
        // objects equal by equals get equal hashes.
        int result = 0;
        result = result * 31 + Objects.hashCode(this.platform);
        result = result * 31 + Objects.hashCode(this.id);
        result = result * 31 + Objects.hashCode(this.name);
        result = result * 31 + Objects.hashCode(this.avatarUrl);
        return result;
    }

    @Override
    public final String toString() {
        return "OnlineArtistRef(platform=" + this.platform + ", id=" + this.id + ", name=" + this.name + ", avatarUrl=" + this.avatarUrl + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<OnlineArtistRef> serializer() {
            return OnlineArtistRef$$serializer.INSTANCE;
        }
    }
}
