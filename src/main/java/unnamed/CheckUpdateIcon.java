/*
 * Draws the trailing end of a settings row for tag 6: while the captured state holds true it shows
 * an in-progress text label, otherwise a directional arrow for the row scope.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Merged composable lambda (RowScope content). Tag 6 (UpdateSettingsLambda kind 4, the 检查更新 row's end): "检查中…"
 * while the check runs (the state holds true), else the row's arrow.
 */
public final class CheckUpdateIcon implements Function3 {
    public final MutableState state;
    public final byte tag;

    public CheckUpdateIcon(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.tag) {
            case 6:
                // The flags are masked with 0x11, and a result of 16 means nothing changed, so the
                // composer may skip the body through skipToGroupEnd.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Boolean.TRUE.equals treats a null or non-Boolean value as false, so the
                    // arrow is shown.
                    if (Boolean.TRUE.equals(this.state.getValue())) {
                        // The replace-group keys -1 and -2 differ, so the two branches keep
                        // separate slots when the state flips.
                        composer.startReplaceGroup(-1);
                        SettingsRows.TrailingText("\u68c0\u67e5\u4e2d\u2026", composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2);
                        AppHelpersKt.DirectionalIcon((RowScope) rowScope, composer, changed & 14);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CheckUpdateIcon tag " + this.tag);
        }
    }
}
