package unnamed;

import com.alvetra.player.core.appupdate.AndroidReleaseInfo$$serializer;

public final class AndroidReleaseInfoSerializerProvider {
    /**
     * Returns the single generated serializer instance, the same object on each call.
     */
    public final fp2 serializer() {
        return AndroidReleaseInfo$$serializer.INSTANCE;
    }
}
