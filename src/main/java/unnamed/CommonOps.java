/*
 * A single static forwarder that clips a modifier chain to a shape through Modifier.clip.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/**
 * HELPER: clip = Modifier.clip(shape).
 */
public final class CommonOps {
    private CommonOps() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
