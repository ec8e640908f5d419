/*
 * Supplies the kotlinx.serialization serializer for the album-detail navigation route by returning
 * its generated singleton instance.
 */
package unnamed;

import com.alvetra.player.navigation.MusesRoute$AlbumDetail$$serializer;
import kotlinx.serialization.KSerializer;

// Companion of AlbumDetailRoute: its generated serializer.
public final class AlbumDetailCompanion {
    public final KSerializer serializer() {
        return MusesRoute$AlbumDetail$$serializer.INSTANCE;
    }
}
