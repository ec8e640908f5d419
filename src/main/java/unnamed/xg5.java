package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** HELPER: a = CircleShape. */
public final class xg5 {
    /** CircleShape */
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    private xg5() {
    }
}
