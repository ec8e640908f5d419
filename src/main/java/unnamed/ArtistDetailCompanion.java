package unnamed;

import com.alvetra.player.navigation.MusesRoute$ArtistDetail$$serializer;

public final class ArtistDetailCompanion {

    /**
     * Every call returns the same shared serializer instance.
     */
    public final TypeSerializer serializer() {
        return MusesRoute$ArtistDetail$$serializer.INSTANCE;
    }
}
