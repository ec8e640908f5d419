package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

/**
 * HELPER: rememberLambda = rememberComposableLambda(key, tracked = true, block) (changed 54); padding (Kotlin
 * default mask); mutableStateOf; rememberUpdatedState.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaHelper.composableLambda(key, block, composer);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return sl3.a0(modifier, start, top, end, bottom, mask);
    }

    public static MutableState mutableStateOf(Object value) {
        return ComposerTools.mutableStateOf(value);
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return ComposerTools.rememberUpdatedState(value, composer);
    }
}
