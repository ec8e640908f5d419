package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** A merged Sequence lambda: tag 1 (SuspendTask2 kind 17) is the sequence of an Iterable's items. */
public final class SequenceSource implements Sequence {
    private final Object source;
    private final byte tag;

    public SequenceSource(Object source, byte tag) {
        this.source = source;
        this.tag = tag;
    }

    @Override
    public Iterator iterator() {
        return ((Iterable) this.source).iterator();
    }
}
