package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * HELPER: background = Modifier.background(color, shape) with the colour as a packed Color long.
 */
public final class ModifierExt {
    private ModifierExt() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return kr6.m(modifier, color, shape);
    }
}
