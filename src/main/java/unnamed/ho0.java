package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** HELPER: a = the content colour local (material3 LocalContentColor; read as a boxed Color). */
public final class ho0 {
    public static final ProvidableCompositionLocal a = ContentColorKt.getLocalContentColor();

    private ho0() {
    }
}
