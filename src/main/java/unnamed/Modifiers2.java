package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * HELPER: scroll = Modifier.verticalScroll(state, enabled); scrollState = rememberScrollState().
 */
public final class Modifiers2 {
    private Modifiers2() {
    }

    public static Modifier scroll(Modifier modifier, ScrollState state, boolean enabled) {
        return rf3.Z(modifier, state, enabled);
    }

    public static ScrollState scrollState(Composer composer) {
        return rf3.V(composer);
    }
}
