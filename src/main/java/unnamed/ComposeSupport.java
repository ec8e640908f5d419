package unnamed;

import androidx.compose.runtime.Composer;

/**
 * ComposeSupport.initialize(composer, 0): the first call of NavigationKt.MainScreen. Its body is not in the tree and
 * nothing after it depends on an effect of it, so it emits nothing.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void initialize(Composer composer, int changed) {
    }
}
