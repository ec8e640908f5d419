package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * kind picks the source type. A source of the wrong type fails with ClassCastException when
 * iterator() is called.
 */
public final class MultiSourceIterable implements Iterable, KMappedMarker {
    public final byte kind;
    public final Object source;

    public MultiSourceIterable(Object source, byte b) {
        this.kind = b;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MultiTypeIterator((Object[]) this.source);
            case 1:
                // Each call asks the Clock for a new iterator.
                return new IteratorAdapter((Iterator) ((Function0) this.source).invoke());
            case 2:
                return new LinkedEntriesIterator((LinkedEntries) this.source);
            case 3:
                return new MultiTypeIterator((Array2) this.source);
            default:
                return new CharSequenceIterator((CharSequence) this.source);
        }
    }
}
