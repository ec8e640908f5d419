/*
 * Lets Java code draw a Compose Spacer, handing on the caller's modifier with a zero changed mask.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// spacer = Spacer(modifier).
public final class SvgHelpers {
    private SvgHelpers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
