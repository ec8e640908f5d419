/*
 * Static Java wrappers over Compose's clip, onSizeChanged, wrapContentSize and drawBehind
 * modifiers; each chains one element onto the given Modifier and returns the result.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import kotlin.jvm.functions.Function1;

/**
 * HELPER: clip = Modifier.clip(shape); onSizeChanged = Modifier.onSizeChanged(block); wrap = Modifier.wrapContentSize().
 */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier onSizeChanged(Modifier modifier, Function1 onSizeChanged) {
        // The callback receives the measured IntSize on the first layout and again after each
        // remeasure whose size differs from the last one reported.
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }

    public static Modifier wrap(Modifier modifier) {
        // Alignment.Center centres the content; unbounded false keeps the incoming maximum
        // constraints, so content larger than them is measured at that maximum.
        return androidx.compose.foundation.layout.SizeKt.wrapContentSize(modifier, androidx.compose.ui.Alignment.Companion.getCenter(), false);
    }

    /** Modifier.drawBehind(block). */
    public static Modifier drawWith(Modifier modifier, Function1 block) {
        return DrawModifierKt.drawBehind(modifier, block);
    }
}
