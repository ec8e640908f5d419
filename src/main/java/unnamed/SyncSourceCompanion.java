package unnamed;

import com.alvetra.player.sync.SyncSource$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Companion of SyncSource: gives its generated serializer.
 */
public final class SyncSourceCompanion {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return SyncSource$$serializer.INSTANCE;
    }
}
