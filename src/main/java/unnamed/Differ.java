package unnamed;

import androidx.compose.ui.layout.LookaheadLayoutCoordinates;

public interface Differ {
    DragTarget normalize(DragTarget position);

    /**
     * Both positions are normalized first, and whichever side is a LookaheadTarget does the
     * measuring.
     */
    default long diff(DragTarget source, DragTarget target) {
        DragTarget workingSource = normalize(source);
        DragTarget workingTarget = normalize(target);
        if (workingSource instanceof LookaheadLayoutCoordinates) {
            return ((LookaheadLayoutCoordinates) workingSource).positionIn(workingTarget, 0L, true);
        }
        if (workingTarget instanceof LookaheadLayoutCoordinates) {
            // flips the sign of both packed float halves
            return ((LookaheadLayoutCoordinates) workingTarget).positionIn(workingSource, 0L, true) ^ 0x8000000080000000L;
        }
        return workingSource.positionIn(workingSource, 0L, true);
    }
}
