/*
 * Lets Java code emit a compose-foundation Box that has no content and carries only its modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** render: compose-foundation's content-less Box(modifier). */
public final class Boxes {
    private Boxes() {
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
