package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The rows of ComposeLambda2 kind 0's first two cards (the Mine tab): tag 0 = 我的音乐, tag 1 = 音乐管理, three titled
 * rows each (AppHelpersKt.ComposeTitledItem, as the 应用 card's 设置 row in SwitchingComposable 13; the AI 服务 row is the
 * first commit's SwitchingComposable 1, its subtitle the saved model), each row calling its action. Their actions are
 * LibraryScreens.ComposeHost's first six (NavigateLambda 9, 0-4): tag 0 AI 服务, 历史记录, 搜索; tag 1 更多音源, 刮削, 统计
 * (设置 and 检查更新 are the 应用 card's, SwitchingComposable 13).
 * ASSUMED: which entry each row is (the first commit's labels are not in the tree: they are the page titles of
 * UiActionHandler's top bars less 设置 and WebDAV 同步); WebDAV 同步 has no row here (the settings page reaches it
 * through its 数据同步 card, SearchAndSyncContent mode 1).
 */
public final class SectionItems implements ThreeArgFunction {
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final byte tag;

    public SectionItems(Function0 first, Function0 second, Function0 third, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            switch (this.tag) {
                case 0:
                    new SwitchingComposable(LibraryScreens.aiModel(composer, 0), this.first, (byte) 1).invoke(scope, composer, 0);
                    AppHelpersKt.ComposeTitledItem("\u5386\u53f2\u8bb0\u5f55", null, this.second, composer, 6, 3582);
                    AppHelpersKt.ComposeTitledItem("\u641c\u7d22", null, this.third, composer, 6, 3582);
                    break;
                case 1:
                    AppHelpersKt.ComposeTitledItem("\u66f4\u591a\u97f3\u6e90", null, this.first, composer, 6, 3582);
                    AppHelpersKt.ComposeTitledItem("\u522e\u524a", null, this.second, composer, 6, 3582);
                    AppHelpersKt.ComposeTitledItem("\u7edf\u8ba1", null, this.third, composer, 6, 3582);
                    break;
                default:
                    throw new IllegalStateException("SectionItems tag " + this.tag);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
