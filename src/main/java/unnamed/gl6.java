package unnamed;

import top.yukonga.miuix.kmp.theme.Colors;

/** The colours of a themed block (wy2.a, restarted by ComposeBlockLambda case 12): it keeps the Colors it is given. */
public final class gl6 {
    public final Colors colors;

    public gl6(Colors colors) {
        this.colors = colors;
    }
}
