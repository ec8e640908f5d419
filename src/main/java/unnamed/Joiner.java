package unnamed;

import java.util.List;

/** A hash step for list fields and a four-piece string join. */
public final class Joiner {
    private Joiner() {
    }

    public static int mixHash(int acc, int mul, List value) {
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }

    public static String join(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
