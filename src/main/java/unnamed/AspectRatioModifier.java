/*
 * Fixes a child's width and/or height to a fraction of the incoming maximum, then sizes itself to
 * whatever the child reports. Width is fixed unless orientation is Vertical, and height is fixed
 * unless it is Horizontal. Either dimension is left as given when it is unbounded. The resulting
 * constraints go to a single measure call, and the placeable is handed to PlaceAction for
 * placement.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;

public final class AspectRatioModifier extends Modifier.Node implements LayoutModifierNode {
	public Orientation orientation;
	public float aspectRatio;

	@Override
	public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
		int minWidth;
		int maxWidth;
		if (ConstraintUtil.hasBoundedWidth(constraints) && this.orientation != Orientation.Vertical) {
			// Scales the maximum, not the minimum: maxWidth 400 with aspectRatio 0.5 gives 200,
			// which is then clamped into [minWidth, maxWidth], so a minWidth of 250 would lift it
			// to 250.
			int round = Math.round(ConstraintUtil.maxWidth(constraints) * this.aspectRatio);
			int lower = ConstraintUtil.minWidth(constraints);
			minWidth = ConstraintUtil.maxWidth(constraints);
			if (round < lower) {
				round = lower;
			}
			if (round <= minWidth) {
				minWidth = round;
			}
			// Min and max are set equal so the child must take exactly this width.
			maxWidth = minWidth;
		} else {
			minWidth = ConstraintUtil.minWidth(constraints);
			maxWidth = ConstraintUtil.maxWidth(constraints);
		}
		int minHeight;
		int maxHeight;
		if (ConstraintUtil.hasBoundedHeight(constraints) && this.orientation != Orientation.Horizontal) {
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
		Placeable placed = measurable.measure(ConstraintBuilder.of(minWidth, maxWidth, minHeight, maxHeight));
		int width = placed.getWidth();
		int height = placed.getHeight();
		PlaceAction action = new PlaceAction(placed, (byte) 5);
		return scope.layout(width, height, NoLines.INSTANCE, action);
	}
}
