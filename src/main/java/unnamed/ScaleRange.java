/*
 * Converts pointer positions into text-layout terms. clampToBounds pins a position to the visible
 * box of startRange within endRange. transformForward and transformInverse move positions between
 * the two coordinate spaces. getIndex and isInBounds use the text layout in bounds to find a
 * character offset or to test whether a point lies within a line's horizontal span. startRange
 * starts null and is assigned by callers; until both ranges are set and attached, the transforms
 * return positions unchanged.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class ScaleRange {
   public final TextLayoutInfo bounds;
   public LayoutCoordinates startRange;
   public LayoutCoordinates endRange;

   public ScaleRange(TextLayoutInfo bounds, LayoutCoordinates endRange) {
      this.bounds = bounds;
      this.startRange = null;
      this.endRange = endRange;
   }

   // positions pack x in the high and y in the low 32 bits
   public final long clampToBounds(long position) {
      LayoutCoordinates range = this.startRange;
      // When startRange is null or detached, or endRange is null, the box stays the zero rectangle
      // and every position clamps to the origin.
      Rect box = Rect.Companion.getZero();
      if (range != null) {
         Rect visible;
         if (range.isAttached()) {
            LayoutCoordinates endRange = this.endRange;
            if (endRange != null) {
               visible = endRange.localBoundingBoxOf(range, true);
            } else {
               visible = null;
            }
         } else {
            visible = box;
         }

         if (visible != null) {
            box = visible;
         }
      }

      int xBits = (int) (position >> 32);
      float x = box.getLeft();
      // Each axis is clamped on its own. With left 0 and right 100, x of -5 gives 0, 150 gives 100
      // and 40 stays 40; a NaN coordinate fails both tests and is kept.
      if (!(Float.intBitsToFloat(xBits) < x)) {
         x = box.getRight();
         if (!(Float.intBitsToFloat(xBits) > x)) {
            x = Float.intBitsToFloat(xBits);
         }
      }

      int yBits = (int) (position & 0xffffffffL);
      float y = box.getTop();
      if (!(Float.intBitsToFloat(yBits) < y)) {
         y = box.getBottom();
         if (!(Float.intBitsToFloat(yBits) > y)) {
            y = Float.intBitsToFloat(yBits);
         }
      }

      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   public final int getIndex(long position, boolean clamp) {
      long local = this.transformForward(clamp ? this.clampToBounds(position) : position);
      // The offset comes from the layout's paragraphs after the position is mapped into layout
      // space.
      return this.bounds.paragraphs.offsetForPosition(local);
   }

   public final boolean isInBounds(long position) {
      // Clamping is always applied here. The line under y is then found, and x must lie between
      // that line's left and right edges, ends included.
      long local = this.transformForward(this.clampToBounds(position));
      float y = Float.intBitsToFloat((int) (0xffffffffL & local));
      TextLayoutInfo layout = this.bounds;
      int line = layout.paragraphs.lineForVertical(y);
      int xBits = (int) (local >> 32);
      return Float.intBitsToFloat(xBits) >= layout.lineLeft(line) && Float.intBitsToFloat(xBits) <= layout.lineRight(line);
   }

   public final long transformForward(long position) {
      LayoutCoordinates start = this.startRange;
      if (start != null) {
         boolean attached = start.isAttached();
         LayoutCoordinates end = null;
         if (!attached) {
            start = null;
         }

         if (start != null) {
            LayoutCoordinates endRange = this.endRange;
            if (endRange != null) {
               if (endRange.isAttached()) {
                  end = endRange;
               }

               if (end != null) {
                  // Both ranges must be attached. start.positionOf(end, position) maps the point,
                  // and transformInverse swaps the two roles.
                  return start.positionOf(end, position);
               }
            }
         }
      }

      return position;
   }

   public final long transformInverse(long position) {
      LayoutCoordinates start = this.startRange;
      if (start != null) {
         boolean attached = start.isAttached();
         LayoutCoordinates end = null;
         if (!attached) {
            start = null;
         }

         if (start != null) {
            LayoutCoordinates endRange = this.endRange;
            if (endRange != null) {
               if (endRange.isAttached()) {
                  end = endRange;
               }

               if (end != null) {
                  return end.positionOf(start, position);
               }
            }
         }
      }

      return position;
   }
}
