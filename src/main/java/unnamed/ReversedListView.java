/*
 * Mutable list view over a source list that translates every position through Kotlin's index
 * helpers before delegating. Writes go straight to the source, so changes show in both. Size and
 * clear act on the whole source, and all iterators are ReversedListIterator instances bound to
 * this view.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.AbstractMutableList;
import kotlin.collections.CollectionsKt;

public final class ReversedListView extends AbstractMutableList {
    public final List source;

    public ReversedListView(List list) {
        // The zero passed up is the initial modification count; this view keeps no elements of its
        // own.
        super(0);
        list.getClass();
        this.source = list;
    }

    @Override
    public final int getSize() {
        return source.size();
    }

    @Override
    public final void add(int i, Object obj) {
        // Insert positions may equal the size, so they use a separate helper from the element
        // positions used by get, set and removeAt.
        this.source.add(CollectionsKt.toInsertIndex(i, this), obj);
    }

    @Override
    public final Object removeAt(int i) {
        return this.source.remove(CollectionsKt.toElementIndex(i, this));
    }

    @Override
    public final void clear() {
        // Empties the source list itself, not just this view.
        this.source.clear();
    }

    @Override
    public final Object get(int i) {
        return this.source.get(CollectionsKt.toElementIndex(i, this));
    }

    @Override
    public final Iterator iterator() {
        // Plain iteration starts at position zero of the view.
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final Object set(int i, Object obj) {
        return this.source.set(CollectionsKt.toElementIndex(i, this), obj);
    }

    @Override
    public final ListIterator listIterator(int i) {
        // Starts the iterator at the given view position, so listIterator(size) begins past the
        // last element.
        return new ReversedListIterator(this, i);
    }
}
