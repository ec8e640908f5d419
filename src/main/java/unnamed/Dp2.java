/*
 * Static shape helpers: a shared circle shape and a rounded-corner shape whose size, given in dp
 * as a float, goes to Shapes.rounded.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * HELPER: shapes: rounded = RoundedCornerShape(size.dp), circle = CircleShape.
 */
public final class Dp2 {
    /** CircleShape */
    public static final RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();

    private Dp2() {
    }

    public static RoundedCornerShape rounded(float size) {
        return Shapes.rounded(size);
    }
}
