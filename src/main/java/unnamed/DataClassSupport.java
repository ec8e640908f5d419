package unnamed;

/**
 * Shared steps of generated hashCode()/toString() bodies. A hash step folds one more field into
 * a running hash: (acc + hash(field)) * mul.
 */
public final class DataClassSupport {

    private DataClassSupport() {
    }

    /** Int field first: (field, acc, mul). */
    public static int hashInt(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    public static int hashString(int acc, int mul, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }

    public static int hashBoolean(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    /** Builder holding prefix + first + middle + second + suffix, left open for more fields. */
    public static StringBuilder startToString(int first, int second, String prefix, String middle, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first).append(middle).append(second).append(suffix);
        return sb;
    }

    /** Appends the last int field and the closing text. */
    public static String finishToString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
