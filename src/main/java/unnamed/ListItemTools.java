/*
 * Forwards an image request to CoilImages.asyncImage, passing the same model, description,
 * modifier and content scale.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/** HELPER: image = coil's AsyncImage(model, contentDescription, modifier, contentScale). */
public final class ListItemTools {
    private ListItemTools() {
    }

    public static void image(Object model, String contentDescription, Modifier modifier, ContentScale contentScale, Composer composer, int changed) {
        // The caller's changed flags are not passed on; 0 is sent instead.
        CoilImages.asyncImage(model, contentDescription, modifier, contentScale, composer, 0);
    }
}
