/*
 * Joins a text prefix, an int and a suffix into one string.
 */
package unnamed;

// prefix + value + suffix.
public final class Strings2 {
    private Strings2() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
