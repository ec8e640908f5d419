package unnamed;

/**
 * Hash steps of generated hashCode() bodies: each folds one more field into the running hash,
 * (acc + hash(field)) * mul.
 */
public final class HashParts {
    private HashParts() {
    }

    public static int mixBoolean(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    /** The int field comes first: (value, acc, mul). */
    public static int mixInt(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    public static int concatParts(int acc, int mul, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }
}
