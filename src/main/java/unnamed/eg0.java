/*
 * Mutable collection helpers in the style of Kotlin's standard library. They add all of an
 * Iterable to a collection, remove every list element matching a predicate in place, and remove a
 * list's last element, either throwing or returning null when the list is empty. All methods are
 * static and share no state.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableIterable;

public abstract class eg0 {
    /**
     * Uses addAll when the source is a Collection and otherwise adds elements one by one; both
     * arguments are null-checked first.
     */
    public static void w0(Collection collection, Iterable iterable) {
        collection.getClass();
        iterable.getClass();
        if (iterable instanceof Collection) {
            collection.addAll((Collection) iterable);
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            collection.add(it.next());
        }
    }

    public static void x0(List list, Function1 predicate) {
        list.getClass();
        // Lists without RandomAccess are filtered through their iterator's remove. A Kotlin
        // read-only list view, one that has KMappedMarker without KMutableIterable, gets a
        // ClassCastException instead.
        if (!(list instanceof RandomAccess)) {
            if ((list instanceof KMappedMarker) && !(list instanceof KMutableIterable)) {
                TypeIntrinsics.throwCce(list, "kotlin.collections.MutableIterable");
                throw null;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((Boolean) predicate.invoke(it.next())).booleanValue()) {
                    it.remove();
                }
            }
            return;
        }
        // Compact the kept elements to the front, then trim the tail
        int lastIndex = list.size() - 1;
        int i = 0;
        if (lastIndex >= 0) {
            int i2 = 0;
            // i visits every index while i2 counts kept elements. For example, with [a,b,c,d] and
            // only b matching, index 1 is set to c and index 2 to d, and i ends as 3.
            while (true) {
                Object element = list.get(i);
                if (!((Boolean) predicate.invoke(element)).booleanValue()) {
                    if (i2 != i) {
                        list.set(i2, element);
                    }
                    i2++;
                }
                if (i == lastIndex) {
                    i = i2;
                    break;
                }
                i++;
            }
        }
        // If nothing matched, i equals the size and nothing is trimmed; an empty list also returns
        // here with i 0. Otherwise the loop removes from the end down to index i, so no elements
        // shift: for [a,c,d,d], removing index 3 leaves [a,c,d].
        if (i >= list.size()) {
            return;
        }
        int size = list.size() - 1;
        if (i <= size) {
            while (true) {
                list.remove(size);
                if (size == i) {
                    return;
                } else {
                    size--;
                }
            }
        }
    }

    public static Object y0(List list) {
        if (list.isEmpty()) {
            // Throws NoSuchElementException with this message, so the null return is never
            // reached.
            noSuchElement("List is empty.");
            return null;
        }
        return list.remove(list.size() - 1);
    }

    /**
     * Same as y0, but returns null for an empty list instead of throwing, and null-checks the list
     * first.
     */
    public static Object z0(List list) {
        list.getClass();
        if (list.isEmpty()) {
            return null;
        }
        return list.remove(list.size() - 1);
    }

    /** Kotlin's removeLast/first on an empty list: NoSuchElementException with the message. */
    private static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
