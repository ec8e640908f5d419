package unnamed;

/**
 * HELPER: the shared throw helpers (the R8-merged copies of the libraries' throwIllegalArgumentException /
 * throwIllegalStateException / throwIndexOutOfBoundsException). Each one always throws.
 */
public final class w60 {

    private w60() {
    }

    /** IllegalArgumentException: a failed require(...). */
    public static void g(String message) {
        throw new IllegalArgumentException(message);
    }

    /** IllegalStateException: a failed check(...) / checkNotNull(...). */
    public static void m(String message) {
        throw new IllegalStateException(message);
    }

    /** IllegalArgumentException for an offset outside its range (kotlinx-io's require(...) { "$offset" }). */
    public static void f(String message) {
        throw new IllegalArgumentException(message);
    }

    /** IndexOutOfBoundsException with a full message. */
    public static void l(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
