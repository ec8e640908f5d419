package unnamed;

public interface Differ {
    DragTarget normalize(DragTarget position);

    /**
     * Both positions are normalized first, and whichever side is a LookaheadTarget does the
     * measuring.
     */
    default long diff(DragTarget source, DragTarget target) {
        DragTarget workingSource = normalize(source);
        DragTarget workingTarget = normalize(target);
        if (workingSource instanceof LookaheadTarget) {
            return ((LookaheadTarget) workingSource).positionIn(workingTarget, 0L, true);
        }
        if (workingTarget instanceof LookaheadTarget) {
            // flips the sign of both packed float halves
            return ((LookaheadTarget) workingTarget).positionIn(workingSource, 0L, true) ^ 0x8000000080000000L;
        }
        return workingSource.positionIn(workingSource, 0L, true);
    }
}
