/*
 * Builds a ComposableLambdaImpl from a key and block by handing both, with the caller's composer,
 * to ComposableLambdaHelper.composableLambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * HELPER: rememberLambda = rememberComposableLambda(key, tracked = true, block) (changed 54).
 */
public final class LambdaOps {
    /**
     * Private, so the class is used only through its static method.
     */
    private LambdaOps() {
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaHelper.composableLambda(key, block, composer);
    }
}
