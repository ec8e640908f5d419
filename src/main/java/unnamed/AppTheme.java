package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixThemeKt;

/**
 * The app's theme container (MainActivityContent mode 0 wraps the whole screen in it). Its first parameter
 * is always defaulted by the one caller (`Container(null, content, composer, 48, 1)`); ASSUMED to be the
 * colour scheme: when absent the Miuix theme picks the light or dark scheme by the system's dark mode.
 */
public final class AppTheme {
    private AppTheme() {
    }

    public static final void Container(Colors colors, Function2 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1946437410);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.changed(colors) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if ((defaults & 1) != 0) {
                colors = null;
            }
            if (colors == null) {
                // Both theme parameters defaulted: the scheme follows the system's dark mode.
                MiuixThemeKt.MiuixTheme(null, null, content, composer, 0, 3);
            } else {
                MiuixThemeKt.MiuixTheme(colors, null, content, composer, 0, 2);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Colors restartColors = colors;
            scope.updateScope((restartComposer, ignored) -> {
                Container(restartColors, content, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
