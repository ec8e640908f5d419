package unnamed;

import com.alvetra.player.feature.scrape.FailureDraft$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Companion of FailureDraft: hands out its generated serializer.
 */
public final class FailureDraftCompanion {
    public FailureDraftCompanion() {
    }

    public final KSerializer<FailureDraft> serializer() {
        return FailureDraft$$serializer.INSTANCE;
    }
}
