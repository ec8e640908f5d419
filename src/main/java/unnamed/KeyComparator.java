package unnamed;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

/**
 * Comparators by tag (the callers' tags): 1 (SongKeyUtils.stringify) orders object entries by key.
 */
public final class KeyComparator implements Comparator {
    public final byte tag;

    public KeyComparator(byte tag) {
        this.tag = tag;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((String) ((Map.Entry) first).getKey(), (String) ((Map.Entry) second).getKey());
    }
}
