package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** HELPER: d0 = rememberComposableLambda(key, tracked = true, block) as the compose compiler emits it (changed 54). */
public final class ny0 {
    private ny0() {
    }

    public static ComposableLambda d0(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
