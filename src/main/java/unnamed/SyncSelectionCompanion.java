/*
 * Gives callers the kotlinx serialization serializer for SyncSelection, which is a shared
 * singleton instance.
 */
package unnamed;

import com.alvetra.player.sync.SyncSelection$$serializer;
import kotlinx.serialization.KSerializer;

public final class SyncSelectionCompanion {
    public final KSerializer serializer() {
        return SyncSelection$$serializer.INSTANCE;
    }
}
