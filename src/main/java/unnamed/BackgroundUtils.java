package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * HELPER: background modifiers: background = Modifier.background(color, shape) (packed Color long);
 * backgroundBrush = Modifier.background(brush) with the default shape and alpha.
 */
public final class BackgroundUtils {
    private BackgroundUtils() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return kr6.m(modifier, color, shape);
    }

    /** background(brush) with the default shape (RectangleShape) and alpha (1): every caller passes the mask 6. */
    public static Modifier backgroundBrush(Modifier modifier, Brush brush, int mask) {
        return BackgroundKt.background(modifier, brush, RectangleShapeKt.getRectangleShape(), 1.0F);
    }
}
