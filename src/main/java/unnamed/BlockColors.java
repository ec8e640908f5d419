package unnamed;

import top.yukonga.miuix.kmp.theme.Colors;

/** The colours of a themed block (MiuixTheme, restarted by ComposeBlockLambda case 12): it keeps the Colors it is given. */
public final class BlockColors {
    public final Colors colors;

    public BlockColors(Colors colors) {
        this.colors = colors;
    }
}
