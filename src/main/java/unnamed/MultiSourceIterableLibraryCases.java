package unnamed;

/**
 * KEPT OUT OF THE BUILD (record): MultiSourceIterable kinds 0 and 3 moved here verbatim. Nothing in the
 * tree creates them (the only creator, DescriptorImpl (itself kept out), builds kind 1). Both are library Iterables whose
 * iterator is the kept-out MultiTypeIterator copy (javap -p -c): kind 0 = kotlin ArraysKt___ArraysKt$asIterable$$inlined$Iterable$1
 * (iterator() = ArrayIteratorKt.iterator(array)), kind 3 = kotlinx-serialization 1.9.0 SerialDescriptorKt$special$$inlined$Iterable$2
 * (elementNames: iterator() = new SerialDescriptorKt$elementNames$1$1(descriptor)). Original line numbers in the block headers;
 * this file is a record and does not compile on its own.
 */
final class MultiSourceIterableLibraryCases {
    public final Iterator iterator() {
        switch (this.kind) {
            // ---- MultiSourceIterable.java lines 23-24 (moved verbatim; iterator case 0) ----
            case 0:
                return new MultiTypeIterator((Object[]) this.source);
            // ---- MultiSourceIterable.java lines 30-31 (moved verbatim; iterator case 3) ----
            case 3:
                return new MultiTypeIterator((Array2) this.source);
        }
    }
}
