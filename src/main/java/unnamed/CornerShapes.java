/*
 * Gives Java callers a rounded shape of a given size by forwarding to Shapes.rounded.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * HELPER: rounded = RoundedCornerShape(size.dp).
 */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static RoundedCornerShape rounded(float size) {
        return Shapes.rounded(size);
    }
}
