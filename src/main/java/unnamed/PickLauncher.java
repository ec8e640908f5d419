/*
 * Stores a storage-row pick as pending and clears the confirming flag, so each new pick waits for
 * a confirmation of its own.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tag 0: the storage setting row's pick (ListUtils.storageSettingItem): the pick becomes pending, not yet confirmed. */
public final class PickLauncher implements Function1 {
    public final MutableState pending;
    public final MutableState confirming;
    public final byte tag;

    public PickLauncher(MutableState pending, MutableState confirming, byte tag) {
        this.pending = pending;
        this.confirming = confirming;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object pick) {
        // Only tag 0 has a body; any other tag passes the constructor and throws on the first
        // invoke.
        if (this.tag != 0) {
            throw new IllegalStateException("PickLauncher tag " + this.tag);
        }
        this.confirming.setValue(Boolean.FALSE);
        // A null pick passes this cast and clears pending; a pick of another type throws here,
        // after confirming was already set to false.
        this.pending.setValue((PendingPick) pick);
        return Unit.INSTANCE;
    }
}
