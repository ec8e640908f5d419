/*
 * List iterator over elements stored in a trie of root arrays plus a separate tail array.
 * Positions inside the trie come from an hp6 leaf iterator, and later positions are read from the
 * tail.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;

public final class wo4 extends AbstractListIterator {
    public final Object[] tailBuffer;
    public final hp6 leafIterator;

    public wo4(int index, int size, int depth, Object[] root, Object[] tail) {
        super(index, size);
        this.tailBuffer = tail;
        // The trie's element count is size - 1 rounded down to a multiple of 32. Size 70 gives 64,
        // so indices 64 to 69 are in the tail. Size 64 gives 32, so the tail is never empty.
        int rootSize = (size - 1) & (-32);
        this.leafIterator = new hp6(root, index > rootSize ? rootSize : index, rootSize, depth);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            SnifferO.r();
            return null;
        }
        hp6 trie = this.leafIterator;
        int i = this.j;
        if (!trie.hasNext()) {
            this.j = i + 1;
            // Once the trie is exhausted, the index is offset by trie.k into the tail buffer.
            return this.tailBuffer[i - trie.k];
        }
        this.j = i + 1;
        return trie.next();
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            SnifferO.r();
            return null;
        }
        int i = this.j;
        hp6 trie = this.leafIterator;
        int trieEnd = trie.k;
        // Past the trie's end, the iterator steps back within the tail. Otherwise the trie steps
        // back.
        if (i > trieEnd) {
            int previousIndex = i - 1;
            this.j = previousIndex;
            return this.tailBuffer[previousIndex - trieEnd];
        }
        this.j = i - 1;
        return trie.previous();
    }
}
