package unnamed;

import com.alvetra.player.core.search.ArtistProfile$$serializer;

public final class ArtistProfileSerializerAccess {
    /**
     * Always returns the single shared ArtistProfile$$serializer.INSTANCE.
     */
    public final fp2 serializer() {
        return ArtistProfile$$serializer.INSTANCE;
    }
}
