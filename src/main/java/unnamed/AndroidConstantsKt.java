package unnamed;

/**
 * Shared throw helpers. Callers follow each call with `throw null` or a dead return, so both
 * methods always throw.
 */
public final class AndroidConstantsKt {
    private AndroidConstantsKt() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
