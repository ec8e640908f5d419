/*
 * Returns the kotlinx.serialization serializer singleton for SyncSnapshot.
 */
package unnamed;

import com.alvetra.player.sync.SyncSnapshot$$serializer;
import kotlinx.serialization.KSerializer;

public final class SyncSnapshotSerializerProvider
{
    public final KSerializer serializer() {
        return SyncSnapshot$$serializer.INSTANCE;
    }
}
