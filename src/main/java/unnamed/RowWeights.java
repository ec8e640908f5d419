package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

/**
 * HELPER: weight = the RowScope's Modifier.weight(weight) (fill = true, the Kotlin default).
 */
public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier weight(RowScope scope, float weight) {
        return scope.weight(Modifier.Companion, weight, true);
    }
}
