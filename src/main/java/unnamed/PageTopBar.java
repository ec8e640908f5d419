package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

/**
 * The one-callback top bars of the pages that have none of the first commit's UiActionHandler title kinds (UiActionHandler
 * 1, 2, 10, 12, 13 restart them): the title with the back button, drawn as the titled kinds draw theirs
 * (MediaHelpersKt.renderLabeledBlock, the callback as the back action). ASSUMED: which page each one heads (no line
 * names its title): renderStart 曲库 (LocalLibrary), renderEnd 应用更新 (AppUpdate), renderMenu 下载管理 (Downloads),
 * renderDelay 添加脚本 (LxSourceAdd), renderTabs 歌曲 (Songs).
 */
public final class PageTopBar {
    private PageTopBar() {
    }

    /** A restartable top bar titled [title]; its restart is UiActionHandler [restartKind] with the same callback. */
    static void render(String title, int key, Function0 onBack, Composer composer, int changed, byte restartKind) {
        onBack.getClass();
        composer.startRestartGroup(key);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            MediaHelpersKt.renderLabeledBlock(title, null, null, onBack, null, null, null, false, composer, 6, 246);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new UiActionHandler(onBack, changed, restartKind));
        }
    }
}
