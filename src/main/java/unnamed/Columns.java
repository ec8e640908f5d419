/*
 * A single static forwarder to ColumnKt.columnMeasurePolicy, giving the Column measure policy for
 * a vertical arrangement and horizontal alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * HELPER: columnMeasurePolicy = ColumnKt.columnMeasurePolicy (inlined Column()).
 */
public final class Columns {
    private Columns() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // The composer and changed flags pass through untouched to the composable library call.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
