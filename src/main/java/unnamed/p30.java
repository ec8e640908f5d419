package unnamed;

/** The songs library page's top bar (renderTabs). */
public final class p30 {
    private p30() {
    }

    /** The songs library page's top bar, 歌曲 (UiActionHandler 13 restarts it, the default branch draws it; see PageTopBar). */
    public static void renderTabs(kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        PageTopBar.render("歌曲", 1404726013, onBack, composer, changed, (byte) 13);
    }
}
