package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The typography local (ListUtils.breadcrumbChip reads its font size from it); nothing provides it, so it gives the default ThemeProvider. */
public final class ThemeKey {
    public static final ProvidableCompositionLocal LOCAL_TYPOGRAPHY = CompositionLocalKt.staticCompositionLocalOf(ThemeProvider::new);

    private ThemeKey() {
    }
}
