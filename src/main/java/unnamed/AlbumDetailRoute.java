/*
 * Navigation route that carries one album id. It has a second constructor for the generated
 * serializer, and its equality, hashing and toString are all based on that id.
 */
package unnamed;

import com.alvetra.player.navigation.MusesRoute$AlbumDetail$$serializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

// Navigation route for album detail screen.
public final class AlbumDetailRoute implements Route {
    public final String albumId;

    public AlbumDetailRoute(String albumId) {
        this.albumId = albumId;
    }

    // Companion for serialization.
    public static final AlbumDetailCompanion Companion = new AlbumDetailCompanion();

    // Constructor used by the generated serializer.
    public AlbumDetailRoute(String albumId, int seenFields) {
        // Bit 0 of seenFields is set when albumId was decoded. With seenFields 0, 0 & 1 = 0, so
        // the missing-field exception is thrown; that call never returns, so throw null is not
        // reached.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, MusesRoute$AlbumDetail$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.albumId = albumId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlbumDetailRoute)) {
            return false;
        }
        AlbumDetailRoute other = (AlbumDetailRoute) o;
        if (!Intrinsics.areEqual(albumId, other.albumId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only albumId, which matches equals.
        return albumId.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeUtils.wrap("AlbumDetail(albumId=", albumId, ")");
    }
}
