package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * HELPER: composableLambda = rememberComposableLambda(key, tracked = true, block) (changed 54).
 */
public final class Composables {
    private Composables() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaHelper.composableLambda(key, block, composer);
    }
}
