package unnamed;

/** HELPER: c = TextUnit.value of a packed TextUnit (its low 32 bits as a float). */
public final class dl6 {
    private dl6() {
    }

    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xffffffffL));
    }
}
