package unnamed;

import com.alvetra.player.core.ai.RecommendFeedback$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Companion of RecommendFeedback: hands out its generated serializer.
 */
public final class CompanionFactory {
    public CompanionFactory() {
    }

    public final KSerializer<RecommendFeedback> serializer() {
        return RecommendFeedback$$serializer.INSTANCE;
    }
}
