/*
 * Read-only List2 view over one of two sources, chosen by the constructor. Over a MatchResult
 * (mode 0), its elements are the groups reported through that result, a missing group reads as an
 * empty string, and lookups match only String elements. Over a List (mode 1), its size equals the
 * list's size, each index is translated by CollectionsKt.mapIndex before reading, and iteration
 * uses ListViewIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.CollectionsKt;

public final class TransformedListView extends List2 {
    public final byte mode;
    public final Object source;

    public TransformedListView(List list) {
        super(0);
        this.mode = (byte) 1;
        // A null list throws NullPointerException here, so mode 1 always has a backing list.
        list.getClass();
        this.source = list;
    }

    @Override
    public final int size2() {
        byte mode = this.mode;
        Object backing = this.source;
        switch (mode) {
            case 0:
                // The size is one more than groupCount, so a count of 2 gives size 3 with indices
                // 0 to 2.
                return ((MatchResult) backing).a.groupCount() + 1;
            default:
                return ((List) backing).size();
        }
    }

    @Override
    public int indexOf(Object element) {
        switch (this.mode) {
            case 0:
                // A mode 0 view holds only Strings, so any other element returns -1 at once
                // without searching.
                if (!(element instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) element);
            default:
                return super.indexOf(element);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            case 1:
                // Mode 1 iterators start at index 0, while mode 0 uses the inherited iterator.
                return new ListViewIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        switch (this.mode) {
            case 0:
                if (!(element instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) element);
            default:
                return super.lastIndexOf(element);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.mode) {
            case 1:
                return new ListViewIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (this.mode) {
            case 1:
                // The requested start index is passed unchanged to ListViewIterator.
                return new ListViewIterator(this, index);
            default:
                return super.listIterator(index);
        }
    }

    public TransformedListView(MatchResult matchResult) {
        super(0);
        this.mode = (byte) 0;
        this.source = matchResult;
    }

    @Override
    public boolean contains(Object element) {
        switch (this.mode) {
            case 0:
                // A non-String element cannot be in a mode 0 view, so it is reported as absent
                // without searching.
                if (!(element instanceof String)) {
                    return false;
                }
                return super.contains((String) element);
            default:
                return super.contains(element);
        }
    }

    @Override
    public final Object get(int index) {
        byte mode = this.mode;
        Object backing = this.source;
        switch (mode) {
            case 0:
                String group = ((MatchResult) backing).a.group(index);
                // A null group becomes an empty string, so mode 0 never returns a null element.
                return group == null ? "" : group;
            default:
                // The view index is translated by mapIndex before the backing list is read.
                return ((List) backing).get(CollectionsKt.mapIndex(index, this));
        }
    }
}
