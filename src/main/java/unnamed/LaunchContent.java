package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of NavigationKt.LaunchScreen (remembered as a composable lambda): the main screen, keyed by the
 * launch token the activity passes down (its OPEN_SETTINGS counter). MainScreen has no other caller.
 */
public final class LaunchContent implements Function2<Composer, Integer, Unit> {
    private final long launchTime;

    public LaunchContent(long launchTime) {
        this.launchTime = launchTime;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        int changed = changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            NavigationKt.MainScreen(launchTime, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
