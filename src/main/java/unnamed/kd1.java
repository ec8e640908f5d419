package unnamed;

/**
 * HELPER: the two halves of a packed DpOffset / DpSize long (Java cannot call the mangled getters):
 * b = the first value (x / width, high 32 bits), a = the second (y / height, low 32 bits), in Dp.
 */
public final class kd1 {
    private kd1() {
    }

    public static float a(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }
}
