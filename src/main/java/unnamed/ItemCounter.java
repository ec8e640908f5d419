/*
 * totalWeight sums the weight of each element in items, which must be a List of WeightedItem whose
 * weights are non-null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ItemCounter {
    public int count;
    public Object items;
    public long totalBytes;

    public int totalWeight() {
        int total = 0;
        Iterator it = ((List) this.items).iterator();
        while (it.hasNext()) {
            total += ((WeightedItem) it.next()).weight.intValue();
        }
        return total;
    }
}
