package unnamed;

import com.alvetra.player.core.lxsdk.LxSourceDeclaration$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Companion of LxSourceDeclaration: gives its generated serializer.
 */
public final class LxSourceDeclarationCompanion {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return LxSourceDeclaration$$serializer.INSTANCE;
    }
}
