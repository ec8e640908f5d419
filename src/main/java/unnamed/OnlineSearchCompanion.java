/*
 * Hands out the generated kotlinx serializer of the OnlineSearch route through its shared
 * INSTANCE.
 */
package unnamed;

import com.alvetra.player.navigation.MusesRoute$OnlineSearch$$serializer;
import kotlinx.serialization.KSerializer;

// Companion of OnlineSearch: its generated serializer.
public final class OnlineSearchCompanion {
    public final KSerializer serializer() {
        return MusesRoute$OnlineSearch$$serializer.INSTANCE;
    }
}
