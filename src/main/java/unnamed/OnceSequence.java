/*
 * Lets a sequence be iterated once. The first iterator call takes it out of the AtomicReference,
 * and getAndSet keeps that true under concurrent calls. Later calls go to
 * DispatchHolder.throwIllegalState.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

public final class OnceSequence implements Sequence {
    public final AtomicReference source;

    public OnceSequence(Sequence sequence) {
        this.source = new AtomicReference(sequence);
    }

    @Override
    public final Iterator iterator() {
        Sequence sequence = (Sequence) this.source.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        DispatchHolder.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}
