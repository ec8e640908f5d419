package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Merged composable lambda (ColumnScope content of a settings card). Tag 9 (MusicUtils.AboutFeedbackSection, the
 * 反馈 card; built as {@code new wu4((byte) 9, scope, task, onResult, false)}): the row 导出诊断日志; a tap runs
 * [task] (the Settings page's SettingsActionTask kind 7: the diagnostics zip) in [scope] and hands its result to
 * [onResult]; the row is disabled while it runs. [flag] is false at the one call site (kept, unread).
 * ASSUMED: the row's text (the card's body is not in the tree; the task is what the page hands it).
 */
public final class wu4 implements Function3 {
    public final byte tag;
    public final CoroutineScope scope;
    public final Function1 task;
    public final Function1 onResult;
    public final boolean flag;

    public wu4(byte tag, CoroutineScope scope, Function1 task, Function1 onResult, boolean flag) {
        this.tag = tag;
        this.scope = scope;
        this.task = task;
        this.onResult = onResult;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.tag) {
            case 9:
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Object empty = Composer.Companion.getEmpty();
                    Object busyValue = composer.rememberedValue();
                    if (busyValue == empty) {
                        busyValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(busyValue);
                    }
                    MutableState busy = (MutableState) busyValue;
                    boolean keysChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.task) | composer.changedInstance(this.onResult);
                    Object clickValue = composer.rememberedValue();
                    if (keysChanged || clickValue == empty) {
                        clickValue = new UpdateCheckAction(this.scope, busy, this.task, this.onResult, (byte) 9);
                        composer.updateRememberedValue(clickValue);
                    }
                    boolean enabled = !(Boolean) busy.getValue();
                    MainUI.row(null, "\u5bfc\u51fa\u8bca\u65ad\u65e5\u5fd7", null, "\u5bfc\u51fa\u672c\u5730\u8131\u654f\u8bca\u65ad\u8bb0\u5f55\uff08zip\uff09", null,
                            ComposableLambdaHelper.composableLambda(-1608399980, new CheckUpdateIcon(busy, (byte) 6), composer), null, (Function0) clickValue, null, enabled,
                            composer, 0, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("wu4 tag " + this.tag);
        }
    }
}
