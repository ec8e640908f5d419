package unnamed;

import java.util.Iterator;

/**
 * Depth-first iterator over a node tree, with one stack per level. Level 6 is treated as the last,
 * so stacks needs at least 8 entries.
 */
public abstract class NodeTreeIterator implements Iterator, xo2 {

    public final jp6[] stacks;
    public int level;
    public boolean valid;

    public NodeTreeIterator(ip6 root, jp6[] stacks) {
        this.stacks = stacks;
        valid = true;
        // The root's entry count is bitCount(root.a) * 2. For example, a = 0b1011 gives 3 bits and
        // 6 slots.
        stacks[0].a(root.d, Integer.bitCount(root.a) * 2, 0);
        level = 0;
        walkNext();
    }

    /**
     * Walk through the tree and update the internal state to point to the next element.
     */
    public final void walkNext() {
        int s = this.level;
        jp6[] stacks = this.stacks;
        jp6 current = stacks[s];
        // Fast path: the current level still has entries before k, so there is nothing to walk.
        if (current.l < current.k) {
            return;
        }
        for (; -1 < s; s--) {
            int h = nextLevel(s);
            if (h == -1) {
                jp6 stack = stacks[s];
                int position = stack.l;
                // The position advances past a child slot only while it is inside the buffer.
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

            // An exhausted level advances its parent's position, so the parent moves to its next
            // child.
            if (s > 0) {
                jp6 parent = stacks[s - 1];
                parent.l = parent.l + 1;
            }

            // The exhausted level is reset to the empty node with count 0.
            stacks[s].a(ip6.e.d, 0, 0);
        }
        // Every level is exhausted, so hasNext reports false from now on.
        this.valid = false;
    }

    public final int nextLevel(int level) {
        jp6[] stacks = this.stacks;
        jp6 stack = stacks[level];
        int position = stack.l;
        if (position < stack.k) {
            return level;
        }
        Object[] buffer = stack.j;
        if (position < buffer.length) {
            Object next = buffer[position];
            next.getClass();
            ip6 node = (ip6) next;
            // At level 6 the child's count is the full data length instead of bitCount * 2.
            if (level == 6) {
                jp6 child = stacks[level + 1];
                Object[] data = node.d;
                child.a(data, data.length, 0);
            } else {
                stacks[level + 1].a(node.d, Integer.bitCount(node.a) * 2, 0);
            }
            // Descends until a level with a pending entry is found.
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
