/*
 * Companion whose serializer method returns the shared kotlinx serializer instance for
 * StoredTrack.
 */
package unnamed;

import com.alvetra.player.core.ai.StoredTrack$$serializer;
import kotlinx.serialization.KSerializer;

public final class StoredTrackCompanion {
    public StoredTrackCompanion() {
    }

    public final KSerializer serializer() {
        return StoredTrack$$serializer.INSTANCE;
    }
}
