/*
 * Gives Java callers a one-call Spacer: the modifier goes straight to SpacerKt.Spacer with a
 * changed mask of 0.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * HELPER: spacer = Spacer(modifier).
 */
public final class SpacerKit {
    private SpacerKit() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
