package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** HELPER: n = RectangleShape. */
public final class p30 {
    /** RectangleShape */
    public static final Shape n = RectangleShapeKt.getRectangleShape();

    private p30() {
    }
}
