/*
 * Compares items by the keys their selector returns, so that a sort puts the largest key first.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

// Tag 13: orders by the key selector, largest first (compareByDescending).
public final class DescendingComparator implements Comparator {
    public final Function1 selector;
    public final byte tag;

    public DescendingComparator(Function1 selector, byte tag) {
        this.selector = selector;
        this.tag = tag;
    }

    @Override
    public int compare(Object a, Object b) {
        // The arguments are swapped to reverse the order: keys 3 for a and 5 for b give
        // compareValues(5, 3) > 0, so b sorts first.
        return ComparisonsKt.compareValues((Comparable) this.selector.invoke(b), (Comparable) this.selector.invoke(a));
    }
}
