/*
 * Hands out the generated kotlinx.serialization serializer singleton for AndroidReleaseInfo, so
 * callers get the same instance each time.
 */
package unnamed;

import com.alvetra.player.core.appupdate.AndroidReleaseInfo$$serializer;
import kotlinx.serialization.KSerializer;

public final class AndroidReleaseInfoSerializerProvider {
    public final KSerializer serializer() {
        return AndroidReleaseInfo$$serializer.INSTANCE;
    }
}
