/*
 * Keeps a slot reuse policy, three SlotHolder instances tagged 0, 1 and 2 that each refer back to
 * this holder, and a layout state that is attached later.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

public final class SubcomposeSlotsHolder
{
    public final SlotHolder activeSlots;
    /**
     * Stays null until it is assigned from outside; until then requireLayoutState fails.
     */
    public SubcomposeLayoutState layoutState;
    public final SubcomposeSlotReusePolicy policy;
    public final SlotHolder reusableSlots;
    public final SlotHolder discardedSlots;
    
    public SubcomposeSlotsHolder(final SubcomposeSlotReusePolicy policy) {
        this.policy = policy;
        this.activeSlots = new SlotHolder(this, (byte)0);
        this.reusableSlots = new SlotHolder(this, (byte)1);
        this.discardedSlots = new SlotHolder(this, (byte)2);
    }
    
    /**
     * Returns the attached state, or reports an illegal-argument error through
     * throwIllegalArgument when layoutState is still null.
     */
    public final SubcomposeLayoutState requireLayoutState() {
        final SubcomposeLayoutState layoutState = this.layoutState;
        if (layoutState != null) {
            return layoutState;
        }
        AndroidConstantsKt.throwIllegalArgument("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
