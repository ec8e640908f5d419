package unnamed;

import com.alvetra.player.core.appupdate.AndroidReleaseInfo$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Companion of AndroidReleaseInfo: gives its generated serializer.
 */
public final class ReleaseInfoCompanion {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return AndroidReleaseInfo$$serializer.INSTANCE;
    }
}
