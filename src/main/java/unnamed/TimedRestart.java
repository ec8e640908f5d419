package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of NavigationKt's two screen composables that take one long: tag 1 calls LaunchScreen
 * again, tag 3 MainScreen, with the captured long and the changed flags with the force bit
 * (updateChangedFlags(changed | 1)). These are the only tags its callers use.
 */
public final class TimedRestart implements Function2<Composer, Integer, Unit> {
    private final long value;
    private final int changed;
    private final byte tag;

    public TimedRestart(long value, int changed, byte tag) {
        this.value = value;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (tag == 1) {
            NavigationKt.LaunchScreen(value, composer, flags);
        } else {
            NavigationKt.MainScreen(value, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
