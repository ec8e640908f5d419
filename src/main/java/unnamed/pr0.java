package unnamed;

import com.alvetra.player.feature.scrape.CoverDraft$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Companion of CoverDraft: hands out its generated serializer.
 */
public final class pr0 {
    public pr0() {
    }

    public final KSerializer<CoverDraft> serializer() {
        return CoverDraft$$serializer.INSTANCE;
    }
}
