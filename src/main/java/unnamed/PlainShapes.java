/*
 * Exposes Compose's shared rectangle shape as one static field for Java callers.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

// The plain rectangle shape.
public final class PlainShapes {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    private PlainShapes() {
    }
}
