/*
 * Composable content for the main activity, selected by mode. Mode 0 wraps everything in
 * AppTheme.Container and nests a mode 1 instance for the same activity as the container's content
 * lambda. Any other mode registers a launcher that requests several permissions at once. It then
 * starts a launched effect that receives the activity and that launcher, and finally shows
 * LaunchScreen driven by the activity's settings open counter.
 */
package unnamed;

import com.alvetra.player.MainActivity;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainActivityContent implements Function2 {
    public final byte mode;
    public final MainActivity activity;

    public MainActivityContent(MainActivity mainActivity, byte mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                int index = MainActivity.defaultIndex;
                // In the changed bits, a low pair equal to 2 means no parameter changed, so the
                // composer may skip this group. Bit 0 is passed along to force execution.
                boolean shouldRender = (intValue & 3) != 2;
                if (composer.shouldExecute(shouldRender, intValue & 1)) {
                    // The nested content is a mode 1 MainActivityContent for the same activity, so
                    // the theme always encloses the launcher, the effect and the screen.
                    AppTheme.Container(null, ComposableLambdaHelper.composableLambda(-603369123, new MainActivityContent(mainActivity, (byte) 1), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                int index2 = MainActivity.defaultIndex;
                boolean shouldRender2 = (intValue & 3) != 2;
                if (composer.shouldExecute(shouldRender2, intValue & 1)) {
                    // The permissions asked as the content starts (SuspendTask2 15); the result is not read.
                    ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                            new ActivityResultContracts.RequestMultiplePermissions(), new DispatchFunction((byte) 12), composer, 0);
                    // The effect is keyed on Unit, so it starts once when this content enters
                    // composition and is not restarted by recomposition.
                    EffectsKt.LaunchedEffect(unit, (Function2) new SuspendTask2(mainActivity, launcher, null, (byte) 15), composer, 6);
                    // The counter's value is read during composition, so this content recomposes
                    // whenever the counter changes.
                    NavigationKt.LaunchScreen(mainActivity.settingsOpenCounter.getLongValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
