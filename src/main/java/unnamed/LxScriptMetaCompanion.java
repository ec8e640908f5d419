package unnamed;

import com.alvetra.player.core.lxsdk.LxScriptMeta$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Companion of LxScriptMeta: gives its generated serializer.
 */
public final class LxScriptMetaCompanion {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return LxScriptMeta$$serializer.INSTANCE;
    }
}
