/*
 * Gives RowKt.rowMeasurePolicy one static entry point that forwards its four arguments in the same
 * order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * HELPER: rowMeasurePolicy = RowKt.rowMeasurePolicy (the measure policy of an inlined Row()).
 */
public final class Rows {
    private Rows() {
    }

    /**
     * The changed flags are handed straight to rowMeasurePolicy, so callers must pass the values
     * their own composable received.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
