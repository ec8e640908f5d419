/*
 * Computes a popup's window position from its anchor rectangle while keeping a gap from the window
 * edges. Sizes and the result pack x into the high 32 bits and y into the low 32 bits.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetPositionProvider implements PopupPlacer {
        public final int gap;
        public final int verticalOffset;

        public OffsetPositionProvider(int gap, int verticalOffset) {
            this.gap = gap;

            this.verticalOffset = verticalOffset;
        }

        // Places the popup above the anchor, or below it when there is not enough room above.
        @Override
        public final long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection direction,
                                      long popupContentSize) {
            int popupWidth = (int) (popupContentSize >> 32);
            int gap = this.gap;
            // Right-most left edge that still leaves the gap before the window edge: a window of
            // 1080, popup of 300 and gap of 16 give 764. Negative results become 0.
            int maxLeft = (int) (windowSize >> 32) - popupWidth - gap;
            int maxTop = 0;
            if (maxLeft < 0) maxLeft = 0;

            int minLeft = gap > maxLeft ? maxLeft : gap;

            int left = direction == LayoutDirection.Ltr ? anchorBounds.getLeft() : anchorBounds.getRight() - popupWidth;

            int popupHeight = (int) (popupContentSize & 0xffffffffL);
            int availableHeight = (int) (windowSize & 0xffffffffL) - popupHeight - gap;
            if (availableHeight >= 0) maxTop = availableHeight;

            int aboveAnchor = anchorBounds.getTop() - popupHeight;
            int verticalOffset = this.verticalOffset;
            // Example: anchor top 100, popup height 200 and offset 8 give -108, which is below the
            // gap, so the popup goes to the anchor bottom plus 8 instead.
            int top = aboveAnchor - verticalOffset;

            // The y value is masked so its sign bits cannot overwrite x.
            return (long) MathUtil2.coerceInInt(left, minLeft, maxLeft) << 32
                    | MathUtil2.coerceInInt(top < gap ? anchorBounds.getBottom() + verticalOffset : top, gap > maxTop ? maxTop : gap, maxTop) & 0xffffffffL;
        }

}
