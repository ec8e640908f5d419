package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

/**
 * Size, fill and alignment modifiers. Common cases reuse shared element instances.
 */
public abstract class LayoutModifiers {

    /**
     * Fraction 1 instances are shared by fillWidth and fillHeight.
     */
    public static final FillElement horizontalAlignSpec = new FillElement(Direction.Horizontal, 1.0f);

    public static final FillElement verticalAlignSpec = new FillElement(Direction.Vertical, 1.0f);

    /**
     * Both directions at fraction 1; fillMaxSize uses it.
     */
    public static final FillElement verticalAlignBottomSpec = new FillElement(Direction.Both, 1.0f);

    public static final WrapContentElement fillWidthSpec = new WrapContentElement(Direction.Vertical, false, new AlignmentFunction(Alignments.centerVertically, (byte) 20), Alignments.centerVertically);

    public static final WrapContentElement fillHeightSpec = new WrapContentElement(Direction.Vertical, false, new AlignmentFunction(Alignments.top, (byte) 20), Alignments.top);

    public static final WrapContentElement fillSizeSpec = new WrapContentElement(Direction.Both, false, new AlignmentFunction(Alignments.center, (byte) 21), Alignments.center);

    public static final WrapContentElement horizontalAlignEndSpec = new WrapContentElement(Direction.Both, false, new AlignmentFunction(Alignments.topStart, (byte) 21), Alignments.topStart);

    // Applies a two-value size element.
    public static final Modifier applySize(Modifier modifier, float width, float height) {
        return modifier.then(new FixedSizeElement(width, height));
    }

    // Fills the available height by the given fraction.
    public static final Modifier fillHeight(Modifier modifier, float fraction) {
        // Only a fraction of exactly 1 reuses the shared element; any other value allocates a new
        // one.
        return modifier.then(fraction == 1.0f ? verticalAlignSpec : new FillElement(Direction.Vertical, fraction));
    }

    // Fills the whole available size.
    public static Modifier fillMaxSize(Modifier modifier) {
        return modifier.then(verticalAlignBottomSpec);
    }

    // Fills the available width by the given fraction.
    public static final Modifier fillWidth(Modifier modifier, float fraction) {
        return modifier.then(fraction == 1.0f ? horizontalAlignSpec : new FillElement(Direction.Horizontal, fraction));
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return fillWidth(modifier, 1.0f);
    }

    public static final Modifier height(Modifier modifier, float height) {
        // Min and max height are the same value.
        return modifier.then(new PaddingVal(0.0f, height, 0.0f, height, 5));
    }

    public static final Modifier heightIn(Modifier modifier, float min, float max) {
        // Width bounds stay 0, so only height is limited.
        return modifier.then(new PaddingVal(0.0f, min, 0.0f, max, 5));
    }

    // Unset bounds in the mask become NaN.
    public static Modifier heightInWithDefaults(Modifier modifier, float min, float max, int mask) {
        // Mask bit 1 unsets min and bit 2 unsets max. For example, mask 3 makes both NaN.
        return heightIn(modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    // Unset bounds in the mask become NaN; the first value is always used.
    public static Modifier unenforcedSizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        // Mask bit 1 is not checked, so minWidth is always used.
        float resolvedMinHeight = (mask & 2) != 0 ? Float.NaN : minHeight;
        float resolvedMaxWidth = (mask & 4) != 0 ? Float.NaN : maxWidth;
        float resolvedMaxHeight = (mask & 8) != 0 ? Float.NaN : maxHeight;
        return modifier.then(new PaddingVal(minWidth, resolvedMinHeight, resolvedMaxWidth, resolvedMaxHeight, false));
    }

    public static final Modifier squareSize(Modifier modifier, float size) {
        // Min and max are equal on both axes.
        return modifier.then(new PaddingVal(size, size, size, size, true));
    }

    public static final Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(new PaddingVal(width, height, width, height, true));
    }

    public static final Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return modifier.then(new PaddingVal(minWidth, minHeight, maxWidth, maxHeight, true));
    }

    public static final Modifier width(Modifier modifier, float width) {
        return modifier.then(new PaddingVal(width, 0.0f, width, 0.0f, 10));
    }

    // Unset bounds in the mask become NaN.
    public static Modifier widthInWithDefaults(Modifier modifier, float min, float max, int mask) {
        float resolvedMin = (mask & 1) != 0 ? Float.NaN : min;
        float resolvedMax = (mask & 2) != 0 ? Float.NaN : max;
        return modifier.then(new PaddingVal(resolvedMin, 0.0f, resolvedMax, 0.0f, 10));
    }

    // Reuses the shared elements for the two common alignments.
    public static final Modifier alignHorizontal(Modifier modifier, androidx.compose.ui.Alignment.Vertical alignment, boolean unbounded) {
        WrapContentElement element;
        // Only bounded centre or top alignment reuses a shared element. Every other case allocates
        // one.
        if (Intrinsics.areEqual(alignment, Alignments.centerVertically)
                && !unbounded) {
            element = fillWidthSpec;
        } else if (Intrinsics.areEqual(alignment, Alignments.top)
                && !unbounded) {
            element = fillHeightSpec;
        } else {
            AlignmentFunction alignmentFunction = new AlignmentFunction(alignment, (byte) 20);
            Direction direction = Direction.Vertical;
            element = new WrapContentElement(direction, unbounded, alignmentFunction,
                    alignment);
        } return modifier.then(element);
    }

    public static Modifier alignBoth(Modifier modifier) {
        Alignment center = Alignments.center;
        WrapContentElement element;
        // center is compared with itself, so this branch is always taken and the shared centred
        // element is returned.
        if (center.equals(center)) {
            element = fillSizeSpec;
        } else if (center.equals(Alignments.topStart)) {
            element = horizontalAlignEndSpec;
        } else {
            AlignmentFunction alignmentFunction = new AlignmentFunction(center, (byte) 21);
            Direction direction = Direction.Both;
            element = new WrapContentElement(direction, false, alignmentFunction, center);
        }
        return modifier.then(element);
    }
}
