/*
 * Builds Compose size and alignment modifiers by appending elements to a given modifier with then.
 * Common elements, with fraction 1 or a fixed alignment, are created once as static fields and
 * reused by fillHeight, fillWidth, alignHorizontal and alignBoth. Other values build a new element
 * on each call. The mask-taking variants turn each set mask bit into Float.NaN, which Compose
 * reads as an unspecified Dp bound, and several methods simply forward to others.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public abstract class LayoutModifiers {

    /**
     * These are the shared fraction-1 fill elements. fillWidth and fillHeight append them when
     * called with 1.0 instead of building a new element.
     */
    public static final Modifier horizontalAlignSpec = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

    public static final Modifier verticalAlignSpec = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);

    public static final Modifier verticalAlignBottomSpec = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    /** fillMaxSize (ComposeLambda2's scrolling column and its search list); the shared fraction 1 instance. */
    public static final Modifier fillAll = verticalAlignBottomSpec;

    /**
     * Wrap-content elements for the alignments that alignHorizontal and alignBoth test for, all
     * with unbounded set to false.
     */
    public static final Modifier fillWidthSpec = SizeKt.wrapContentHeight(Modifier.Companion, Alignments.centerVertically, false);

    public static final Modifier fillHeightSpec = SizeKt.wrapContentHeight(Modifier.Companion, Alignments.top, false);

    public static final Modifier fillSizeSpec = SizeKt.wrapContentSize(Modifier.Companion, Alignments.center, false);

    public static final Modifier horizontalAlignEndSpec = SizeKt.wrapContentSize(Modifier.Companion, Alignments.topStart, false);

    // Applies a two-value size element.
    public static final Modifier applySize(Modifier modifier, float width, float height) {
        // Goes through LayoutSizes.defaultMinSize, so width and height act as default minimums
        // rather than a fixed size.
        return modifier.then(LayoutSizes.defaultMinSize(Modifier.Companion, width, height));
    }

    // Fills the available height by the given fraction.
    public static final Modifier fillHeight(Modifier modifier, float fraction) {
        // Any fraction other than exactly 1.0 builds a new element; for example, 0.5 fills half
        // the available height.
        return modifier.then(fraction == 1.0f ? verticalAlignSpec : SizeKt.fillMaxHeight(Modifier.Companion, fraction));
    }

    // Fills the whole available size.
    public static Modifier fillMaxSize(Modifier modifier) {
        // Appends the shared fill-max-size element, so no new element is built per call.
        return modifier.then(verticalAlignBottomSpec);
    }

    // Fills the available width by the given fraction.
    public static final Modifier fillWidth(Modifier modifier, float fraction) {
        return modifier.then(fraction == 1.0f ? horizontalAlignSpec : SizeKt.fillMaxWidth(Modifier.Companion, fraction));
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        // Passes fraction 1.0, so the shared horizontalAlignSpec is appended.
        return fillWidth(modifier, 1.0f);
    }

    public static final Modifier height(Modifier modifier, float height) {
        return modifier.then(LayoutSizes.height(Modifier.Companion, height));
    }

    public static final Modifier heightIn(Modifier modifier, float min, float max) {
        return modifier.then(LayoutSizes.heightIn(Modifier.Companion, min, max));
    }

    // Unset bounds in the mask become NaN.
    public static Modifier heightInWithDefaults(Modifier modifier, float min, float max, int mask) {
        // Mask bit 1 unsets min and bit 2 unsets max. Mask 1 keeps only max, and mask 3 leaves
        // both bounds unset.
        return heightIn(modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    // Unset bounds in the mask become NaN; the first value is always used.
    public static Modifier unenforcedSizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        // Bits 2, 4 and 8 unset minHeight, maxWidth and maxHeight, and bit 1 is not read. For
        // example, mask 6 keeps minWidth and maxHeight and unsets the other two.
        float resolvedMinHeight = (mask & 2) != 0 ? Float.NaN : minHeight;
        float resolvedMaxWidth = (mask & 4) != 0 ? Float.NaN : maxWidth;
        float resolvedMaxHeight = (mask & 8) != 0 ? Float.NaN : maxHeight;
        return modifier.then(LayoutSizes.requiredSizeIn(Modifier.Companion, minWidth, resolvedMinHeight, resolvedMaxWidth, resolvedMaxHeight));
    }

    public static final Modifier squareSize(Modifier modifier, float size) {
        // Passes size for both sides, so 24 gives a 24 × 24 dp box.
        return modifier.then(LayoutSizes.size(Modifier.Companion, size, size));
    }

    public static final Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(LayoutSizes.size(Modifier.Companion, width, height));
    }

    public static final Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return modifier.then(LayoutSizes.sizeIn(Modifier.Companion, minWidth, minHeight, maxWidth, maxHeight));
    }

    public static final Modifier width(Modifier modifier, float width) {
        return modifier.then(LayoutSizes.width(Modifier.Companion, width));
    }

    // Unset bounds in the mask become NaN.
    public static Modifier widthInWithDefaults(Modifier modifier, float min, float max, int mask) {
        // Uses the same mask rules as heightInWithDefaults: bit 1 for min and bit 2 for max.
        float resolvedMin = (mask & 1) != 0 ? Float.NaN : min;
        float resolvedMax = (mask & 2) != 0 ? Float.NaN : max;
        return modifier.then(LayoutSizes.widthIn(Modifier.Companion, resolvedMin, resolvedMax));
    }

    // Reuses the shared elements for the two common alignments.
    public static final Modifier alignHorizontal(Modifier modifier, androidx.compose.ui.Alignment.Vertical alignment, boolean unbounded) {
        Modifier element;
        // The shared elements are used only when unbounded is false and the alignment is
        // centerVertically or top. For example, top with unbounded true builds a new
        // wrapContentHeight element.
        if (Intrinsics.areEqual(alignment, Alignments.centerVertically)
                && !unbounded) {
            element = fillWidthSpec;
        } else if (Intrinsics.areEqual(alignment, Alignments.top)
                && !unbounded) {
            element = fillHeightSpec;
        } else {
            element = SizeKt.wrapContentHeight(Modifier.Companion, alignment, unbounded);
        } return modifier.then(element);
    }

    public static Modifier alignBoth(Modifier modifier) {
        Alignment center = Alignments.center;
        Modifier element;
        // With the alignment fixed to center, the shared fillSizeSpec element is the one appended.
        if (center.equals(center)) {
            element = fillSizeSpec;
        } else if (center.equals(Alignments.topStart)) {
            element = horizontalAlignEndSpec;
        } else {
            element = SizeKt.wrapContentSize(Modifier.Companion, center, false);
        }
        return modifier.then(element);
    }

    /** Modifier.background(color, shape) with the colour as a packed Color long. */
    public static Modifier background(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return kr6.m(modifier, color, shape);
    }

    /** Modifier.fillMaxSize() */
    public static final Modifier FILL_SIZE = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    /** The dock indicator's slot width: Modifier.width(width). */
    public static Modifier paddingHorizontal(Modifier modifier, float width) {
        return width(modifier, width);
    }

    /** The dock indicator's height: Modifier.height(height). */
    public static Modifier paddingAll(Modifier modifier, float height) {
        return height(modifier, height);
    }

    /** Modifier.padding(horizontal, vertical) with the default mask (bit 1 horizontal, bit 2 vertical omitted). */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return BundleCopier.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
        // Gives the same result as widthInWithDefaults, with the mask rules unchanged.
        return widthInWithDefaults(modifier, min, max, mask);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        // Forwards to fillWidth, so 1.0 reuses the shared element.
        return fillWidth(modifier, fraction);
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        // Delegates to heightInWithDefaults, so mask bits 1 and 2 unset min and max.
        return heightInWithDefaults(modifier, min, max, mask);
    }
}
