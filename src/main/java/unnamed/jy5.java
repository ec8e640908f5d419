/*
 * Immutable Guava ImmutableSet that holds exactly one non-null element. Size, contains, iteration,
 * copying into an array, the list view, hashing and toString all work from that single stored
 * value.
 */
package unnamed;

import java.util.Iterator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class jy5 extends ImmutableSet {
    public final transient Object value;

    public jy5(Object obj) {
        // Rejects null with a NullPointerException before storing anything.
        obj.getClass();
        this.value = obj;
    }

    @Override
    public final ImmutableList a() {
        return ImmutableList.of(this.value);
    }

    @Override
    public final int b(int i, Object[] objArr) {
        // Writes the element at index i and returns the next free index; the array must have room
        // at position i.
        objArr[i] = this.value;
        return i + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // contains(null) returns false, because the stored element is non-null and equals(null) is
        // false.
        return this.value.equals(obj);
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final ElementIterator h_2() {
        return new SingletonIterator(this.value);
    }

    @Override
    public final int hashCode() {
        // Equals the element's own hash, matching the Set rule that a set's hash is the sum of its
        // elements' hashes.
        return this.value.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return h_2();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + this.value.toString() + "]";
    }
}
