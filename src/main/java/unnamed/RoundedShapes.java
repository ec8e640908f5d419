/*
 * Hands a float size to Shapes.rounded and returns the RoundedCornerShape it produces.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * HELPER: rounded = RoundedCornerShape(size.dp).
 */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedCornerShape rounded(float size) {
        return Shapes.rounded(size);
    }
}
