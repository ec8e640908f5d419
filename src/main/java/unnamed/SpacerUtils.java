/*
 * Wraps two composables for Java callers: a plain Spacer, and the script import panel, which runs
 * SourceScreenContent over the current script inside a restart group. When the group is later
 * recomposed, it re-enters through a SourceScreenContent of tag 5 that carries the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

/**
 * HELPER: spacer = Spacer(modifier).
 */
public final class SpacerUtils {
    private SpacerUtils() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * The script import panel: SourceScreenContent 4 (hint, script field, check result, 取消 / 导入) over the current
     * [script]; it restarts as SourceScreenContent 5.
     */
    public static void importScriptPanel(String script, ValidationState validation, Function1 onScriptChange, Function0 onCancel,
            Function0 onConfirm, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1179528347);
        if (composer.shouldExecute(true, changed & 1)) {
            // rememberUpdatedState gives the panel a State that always reads the latest script,
            // without recreating the panel's content.
            MutableState scriptText = (MutableState) SnapshotStateKt.rememberUpdatedState(script, composer, 0);
            new SourceScreenContent(onScriptChange, validation, scriptText, onCancel, onConfirm).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the changed value, so a recomposition replays this call
            // with the same flags and arguments.
            scope.updateScope(new SourceScreenContent(script, validation, onScriptChange, onCancel, onConfirm, changed, (byte) 5));
        }
    }
}
