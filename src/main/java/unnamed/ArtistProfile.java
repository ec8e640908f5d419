/*
 * Holds an online artist's profile as an immutable value: the artist reference, biography, alias
 * list, and optional song and album counts. The decoding constructor rejects input that lacks the
 * artist and fills every other missing field with a default. equals, hashCode and toString all
 * cover the same five fields, so two profiles decoded from identical data compare equal.
 */
package unnamed;

import com.alvetra.player.core.search.ArtistProfile$$serializer;
import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable model ArtistProfile (serial name com.alvetra.player.core.search.ArtistProfile); ArtistProfile$$serializer reads and writes its fields.
 */
public final class ArtistProfile {
    public static final ArtistProfileSerializerAccess Companion = new ArtistProfileSerializerAccess();
    /**
     * There is one slot per field, in declaration order. Only the aliases slot (index 2) holds a
     * serializer, built lazily by DefaultValueFactory tag 12. PUBLICATION mode lets racing threads
     * each build one, but only the first result is kept.
     */
    public static final Lazy[] serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory((byte) 12)), null, null};

    public final OnlineArtistRef artist;
    public final String biography;
    public final List aliases;
    public final Long songCount;
    public final Long albumCount;

    public ArtistProfile(OnlineArtistRef artist, String biography, List aliases, Long songCount, Long albumCount) {
        this.artist = artist;
        this.biography = biography;
        this.aliases = aliases;
        this.songCount = songCount;
        this.albumCount = albumCount;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public ArtistProfile(int seen, OnlineArtistRef artist, String biography, List aliases, Long songCount, Long albumCount) {
        // Mask 1 requires only element 0, the artist. For example, seen = 6 lacks bit 0 and
        // throws, while seen = 1 passes and every other field takes its default.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ArtistProfile$$serializer.INSTANCE.getDescriptor());
        }
        this.artist = artist;
        // A missing biography or alias list becomes an empty value rather than null, while missing
        // counts stay null. For example, seen = 9 reads the artist and songCount, leaving an empty
        // biography, an empty alias list and a null albumCount.
        this.biography = (seen & 2) == 0 ? "" : biography;
        this.aliases = (seen & 4) == 0 ? CollectionsKt.emptyList() : aliases;
        this.songCount = (seen & 8) == 0 ? null : songCount;
        this.albumCount = (seen & 16) == 0 ? null : albumCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtistProfile)) {
            return false;
        }
        ArtistProfile that = (ArtistProfile) other;
        return Objects.equals(this.artist, that.artist)
                && Objects.equals(this.biography, that.biography)
                && Objects.equals(this.aliases, that.aliases)
                && Objects.equals(this.songCount, that.songCount)
                && Objects.equals(this.albumCount, that.albumCount);
    }

    @Override
    public final int hashCode() {
        // The hash starts at 0 and folds in each field with a multiplier of 31, in the same order
        // equals compares them, so equal profiles hash alike. A null field contributes 0.
        int result = 0;
        result = result * 31 + Objects.hashCode(this.artist);
        result = result * 31 + Objects.hashCode(this.biography);
        result = result * 31 + Objects.hashCode(this.aliases);
        result = result * 31 + Objects.hashCode(this.songCount);
        result = result * 31 + Objects.hashCode(this.albumCount);
        return result;
    }

    @Override
    public final String toString() {
        return "ArtistProfile(artist=" + this.artist + ", biography=" + this.biography + ", aliases=" + this.aliases + ", songCount=" + this.songCount + ", albumCount=" + this.albumCount + ")";
    }
}
