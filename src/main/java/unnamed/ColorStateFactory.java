/*
 * Five static entry points with identical bodies. Each hands its arguments to
 * ColumnKt.columnMeasurePolicy, which returns the MeasurePolicy a Column lays its children out
 * with.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * HELPER: create/columnMeasurePolicy/columnPolicy/rememberColorState/column = ColumnKt.columnMeasurePolicy
 * (the measure policy of an inlined Column()).
 */
public final class ColorStateFactory {
    /**
     * Private, so the class only ever serves as a holder of static methods.
     */
    private ColorStateFactory() {
    }

    public static MeasurePolicy create(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // The composer and changed flags are forwarded as received because columnMeasurePolicy
        // takes a Composer and runs inside the caller's composition.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /**
     * Despite its name, this returns the same column measure policy as the other four methods; no
     * colour state is built or kept.
     */
    public static MeasurePolicy rememberColorState(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy column(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
