/*
 * Gives Java code the measure policies that inline Box and Row layouts use, forwarding each call
 * unchanged to compose-foundation.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * HELPER: measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy (inlined Box()); rowPolicy = RowKt.rowMeasurePolicy
 * (inlined Row()).
 */
public final class BoxLayout {
    private BoxLayout() {
    }

    /**
     * The library may return a shared cached policy rather than a new one, so callers must not
     * rely on identity.
     */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * The composer and changed flags pass through because rowMeasurePolicy is composable and
     * remembers its result.
     */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
