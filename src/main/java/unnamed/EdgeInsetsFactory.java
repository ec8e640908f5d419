/*
 * Static shape helpers: the circle shape as CIRCLE and a rounded-corner shape built by
 * Shapes.rounded from a size given in dp as a float.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * HELPER: shapes: rounded = RoundedCornerShape(size.dp), CIRCLE = CircleShape.
 */
public final class EdgeInsetsFactory {
    /** CircleShape */
    public static final RoundedCornerShape CIRCLE = RoundedCornerShapeKt.getCircleShape();

    private EdgeInsetsFactory() {
    }

    public static RoundedCornerShape rounded(float size) {
        return Shapes.rounded(size);
    }
}
