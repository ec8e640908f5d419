package unnamed;

/**
 * Supplier of a long value (FixedLongValue).
 */
public interface LongValue {
    long getValue();
}
