/*
 * Java wrappers that make a modifier scroll vertically and remember the ScrollState driving it.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollKt;

/**
 * HELPER: scroll = Modifier.verticalScroll(state, enabled); scrollState = rememberScrollState().
 */
public final class Modifiers2 {
    private Modifiers2() {
    }

    public static Modifier scroll(Modifier modifier, ScrollState state, boolean enabled) {
        // A null fling behavior uses the default fling, and reverseScrolling false puts offset 0
        // at the top.
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    public static ScrollState scrollState(Composer composer) {
        // Starts at offset 0; the last two arguments are no changed bits and a default mask that
        // takes the default initial value.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
