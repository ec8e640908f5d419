/*
 * A read-only iterator over a trie of TrieNode objects that keeps one TrieNodeBaseIterator per
 * depth in stacks. The constructor loads the root into stacks[0] and advances to the first
 * element. next returns the current level's element and then calls walkNext to find the following
 * one. nextLevel descends into the child nodes stored after a buffer's entry region, and walkNext
 * climbs back up when a level runs out, clearing valid once the root is exhausted.
 */
package unnamed;

import java.util.Iterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import kotlin.jvm.internal.markers.KMutableIterator;

public abstract class NodeTreeIterator implements Iterator, KMutableIterator {

    public final TrieNodeBaseIterator[] stacks;
    public int level;
    public boolean valid;

    public NodeTreeIterator(TrieNode root, TrieNodeBaseIterator[] stacks) {
        this.stacks = stacks;
        valid = true;
        // At this level only the first 2 * bitCount(root.a) buffer slots are entries; any later
        // slots hold child TrieNodes.
        stacks[0].reset(root.d, Integer.bitCount(root.a) * 2, 0);
        level = 0;
        walkNext();
    }

    /**
     * Walk through the tree and update the internal state to point to the next element.
     */
    public final void walkNext() {
        int s = this.level;
        TrieNodeBaseIterator[] stacks = this.stacks;
        TrieNodeBaseIterator current = stacks[s];
        // Returns at once while the current level still has entries (l below k).
        if (current.l < current.k) {
            return;
        }
        for (; -1 < s; s--) {
            int h = nextLevel(s);
            if (h == -1) {
                TrieNodeBaseIterator stack = stacks[s];
                int position = stack.l;
                // If no entry lies below this level, the cursor moves past one child slot and the
                // descent is tried again before this level is abandoned.
                if (position < stack.j.length) {
                    position++;
                    stack.l = position;
                    h = nextLevel(s);
                }
            }

            if (h != -1) {
                this.level = h;
                return;
            }

            // Moves the parent past the child node that has just been exhausted.
            if (s > 0) {
                TrieNodeBaseIterator parent = stacks[s - 1];
                parent.l = parent.l + 1;
            }

            // Resets the spent level to the shared empty node's buffer with no entries.
            stacks[s].reset(TrieNode.e.d, 0, 0);
        }
        this.valid = false;
    }

    public final int nextLevel(int level) {
        TrieNodeBaseIterator[] stacks = this.stacks;
        TrieNodeBaseIterator stack = stacks[level];
        int position = stack.l;
        if (position < stack.k) {
            return level;
        }
        Object[] buffer = stack.j;
        if (position < buffer.length) {
            Object next = buffer[position];
            next.getClass();
            TrieNode node = (TrieNode) next;
            // At depth 6 the child's whole buffer counts as entries, so descent stops at level 7
            // and stacks needs at least 8 slots.
            if (level == 6) {
                TrieNodeBaseIterator child = stacks[level + 1];
                Object[] data = node.d;
                child.reset(data, data.length, 0);
            } else {
                stacks[level + 1].reset(node.d, Integer.bitCount(node.a) * 2, 0);
            }
            return nextLevel(level + 1);
        }
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return valid;
    }

    @Override
    public Object next() {
        if (valid) {
            Object e = stacks[level].next();
            walkNext();
            return e;
        } else {
            o01.r();
            return null;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
