/*
 * Supplies the generated kotlinx.serialization serializer for the LxSourceEdit route as its
 * INSTANCE singleton.
 */
package unnamed;

import com.alvetra.player.navigation.MusesRoute$LxSourceEdit$$serializer;
import kotlinx.serialization.KSerializer;

public final class LxSourceEditCompanion {
    public final KSerializer serializer() {
        return MusesRoute$LxSourceEdit$$serializer.INSTANCE;
    }
}
