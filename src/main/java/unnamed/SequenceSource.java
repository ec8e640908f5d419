package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * A merged Sequence lambda: tag 1 (SuspendTask2 kind 17) is the sequence of an Iterable's items; tag 5 (SuspendTask2
 * kind 14) the lines of a text.
 */
public final class SequenceSource implements Sequence {
    private final Object source;
    private final byte tag;

    public SequenceSource(Object source, byte tag) {
        this.source = source;
        this.tag = tag;
    }

    @Override
    public Iterator iterator() {
        if (this.tag == 5) {
            return StringsKt.lineSequence((CharSequence) this.source).iterator();
        }
        return ((Iterable) this.source).iterator();
    }
}
