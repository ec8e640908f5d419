package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local ThemedContainer provides its ConfigEffect through (none by default). */
public final class ProvidedValues {
    public static final ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private ProvidedValues() {
    }
}
