/*
 * Tracks a text-selection drag and forwards it to the SelectionRegistrarImpl. start records the
 * pressed position and the target's root position, update turns each drag delta into a new
 * selection position while correcting for movement of the target itself, and reset or onCancel end
 * the selection and clear the stored positions. The three long fields carry state between calls,
 * so update relies on what start stored.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class DragGestureHandler implements TextDragObserver {
    public final OwnerAccessor targetProvider;
    public final OwnerAccessor timeSource;
    public final SelectionRegistrarImpl velocityTracker;
    public long accumulatedOffset;
    public long anchorTime;
    public long lastTime;
    public SelectionAdjustment mode;

    public DragGestureHandler(
            OwnerAccessor timeSource,
            OwnerAccessor targetProvider,
            SelectionRegistrarImpl velocityTracker) {
        super();
        this.timeSource = timeSource;
        this.targetProvider = targetProvider;
        this.velocityTracker = velocityTracker;
        // 9205357640488583168L is the packed (NaN, NaN) offset, meaning "unspecified"
        this.anchorTime = 9205357640488583168L;
        this.lastTime = 9205357640488583168L;
        this.accumulatedOffset = 0L;
        this.mode = DragModes.DEFAULT;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void reset() {
        // Ends the selection only when the activity check passes, but always returns both stored
        // positions to unspecified; onCancel does the same.
        long time = ((Number) this.timeSource.get()).longValue();
        SelectionRegistrarImpl velocityTracker = this.velocityTracker;
        if (FlingUtils.isActive(velocityTracker, time)) {
            velocityTracker.notifySelectionUpdateEnd();
        }
        this.anchorTime = 9205357640488583168L;
        this.lastTime = 9205357640488583168L;
    }

    @Override
    public final void start(long loPressed, SelectionAdjustment mode) {
        this.mode = mode;
        LayoutCoordinates target = (LayoutCoordinates)this.targetProvider.get();
        if (target != null) {
            // A detached target ends start early, so the registrar is not started and
            // accumulatedOffset is left as it was.
            if (!target.isAttached()) {
                return;
            }
            SelectionAdjustment vmode = this.mode;
            this.velocityTracker.start(target, loPressed, vmode, true);
            // anchorTime holds a position, the pressed offset, and lastTime holds the target's
            // origin in root coordinates, used later to measure how far the target moved.
            this.anchorTime = loPressed;
            this.lastTime = CoordinatesOps.localToRoot(target, 0L);
        }
        long timestamp = ((Number) this.timeSource.get()).longValue();
        SelectionRegistrarImpl velocityTracker = this.velocityTracker;
        // accumulatedOffset is cleared only when the activity check passes; otherwise any earlier
        // sum carries over.
        if (FlingUtils.isActive(velocityTracker, timestamp)) {
            this.accumulatedOffset = 0L;
            return;
        }
    }

    @Override
    public final void update(long v) {
        LayoutCoordinates target = (LayoutCoordinates)this.targetProvider.get();
        if ((target != null) && target.isAttached()) {
            long time = ((Number) this.timeSource.get()).longValue();
            SelectionRegistrarImpl velocityTracker = this.velocityTracker;
            if (FlingUtils.isActive(velocityTracker, time)) {
                // Drag deltas pile up in accumulatedOffset until the registrar accepts an update,
                // so deltas from rejected moves are not lost.
                this.accumulatedOffset = PackedOffset.add(this.accumulatedOffset, v);
                long variant = CoordinatesOps.localToRoot(target, 0L);
                long lastPos = this.lastTime;
                long delta = PackedOffset.subtract(variant, lastPos);
                long anchor = this.anchorTime;
                long accumulated = this.accumulatedOffset;
                // The target's own shift is subtracted: anchor (10,10), accumulated (5,0) and
                // target shift (2,0) give (13,10).
                long adjustedTime = PackedOffset.subtract(PackedOffset.add(anchor, accumulated), delta);
                SelectionAdjustment mode = this.mode;
                boolean updateSucceeded = velocityTracker.update(target, adjustedTime, anchor, mode, true);
                // Only an accepted update moves the anchor and root reference and clears the sum;
                // a rejected one keeps all three for the next call.
                if (updateSucceeded) {
                    this.anchorTime = adjustedTime;
                    this.lastTime = CoordinatesOps.localToRoot(target, 0L);
                    this.accumulatedOffset = 0L;
                }
            }
        }
    }

    @Override
    public final void onCancel() {
        long time = ((Number) this.timeSource.get()).longValue();
        SelectionRegistrarImpl velocityTracker = this.velocityTracker;
        if (FlingUtils.isActive(velocityTracker, time)) {
            velocityTracker.notifySelectionUpdateEnd();
        }
        this.anchorTime = 9205357640488583168L;
        this.lastTime = 9205357640488583168L;
    }
}
