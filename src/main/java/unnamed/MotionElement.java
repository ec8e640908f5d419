/*
 * Describes a modifier whose MotionNode carries a style object, a duration and an easing. create
 * builds the node, attaches a ScrimHost as its viewport, and adds drag and fling handlers built
 * from the style. update copies new values onto an existing node and rebuilds the handlers only
 * when the style reference changes. After that it always syncs the viewport.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.node.ModifierNodeElement;

public final class MotionElement extends ModifierNodeElement {
    public final SelectionRegistrarImpl style;
    public final long duration;
    public final Easing easing;

    public MotionElement(SelectionRegistrarImpl flingAnimator, long j, Easing easing) {
        this.style = flingAnimator;
        this.duration = j;
        this.easing = easing;
    }

    /**
     * style and easing compare by reference and duration by value, so two distinct easing objects
     * with the same behavior make elements unequal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MotionElement) && this.style == ((MotionElement) obj).style && this.duration == ((MotionElement) obj).duration && this.easing == ((MotionElement) obj).easing;
        }
        return true;
    }

    public int hashCode() {
        // Multiplier 31 mixes the three fields; elements equal under equals share identical style
        // and easing objects, so their hashes match.
        return this.easing.hashCode() + (((Long.hashCode(this.duration) * 31) + this.style.hashCode()) * 31);
    }

    @Override
    public Modifier.Node create() {
        SelectionRegistrarImpl flingAnimator = this.style;
        long j = this.duration;
        Easing easing = this.easing;
        // The node's fields are set directly, and the viewport must exist before update calls
        // syncState on it.
        MotionNode motionNode = new MotionNode();
        motionNode.style = flingAnimator;
        motionNode.duration = j;
        motionNode.easing = easing;
        LambdaHolder scrim = new LambdaHolder(motionNode, (byte) 8);
        PointerEvent pointerEvent = PointerInputs.DEFAULT_INPUT;
        ScrimHost scrimHost = new ScrimHost(null, null, null, scrim);
        motionNode.attachViewport(scrimHost);
        motionNode.viewport = scrimHost;
        SelectionRegistrarImpl flingAnimator2 = motionNode.style;
        // Tags 2 and 3 feed the drag handler, and tags 0 and 1 feed the fling handler; each
        // accessor wraps this node.
        OwnerAccessor vx = new OwnerAccessor(motionNode, (byte) 2);
        OwnerAccessor vy = new OwnerAccessor(motionNode, (byte) 3);
        motionNode.dragHandler = new DragGestureHandler(vx, vy, flingAnimator2);
        OwnerAccessor vx2 = new OwnerAccessor(motionNode, (byte) 0);
        OwnerAccessor vy2 = new OwnerAccessor(motionNode, (byte) 1);
        motionNode.flingHandler = new FlingGestureHandler(vx2, flingAnimator2, vy2);
        return motionNode;
    }

    @Override
    public void update(Modifier.Node node) {
        MotionNode motionNode = (MotionNode) node;
        SelectionRegistrarImpl flingAnimator = motionNode.style;
        SelectionRegistrarImpl flingAnimator2 = this.style;
        // Only a new style reference rebuilds the handlers, since they capture it; duration and
        // easing are simply stored.
        boolean sameStyle = flingAnimator2 == flingAnimator;
        motionNode.style = flingAnimator2;
        motionNode.duration = this.duration;
        motionNode.easing = this.easing;
        if (!sameStyle) {
            OwnerAccessor vx = new OwnerAccessor(motionNode, (byte) 2);
            OwnerAccessor vy = new OwnerAccessor(motionNode, (byte) 3);
            motionNode.dragHandler = new DragGestureHandler(vx, vy, flingAnimator2);
            OwnerAccessor vx2 = new OwnerAccessor(motionNode, (byte) 0);
            OwnerAccessor vy2 = new OwnerAccessor(motionNode, (byte) 1);
            motionNode.flingHandler = new FlingGestureHandler(vx2, flingAnimator2, vy2);
        }
        // Runs on every update, even when nothing differs, and relies on create having set
        // viewport.
        motionNode.viewport.syncState();
    }
}
