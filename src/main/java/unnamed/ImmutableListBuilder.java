/*
 * Guava array-based builder that rejects null elements and builds an ImmutableList. By element
 * count it returns the shared RegularSeq.EMPTY for none, ImmutableList.of for one, or an
 * array-backed list for more.
 */
package unnamed;

import java.util.Objects;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import kotlin.collections.CollectionsKt;

public final class ImmutableListBuilder extends ImmutableCollection.ArrayBasedBuilder {
    public ImmutableListBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final ImmutableCollection.Builder add(Object obj) {
        addChecked(obj);
        return this;
    }

    public final void addChecked(Object element) {
        // A null element throws NullPointerException here, before anything is appended.
        Objects.requireNonNull(element);
        append(element);
    }

    public final ImmutableList build() {
        int count = this.size;
        if (count != 0) {
            Object[] objArr = this.contents;
            if (count != 1) {
                // Two or more elements wrap the builder's contents array directly. Setting
                // forceCopy makes any later append copy the array first, leaving the returned list
                // unchanged.
                ImmutableList list = ImmutableList.fromArray(count, objArr);
                this.size = list.size();
                this.forceCopy = true;
                return list;
            }
            Object obj = objArr[0];
            Objects.requireNonNull(obj);
            int singleFlags = ImmutableList.FLAGS;
            return ImmutableList.of(obj);
        }
        int emptyFlags = ImmutableList.FLAGS;
        return RegularSeq.EMPTY;
    }
}
