package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * HELPER: d0 = rememberComposableLambda(key, tracked = true, block) as the compose compiler emits it (changed 54); the
 * object it returns is a ComposableLambdaImpl. j = Animatable(0f) (default visibility threshold).
 */
public final class ny0 {
    private ny0() {
    }

    public static ComposableLambdaImpl d0(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static androidx.compose.animation.core.Animatable j() {
        return androidx.compose.animation.core.AnimatableKt.Animatable(0.0f, 0.01f);
    }
}
