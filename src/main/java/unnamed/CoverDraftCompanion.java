package unnamed;

import com.alvetra.player.feature.scrape.CoverDraft$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Companion of CoverDraft: hands out its generated serializer.
 */
public final class CoverDraftCompanion {
    public CoverDraftCompanion() {
    }

    public final KSerializer<CoverDraft> serializer() {
        return CoverDraft$$serializer.INSTANCE;
    }
}
