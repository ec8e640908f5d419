package unnamed;

import com.alvetra.player.feature.home.CachedArtistProfile$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One cached artist profile and the time it was saved (epoch millis); SongCacheStore keeps a map of them
 * (SongCacheTask case 2 writes it, ArtistLoadCoroutine reuses an entry younger than six hours).
 */
public final class CachedArtistProfile {
    public static final CachedArtistProfileSerializerHolder Companion = new CachedArtistProfileSerializerHolder();
    public final ArtistProfile profile;
    public final long savedAt;

    /** Deserializing constructor: bits 0 and 1 of seen mark profile and savedAt as read; both are required. */
    public CachedArtistProfile(int seen, ArtistProfile profile, long savedAt) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CachedArtistProfile$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.profile = profile;
        this.savedAt = savedAt;
    }

    public CachedArtistProfile(ArtistProfile profile, long savedAt) {
        profile.getClass();
        this.profile = profile;
        this.savedAt = savedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedArtistProfile)) {
            return false;
        }
        CachedArtistProfile other = (CachedArtistProfile) obj;
        return this.profile.equals(other.profile) && this.savedAt == other.savedAt;
    }

    public final int hashCode() {
        return Long.hashCode(this.savedAt) + (this.profile.hashCode() * 31);
    }

    public final String toString() {
        return "CachedArtistProfile(profile=" + this.profile + ", savedAt=" + this.savedAt + ")";
    }
}
