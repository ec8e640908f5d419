package unnamed;

/**
 * HELPER: default colours of the bottom sheet (packed sRGB Color longs): handleColor = drag-handle grey, scrimColor = scrim (30% black);
 * c = an int default the caller reads but does not use (0).
 */
public final class SheetDefaultColors {
    public static final long handleColor = 0xFFB0B0B0L << 32;
    public static final long scrimColor = 0x4D000000L << 32;
    public static final int c = 0;

    private SheetDefaultColors() {
    }
}
