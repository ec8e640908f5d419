/*
 * Presents a lookahead layout delegate as LayoutCoordinates. Root, window and screen conversions
 * shift points by offsetInRoot, the gap between the delegate's lookahead position and the wrapped
 * coordinator's position, then forward to the wrapped NodeCoordinator. Bounding boxes and
 * transform matrices are forwarded without the shift. Relative positions between two such objects
 * are computed as integer offsets through a common lookahead ancestor or through the root
 * delegates, then repacked as float offsets. Size comes from the delegate's measured width and
 * height, and attachment from the wrapped coordinator's head node.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class DelegatingCoordinates implements LayoutCoordinates {
   /**
    * Every conversion reads this delegate: its wrapped NodeCoordinator does the actual geometry,
    * and its measured width and height give getSize.
    */
   public final LookaheadLayoutDelegate coordinator;

   public DelegatingCoordinates(LookaheadLayoutDelegate coordinator) {
      this.coordinator = coordinator;
   }

   @Override
   public final long localToScreen(long offset) {
      LookaheadLayoutDelegate coordinator = this.coordinator;
      // offsetInRoot is subtracted before the wrapped coordinator converts the point, so the
      // result accounts for the gap between lookahead and actual placement.
      return coordinator.wrapped.localToScreen(Offset.minus(offset, this.offsetInRoot()));
   }

   @Override
   public final long screenToLocal(long offset) {
      LookaheadLayoutDelegate coordinator = this.coordinator;
      // Here the shift is applied to the wrapped coordinator's result, after the screen
      // conversion.
      return Offset.minus(coordinator.wrapped.screenToLocal(offset), this.offsetInRoot());
   }

   @Override
   public final LayoutCoordinates parentCoordinates() {
      LookaheadLayoutDelegate coordinator = this.coordinator;
      // Checks.fail is reached only when the wrapped head node is detached, before any coordinator
      // of the layout node is read.
      if (!this.isAttached()) {
         Checks.fail("LayoutCoordinate operations are only valid when isAttached is true");
      }

      // Goes from the layout node's outer coordinator to its parent coordinator; a missing parent,
      // or a parent with no lookahead delegate, ends in null.
      NodeCoordinator outer = ((NodeCoordinator)coordinator.wrapped.getLayoutNode().nodeChain.outerCoordinator).getParent();
      if (outer != null) {
         LookaheadLayoutDelegate delegate = outer.getLookaheadDelegate();
         if (delegate != null) {
            return delegate.lookaheadScope;
         }
      }

      return null;
   }

   @Override
   public final long localPositionOf(LayoutCoordinates source, long offset) {
      // Local positions always include the minimum touch target.
      return this.relativePositionOf(source, offset, true);
   }

   @Override
   public final long windowToLocal(long offset) {
      LookaheadLayoutDelegate coordinator = this.coordinator;
      return Offset.minus(coordinator.wrapped.windowToLocal(offset), this.offsetInRoot());
   }

   @Override
   public final Rect localBoundingBoxOf(LayoutCoordinates source, boolean clip) {
      LookaheadLayoutDelegate coordinator = this.coordinator;
      // Unlike the point conversions, the bounding box does not use offsetInRoot; source and clip
      // pass through unchanged.
      return coordinator.wrapped.localBoundingBoxOf(source, clip);
   }

   @Override
   public final long localToWindow(long offset) {
      LookaheadLayoutDelegate coordinator = this.coordinator;
      return coordinator.wrapped.localToWindow(Offset.minus(offset, this.offsetInRoot()));
   }

   @Override
   public final long relativePositionOf(LayoutCoordinates ss, long offset, boolean includeMinimumTouchTarget) {
      // There are three paths: a source of this same class with a shared lookahead ancestor, one
      // without such an ancestor, and any other LayoutCoordinates.
      boolean isDelegating = ss instanceof DelegatingCoordinates;
      LookaheadLayoutDelegate coordinator = this.coordinator;
      if (isDelegating) {
         LookaheadLayoutDelegate source = ((DelegatingCoordinates)ss).coordinator;
         NodeCoordinator sourceWrapped = source.wrapped;
         sourceWrapped.ensureUpdated();
         // Example: source offset to the common ancestor (10,5), rounded offset (2,3), own offset
         // to it (4,1) give (8,7), returned as the float pair 8.0 and 7.0.
         LookaheadLayoutDelegate common = coordinator.wrapped.commonAncestor(sourceWrapped).lookaheadDelegate();
         if (common != null) {
            boolean exclude = !includeMinimumTouchTarget;
            long relative = PackedIntPair.minus(
               PackedIntPair.plus(source.calculateOffsetTo(common, exclude), PackedVectors.round(offset)), coordinator.calculateOffsetTo(common, exclude)
            );
            // integer x/y are repacked as float bits
            return (long)Float.floatToRawIntBits((int)(relative >> 32)) << 32
               | Float.floatToRawIntBits((int)(relative & 0xffffffffL)) & 0xffffffffL;
         }

         // With no shared lookahead ancestor, each side is measured to its own root delegate plus
         // that root's position, and the difference is handed to the actual coordinator tree.
         LookaheadLayoutDelegate sourceRoot = ComposeHelpers.rootDelegate(source);
         boolean exclude = !includeMinimumTouchTarget;
         long sourceInRoot = PackedIntPair.plus(
            PackedIntPair.plus(source.calculateOffsetTo(sourceRoot, exclude), sourceRoot.position), PackedVectors.round(offset)
         );
         LookaheadLayoutDelegate root = ComposeHelpers.rootDelegate(coordinator);
         long relative = PackedIntPair.minus(sourceInRoot, PackedIntPair.plus(coordinator.calculateOffsetTo(root, exclude), root.position));
         long x = Float.floatToRawIntBits((int)(relative >> 32));
         long packed = Float.floatToRawIntBits((int)(relative & 0xffffffffL)) & 0xffffffffL | x << 32;
         NodeCoordinator rootParent = root.wrapped.getParent();
         // getClass() on a null reference throws NullPointerException, so a root delegate whose
         // wrapped coordinator has no parent fails here.
         rootParent.getClass();
         NodeCoordinator sourceRootParent = sourceRoot.wrapped.getParent();
         sourceRootParent.getClass();
         return rootParent.relativePositionOf(sourceRootParent, packed, includeMinimumTouchTarget);
      }

      // For any other source, the point is first placed in the root lookahead scope, then moved by
      // the root's position, and finally moved by where ss's origin lies.
      LookaheadLayoutDelegate root = ComposeHelpers.rootDelegate(coordinator);
      NodeCoordinator rootWrapped = root.wrapped;
      long positionInRoot = this.relativePositionOf(root.lookaheadScope, offset, includeMinimumTouchTarget);
      long rootPosition = root.position;
      long x = Float.floatToRawIntBits((int)(rootPosition >> 32));
      long combined = Offset.plus(positionInRoot, 0xffffffffL & Float.floatToRawIntBits((int)(rootPosition & 0xffffffffL)) | x << 32);
      // The attachment check runs after the recursive call above but before ensureUpdated and the
      // final lookup in the real tree.
      if (!rootWrapped.headNode().attached) {
         Checks.fail("LayoutCoordinate operations are only valid when isAttached is true");
      }

      rootWrapped.ensureUpdated();
      NodeCoordinator parent = rootWrapped.getParent();
      // If the root's wrapped coordinator has no parent, it is used itself as the reference for
      // locating ss.
      return Offset.minus(combined, (parent != null ? parent : rootWrapped).relativePositionOf(ss, 0L, includeMinimumTouchTarget));
   }

   public final long offsetInRoot() {
      LookaheadLayoutDelegate coordinator = this.coordinator;
      LookaheadLayoutDelegate root = ComposeHelpers.rootDelegate(coordinator);
      // Difference between the position in the root lookahead scope and the wrapped coordinator's
      // offset from the root's wrapped coordinator.
      long offset = this.relativePositionOf(root.lookaheadScope, 0L, true);
      NodeCoordinator wrapped = root.wrapped;
      long offset2 = coordinator.wrapped.relativePositionOf(wrapped, 0L, true);
      return Offset.minus(offset, offset2);
   }

   @Override
   public final long localToRoot(long offset) {
      LookaheadLayoutDelegate coordinator = this.coordinator;
      return coordinator.wrapped.localToRoot(Offset.minus(offset, this.offsetInRoot()));
   }

   @Override
   public final boolean isAttached() {
      LookaheadLayoutDelegate coordinator = this.coordinator;
      // parentCoordinates and relativePositionOf check the same head node flag.
      return coordinator.wrapped.headNode().attached;
   }

   @Override
   public final void transformToScreen(float[] matrix) {
      this.coordinator.wrapped.transformToScreen(matrix);
   }

   @Override
   public final void transformFrom(LayoutCoordinates gt, float[] array) {
      this.coordinator.wrapped.transformFrom(gt, array);
   }

   @Override
   public final long getSize() {
      // Masking keeps a negative height from sign-extending over the width bits; width 100 and
      // height 40 pack to 429496729640.
      MeasuredItem measured = this.coordinator;
      // width in the high 32 bits, height in the low 32 bits
      return (long)measured.width << 32 | measured.height & 0xffffffffL;
   }
}
