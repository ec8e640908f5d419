package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** HELPER: rounded = the composable rounded-corner clip of x56.g (radius in dp). */
public final class ShapeModifiers {
    private ShapeModifiers() {
    }

    public static Modifier rounded(Modifier modifier, float radius, Composer composer, int changed) {
        return x56.g(modifier, radius, composer, changed);
    }
}
