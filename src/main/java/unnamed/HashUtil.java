/*
 * Stateless static helpers for generated hashCode() and toString() bodies. They cover int hash
 * steps, chained by passing each result back in as acc, and one-shot string joins. Other methods
 * close a caller's StringBuilder, and one builds an exception. As in the other hash helpers, a
 * null string field adds 0 and the multiply wraps on overflow.
 */
package unnamed;

/**
 * Shared static steps of generated hashCode()/toString() bodies plus a few string helpers.
 * A hash step folds one more field into a running hash: (acc + hash(field)) * mul.
 */
public final class HashUtil {

    /**
     * The private constructor blocks instances; only the static methods are called.
     */
    private HashUtil() {
    }

    // ---- hash steps: (acc, mul, field) ----

    public static int mixHash(int acc, int mul, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }

    public static int mixString(int acc, int mul, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }

    public static int combineText(int acc, int mul, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }

    public static int combine(int acc, int mul, String value) {
        // This and the boolean combine below are picked by the third argument's type. Both add
        // before multiplying, so combine(0, 31, true) returns 1231 * 31 = 38161.
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }

    public static int combine(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int combineBoolean(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int mixBoolean(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int hashBoolean(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int hashLong(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int mixLong(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    // ---- hash steps with an int field first: (field, acc, mul) ----

    public static int mixInt(int value, int acc, int mul) {
        // The field comes first, then acc and mul: mixInt(2, 10, 31) returns (10 + 2) * 31 = 372.
        return (acc + Integer.hashCode(value)) * mul;
    }

    public static int hashInt(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    // ---- string pieces ----

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String prefixed(String prefix, String value) {
        return prefix + value;
    }

    public static String append(String prefix, int value) {
        return prefix + value;
    }

    /** prefix + value, the value given first. */
    public static String concatLong(long value, String prefix) {
        // The long is passed first but printed last: concatLong(5L, "n=") returns "n=5".
        return prefix + value;
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatLabel(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String s1, String s2, String s3, String s4, String s5) {
        return s1 + s2 + s3 + s4 + s5;
    }

    public static String joinStrings(String s1, String s2, String s3, String s4, String s5) {
        return s1 + s2 + s3 + s4 + s5;
    }

    /** prefix + first + middle + second + suffix. */
    public static String formatCounts(int first, int second, String prefix, String middle, String suffix) {
        // The ints are passed first but appear second and fourth in the text: formatCounts(2, 9,
        // "[", "/", "]") gives "[2/9]".
        return prefix + first + middle + second + suffix;
    }

    public static String join(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    // ---- closing a builder ----

    public static String appendIntAndFinish(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Because suffix is a char, append adds the character itself, not its numeric code. So
     * finish(sb, 4, ')') ends the text with "4)".
     */
    public static String finish(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    // ---- exceptions ----

    public static IllegalStateException illegalState(String message) {
        // The exception is returned, not thrown; the caller must throw it to take effect.
        return new IllegalStateException(message);
    }
}
