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
            // case 0: moved verbatim to MultiSourceIterableLibraryCases (library body; nothing in the tree creates it).
            case 1:
                // Each call asks the Clock for a new iterator.
                return new kotlin.collections.IndexingIterator((Iterator) ((Function0) this.source).invoke());
            case 2:
                return new LinkedEntriesIterator((LinkedEntries) this.source);
            // case 3: moved verbatim to MultiSourceIterableLibraryCases (library body; nothing in the tree creates it).
            default:
                return kotlin.text.StringsKt.iterator((CharSequence) this.source);
        }
    }
}
