/*
 * Returns the shared generated kotlinx serializer instance for ArtistProfile.
 */
package unnamed;

import com.alvetra.player.core.search.ArtistProfile$$serializer;
import kotlinx.serialization.KSerializer;

public final class ArtistProfileSerializerAccess {
    public final KSerializer serializer() {
        return ArtistProfile$$serializer.INSTANCE;
    }
}
