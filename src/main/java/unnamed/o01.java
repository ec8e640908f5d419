package unnamed;

import java.util.NoSuchElementException;

/**
 * HELPER: r = the shared "no such element" throw (an iterator's next() past its end, maxBy/first of an empty
 * collection). It always throws.
 */
public final class o01 {

    private o01() {
    }

    public static void r() {
        throw new NoSuchElementException();
    }
}
