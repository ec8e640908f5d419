package unnamed;

import java.util.Objects;

public final class ImmutableListBuilder extends ArrayBuilderBase {
    public ImmutableListBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final CollectionBuilderBase add(Object obj) {
        addChecked(obj);
        return this;
    }

    /**
     * Null elements are rejected before append, so the contents never hold null.
     */
    public final void addChecked(Object element) {
        Objects.requireNonNull(element);
        append(element);
    }

    /**
     * Zero elements give the shared EMPTY and one gives a SingletonSeq. More elements build a
     * sequence from the contents array, after which forceCopy is set.
     */
    public final ImmutableSeq build() {
        int count = this.size;
        if (count != 0) {
            Object[] objArr = this.contents;
            if (count != 1) {
                ImmutableSeq list = ImmutableSeq.fromArray(count, objArr);
                this.size = list.size();
                this.forceCopy = true;
                return list;
            }
            Object obj = objArr[0];
            Objects.requireNonNull(obj);
            int singleFlags = ImmutableSeq.FLAGS;
            return new SingletonSeq(obj);
        }
        int emptyFlags = ImmutableSeq.FLAGS;
        return RegularSeq.EMPTY;
    }
}
