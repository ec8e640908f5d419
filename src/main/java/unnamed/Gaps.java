/*
 * Static wrapper that emits a Compose Spacer with the given modifier, passing zero as its changed
 * flags.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * HELPER: insert = Spacer(modifier).
 */
public final class Gaps {
    private Gaps() {
    }

    public static void insert(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
