/*
 * Pairs an ArtistSongPage with a long timestamp as a serializable value. Two instances are equal
 * only when both the page and the timestamp match, and hashCode and toString follow the same two
 * fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import com.alvetra.player.feature.home.CachedArtistPage$$serializer;

public final class CachedArtistPage {
    public static final CachedArtistPageCompanion Companion = new CachedArtistPageCompanion();
    public final ArtistSongPage value;
    public final long timestamp;

    /**
     * Used when decoding: the mask must have both low bits set, one per field. For example, i=1
     * gives 1&3=1, which throws a missing-field exception naming the serializer's descriptor.
     */
    public CachedArtistPage(int i, ArtistSongPage artistSongPage, long j) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, CachedArtistPage$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = artistSongPage;
        this.timestamp = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedArtistPage)) {
            return false;
        }
        CachedArtistPage cachedArtistPage = (CachedArtistPage) obj;
        if (!AppUtilsKt.equalsSafe(this.value, cachedArtistPage.value)) {
            return false;
        }
        return this.timestamp == cachedArtistPage.timestamp;
    }

    public final int hashCode() {
        return Long.hashCode(this.timestamp) + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return "CachedArtistPage(value=" + this.value + ", at=" + this.timestamp + ")";
    }

    /**
     * Calling getClass() on a null page throws NullPointerException, so a null page fails here
     * before any field is set.
     */
    public CachedArtistPage(ArtistSongPage artistSongPage, long j) {
        artistSongPage.getClass();
        this.value = artistSongPage;
        this.timestamp = j;
    }
}
