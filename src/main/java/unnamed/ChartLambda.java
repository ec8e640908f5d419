package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.alvetra.player.feature.home.HomeViewModel;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The chart block's platform menu content (ScreenContent3 2, tag 0): one row per platform (ChartMenus.platformMenu). */
public final class ChartLambda implements Function2 {
    public final Object section;
    public final Object names;
    public final Object model;
    public final Object menuOpen;
    public final byte tag;

    public ChartLambda(Object section, Object names, Object model, Object menuOpen, byte tag) {
        this.section = section;
        this.names = names;
        this.model = model;
        this.menuOpen = menuOpen;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (tag != 0) {
            throw new IllegalStateException("ChartLambda tag " + tag);
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ChartMenus.platformMenu((ChartSectionState) section, (Map) names, (HomeViewModel) model, (MutableState) menuOpen, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
