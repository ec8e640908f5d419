package unnamed;

import java.util.LinkedHashMap;

/**
 * Bag of key-value extras; equality and hash code follow the backing map.
 */
public abstract class CreationExtras {
    /**
     * Equality ignores insertion order, and two different subclasses with equal maps compare
     * equal.
     */
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CreationExtras)
                && extras.equals(((CreationExtras) obj).extras);
    }

    @Override
    public final int hashCode() {
        return extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + extras + ")";
    }
}
