package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Composition locals ThemedContainer reads. */
public final class ConfigLocals {
    /** The current resource Configuration (LocalConfiguration). */
    public static final ProvidableCompositionLocal resourceConfig = AndroidCompositionLocals_androidKt.getLocalConfiguration();

    /** y97.f: the value ThemedContainer keeps updated for its ConfigLambda; the first commit states it nowhere (ASSUMED null). */
    public static final Object updatedValue = null;

    private ConfigLocals() {
    }
}
