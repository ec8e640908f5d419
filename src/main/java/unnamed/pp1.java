package unnamed;

import com.alvetra.player.feature.scrape.FailureDraft$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Companion of FailureDraft: hands out its generated serializer.
 */
public final class pp1 {
    public pp1() {
    }

    public final KSerializer<FailureDraft> serializer() {
        return FailureDraft$$serializer.INSTANCE;
    }
}
