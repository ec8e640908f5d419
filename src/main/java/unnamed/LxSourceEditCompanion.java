package unnamed;

import com.alvetra.player.navigation.MusesRoute$LxSourceEdit$$serializer;

public final class LxSourceEditCompanion {
    /**
     * Returns the generated serializer singleton, so every call yields the same instance.
     */
    public final fp2 serializer() {
        return MusesRoute$LxSourceEdit$$serializer.INSTANCE;
    }
}
