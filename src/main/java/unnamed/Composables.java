/*
 * Holds the semibold weight used for titles and two forwarders. One builds a remembered composable
 * lambda through ComposableLambdaHelper, and the other wraps a modifier in a graphics layer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.font.FontWeight;

/**
 * HELPER: composableLambda = rememberComposableLambda(key, tracked = true, block) (changed 54).
 */
public final class Composables {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final FontWeight titleWeight = FontWeight.Companion.getSemiBold();

    private Composables() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaHelper.composableLambda(key, block, composer);
    }

    /** modifier.graphicsLayer(block). */
    public static androidx.compose.ui.Modifier withBlock(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
