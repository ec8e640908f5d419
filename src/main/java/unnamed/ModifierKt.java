package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** HELPER: combine = Modifier.background(color, shape) with the colour as a packed Color long. */
public final class ModifierKt {
    private ModifierKt() {
    }

    public static Modifier combine(Modifier modifier, long color, Shape shape) {
        return kr6.m(modifier, color, shape);
    }
}
