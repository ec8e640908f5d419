package unnamed;

public final class LocalToScreenFunction extends FunctionReferenceBase implements UnaryFunction {

    public final LegacyInputNode node;

    public LocalToScreenFunction(LegacyInputNode inputNode) {
        super(1, AnimatorRunner.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = inputNode;
    }

    @Override
    public final Object invoke(Object p0) {
        // The matrix is left untouched when the target is null or no longer attached. Otherwise
        // the target applies its transform to the matrix in place.
        float[] matrix = ((TransformParams) p0).matrix;
        DragTarget lc = (DragTarget) this.node.target.getValue();
        if (lc != null) {
            if (!lc.isAttached()) {
                lc = null;
            }
            if (lc != null) {
                lc.applyTransform(matrix);
            }
        }
        return Unit.INSTANCE;
    }
}
