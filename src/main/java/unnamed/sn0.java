package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * HELPER: b = Constraints(minWidth, maxWidth, minHeight, maxHeight) packed, with the Kotlin default mask (bit 0-3 set:
 * that argument takes its default, 0 for a minimum and Constraints.Infinity for a maximum).
 */
public final class sn0 {
    private sn0() {
    }

    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsKt.createConstraints((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }
}
