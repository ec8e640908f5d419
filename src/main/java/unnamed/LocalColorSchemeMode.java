package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme's colour-scheme mode ({@link ColorSchemeMode}); null where no theme provides one. */
public final class LocalColorSchemeMode {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private LocalColorSchemeMode() {
    }
}
