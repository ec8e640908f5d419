package unnamed;

/**
 * Null-safe equality used by generated equals() bodies and by comparisons of ids and urls.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    /** True when both are null or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Same as areEqual. */
    public static boolean equalsSafe(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
