/*
 * Four static methods with identical bodies. Each hands its arguments straight to
 * ColumnKt.columnMeasurePolicy, so whichever name a caller picks, it gets the same Column measure
 * policy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * HELPER: columnPolicy/create/measurePolicy/columnMeasurePolicy = ColumnKt.columnMeasurePolicy (inlined Column()).
 */
public final class ColumnPolicies {
    /**
     * Private: the class only holds static methods.
     */
    private ColumnPolicies() {
    }

    /**
     * verticalArrangement spaces the children along the column's height, and horizontalAlignment
     * places each child across its width.
     */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // composer and changed are forwarded as received; the changed bits describe the caller's
        // arguments to the composable library function.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy create(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
