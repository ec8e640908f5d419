package unnamed;



/**
 * HELPER: format = Offset.toString() of a packed Offset long.
 */
public final class Offsets {
    private Offsets() {
    }

    public static String format(long offset) {
        return PackedOffset.packedToString(offset);
    }
}
