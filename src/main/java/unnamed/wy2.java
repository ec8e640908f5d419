package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.theme.MiuixThemeKt;
import top.yukonga.miuix.kmp.theme.TextStyles;

/** HELPER: a = content under the Miuix theme of the block's colours (BlockColors) and the given text styles. */
public final class wy2 {
    private wy2() {
    }

    public static void a(BlockColors theme, TextStyles textStyles, Function2 content, Composer composer, int changed) {
        MiuixThemeKt.MiuixTheme(theme.colors, textStyles, content, composer, 0, 0);
    }
}
