package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import coil3.compose.internal.AsyncImageState;
import kotlin.jvm.functions.Function1;

/**
 * HELPER: render = coil's AsyncImage for an AsyncImageState (its model and image loader), with transform, onState,
 * alignment and contentScale.
 */
public final class CoverImage {
    private CoverImage() {
    }

    public static void render(AsyncImageState state, String contentDescription, Modifier modifier, Function1 transform, Function1 onState,
            Alignment alignment, ContentScale contentScale, Composer composer, int changed, int changed1) {
        CoilImages.asyncImage(state.getModel(), contentDescription, state.getImageLoader(), modifier, transform, onState, alignment, contentScale, composer, 0);
    }
}
