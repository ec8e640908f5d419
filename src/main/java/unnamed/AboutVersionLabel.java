package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Merged composable lambda (RowScope content). Tag 9 (UpdateSettingsLambda kind 4, the "Muses" about row): the
 * app version "0.9.17" (the version the about rows' update check sends) at the end of the row.
 */
public final class AboutVersionLabel implements Function3 {
    public final byte tag;

    public AboutVersionLabel(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.tag) {
            case 9:
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsRows.TrailingText("0.9.17", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("AboutVersionLabel tag " + this.tag);
        }
    }
}
