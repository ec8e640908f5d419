package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/**
 * HELPER: a = VectorKt.DefaultFillType (PathFillType.NonZero as its int value).
 */
public final class vv6 {
    public static final int a = VectorKt.getDefaultFillType();

    private vv6() {
    }
}
