package unnamed;

import kotlin.Pair;

/** HELPER: G = kotlin's `a to b` (a Pair). */
public final class qv2 {
    private qv2() {
    }

    public static Pair G(Object first, Object second) {
        return new Pair(first, second);
    }
}
