package unnamed;

import androidx.compose.runtime.Composer;

/**
 * States.setUp(composer, 0): called by NavigationKt.MainScreen after the main view model's launch effect. Its body is
 * not in the tree and nothing after it depends on an effect of it, so it emits nothing.
 */
public final class States {
    private States() {
    }

    public static void setUp(Composer composer, int changed) {
    }
}
