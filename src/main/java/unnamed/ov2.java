package unnamed;

/** HELPER: e = the TextUnit arithmetic check (not Unspecified). */
public final class ov2 {
    private ov2() {
    }

    public static void e(long value) {
        if ((value & 0xff00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
