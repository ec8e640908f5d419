package unnamed;

import java.util.NoSuchElementException;

/** HELPER: shared throw step (map row hn3): d(msg) always throws NoSuchElementException(msg). */
public final class hn3 {
    private hn3() {
    }

    public static void d(String message) {
        throw new NoSuchElementException(message);
    }
}
