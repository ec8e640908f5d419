/*
 * Computes the offset between two layout coordinates after passing each through normalize. The
 * work goes to CoordinatesOps.localPositionOf, with a lookahead coordinate as the receiver
 * whenever either side is one.
 */
package unnamed;

import androidx.compose.ui.layout.LookaheadLayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinates;

public interface Differ {
    LayoutCoordinates normalize(LayoutCoordinates position);

    default long diff(LayoutCoordinates source, LayoutCoordinates target) {
        LayoutCoordinates workingSource = normalize(source);
        LayoutCoordinates workingTarget = normalize(target);
        if (workingSource instanceof LookaheadLayoutCoordinates) {
            return CoordinatesOps.localPositionOf((LookaheadLayoutCoordinates) workingSource, workingTarget, 0L, true);
        }
        // Only the target is lookahead here, so the offset is measured from target to source and
        // then negated.
        if (workingTarget instanceof LookaheadLayoutCoordinates) {
            // flips the sign of both packed float halves
            return CoordinatesOps.localPositionOf((LookaheadLayoutCoordinates) workingTarget, workingSource, 0L, true) ^ 0x8000000080000000L;
        }
        return CoordinatesOps.localPositionOf(workingSource, workingSource, 0L, true);
    }
}
