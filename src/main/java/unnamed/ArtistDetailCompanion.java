/*
 * Returns the generated kotlinx.serialization serializer singleton for the ArtistDetail route.
 */
package unnamed;

import com.alvetra.player.navigation.MusesRoute$ArtistDetail$$serializer;
import kotlinx.serialization.KSerializer;

public final class ArtistDetailCompanion {

    public final KSerializer serializer() {
        return MusesRoute$ArtistDetail$$serializer.INSTANCE;
    }
}
