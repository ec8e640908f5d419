package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * HELPER: measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy (the measure policy of an inlined Box()).
 */
public final class StackPolicies {
    private StackPolicies() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
