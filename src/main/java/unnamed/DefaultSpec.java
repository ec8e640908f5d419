/*
 * Exposes one static composition local whose default comes from a ByteBox2 factory when no
 * ancestor provides a value.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultSpec {
    public static final ProvidableCompositionLocal DEFAULT_SPEC;

    static {
        ByteBox2 defaultFactory = new ByteBox2((byte) 22);
        DEFAULT_SPEC = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
