package unnamed;

import com.alvetra.player.sync.SyncScript$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Companion of SyncScript: gives its generated serializer.
 */
public final class SyncScriptCompanion {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return SyncScript$$serializer.INSTANCE;
    }
}
