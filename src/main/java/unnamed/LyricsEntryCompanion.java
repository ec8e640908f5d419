package unnamed;

import com.alvetra.player.core.lyrics.ProgressiveLyricsLoader$Entry$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Companion of LyricsEntry: gives its generated serializer.
 */
public final class LyricsEntryCompanion {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return ProgressiveLyricsLoader$Entry$$serializer.INSTANCE;
    }
}
