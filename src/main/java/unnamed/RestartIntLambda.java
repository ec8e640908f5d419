package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged restart lambdas of AppHelpersKt's settings composables (changed flags only): tag 2 =
 * DesktopLyricsLockSwitch, tag 5 = DownloadSettingsPanel; each calls its composable again with the force bit.
 */
public final class RestartIntLambda implements Function2 {
    public final int changed;
    public final byte tag;

    public RestartIntLambda(int changed, byte tag) {
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.tag) {
            case 2:
                AppHelpersKt.DesktopLyricsLockSwitch((Composer) composer, flags);
                break;
            case 5:
                AppHelpersKt.DownloadSettingsPanel((Composer) composer, flags);
                break;
            default:
                throw new IllegalStateException("RestartIntLambda tag " + this.tag);
        }
        return Unit.INSTANCE;
    }
}
