/*
 * Supplies the generated kotlinx serializer for the playlist detail route.
 */
package unnamed;

import com.alvetra.player.navigation.MusesRoute$PlaylistDetail$$serializer;
import kotlinx.serialization.KSerializer;

// Companion of PlaylistDetailRoute: its generated serializer.
public final class PlaylistDetailCompanion {
    public final KSerializer serializer() {
        // Returns the shared singleton instance, so no serializer is built per call.
        return MusesRoute$PlaylistDetail$$serializer.INSTANCE;
    }
}
