package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The download manager page's top bar (UiActionHandler 10 restarts it; see PageTopBar). */
public final class PlaylistMenu {
    private PlaylistMenu() {
    }

    public static void renderMenu(Function0 onBack, Composer composer, int changed) {
        PageTopBar.render("下载管理", 1404726010, onBack, composer, changed, (byte) 10);
    }
}
