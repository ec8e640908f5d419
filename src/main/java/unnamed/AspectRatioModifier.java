package unnamed;

public final class AspectRatioModifier extends NodeBase implements MeasurableNode {
	public DimensionAxis orientation;
	public float aspectRatio;

	@Override
	public final MeasureResultInfo measure(MeasureScopeInfo scope, MeasurableItem measurable, long constraints) {
		int minWidth;
		int maxWidth;
		if (ConstraintUtil.hasBoundedWidth(constraints) && this.orientation != DimensionAxis.Vertical) {
			// Width is fixed at maxWidth times aspectRatio, raised to minWidth and then capped at
			// maxWidth, so the cap wins if they conflict. For example, max 200 and ratio 0.5 give
			// 100.
			int round = Math.round(ConstraintUtil.maxWidth(constraints) * this.aspectRatio);
			int lower = ConstraintUtil.minWidth(constraints);
			minWidth = ConstraintUtil.maxWidth(constraints);
			if (round < lower) {
				round = lower;
			}
			if (round <= minWidth) {
				minWidth = round;
			}
			maxWidth = minWidth;
		} else {
			minWidth = ConstraintUtil.minWidth(constraints);
			maxWidth = ConstraintUtil.maxWidth(constraints);
		}
		int minHeight;
		int maxHeight;
		// Same rule for height unless horizontal; when orientation is neither axis, both
		// dimensions get fixed.
		if (ConstraintUtil.hasBoundedHeight(constraints) && this.orientation != DimensionAxis.Horizontal) {
			int round = Math.round(ConstraintUtil.maxHeight(constraints) * this.aspectRatio);
			int lower = ConstraintUtil.minHeight(constraints);
			minHeight = ConstraintUtil.maxHeight(constraints);
			if (round < lower) {
				round = lower;
			}
			if (round <= minHeight) {
				minHeight = round;
			}
			maxHeight = minHeight;
		} else {
			minHeight = ConstraintUtil.minHeight(constraints);
			maxHeight = ConstraintUtil.maxHeight(constraints);
		}
		PlacedItem placed = measurable.measure(ConstraintBuilder.of(minWidth, maxWidth, minHeight, maxHeight));
		int width = placed.width;
		int height = placed.height;
		PlaceAction action = new PlaceAction(placed, (byte) 5);
		return scope.layout(width, height, NoLines.INSTANCE, action);
	}
}
