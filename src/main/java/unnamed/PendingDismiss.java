/*
 * Clears a nullable pending-pick state when invoked, with the dismiss reason argument ignored.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tag 9: the picker dialog's dismiss (ListUtils.storageSettingItem): the pending pick is dropped. */
public final class PendingDismiss implements Function1 {
    public final MutableState pending;
    public final byte tag;

    public PendingDismiss(MutableState pending, byte tag) {
        this.pending = pending;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object reason) {
        // Any tag other than 9 is accepted by the constructor but throws here, on the first
        // invoke.
        if (this.tag != 9) {
            throw new IllegalStateException("PendingDismiss tag " + this.tag);
        }
        // The reason argument is never read; clearing the state is the only effect.
        this.pending.setValue(null);
        return Unit.INSTANCE;
    }
}
