package unnamed;

// Text joins of the list labels: wrap puts a number between a prefix and a suffix ("（", 3, "）" gives "（3）").
public final class TextJoin {
    private TextJoin() {
    }

    public static String wrap(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
