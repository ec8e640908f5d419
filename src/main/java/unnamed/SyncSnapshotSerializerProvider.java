package unnamed;

import com.alvetra.player.sync.SyncSnapshot$$serializer;

public final class SyncSnapshotSerializerProvider
{
    /**
     * Returns the shared serializer instance, not a new one per call.
     */
    public final SerializerHandle serializer() {
        return SyncSnapshot$$serializer.INSTANCE;
    }
}
