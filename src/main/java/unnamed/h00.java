package unnamed;

/**
 * HELPER: default colours of the bottom sheet (packed sRGB Color longs): a = drag-handle grey, b = scrim (30% black);
 * c = an int default the caller reads but does not use (0).
 */
public final class h00 {
    public static final long a = 0xFFB0B0B0L << 32;
    public static final long b = 0x4D000000L << 32;
    public static final int c = 0;

    private h00() {
    }
}
