package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands out a single iterator. getAndSet makes sure only one caller gets it, even across threads.
 */
public final class OnceSequence implements ItemSequence {
    public final AtomicReference source;

    public OnceSequence(ItemSequence sequence) {
        this.source = new AtomicReference(sequence);
    }

    @Override
    public final Iterator iterator() {
        ItemSequence sequence = (ItemSequence) this.source.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        DispatchHolder.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}
