package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** HELPER: W0 = kotlin's Collection.plus(element), as the ArrayList the standard library builds. */
public final class zf0 {
    private zf0() {
    }

    public static ArrayList W0(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }
}
