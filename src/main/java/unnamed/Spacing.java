package unnamed;

/** Spacing values in dp (ComposeScreenLambda 8: the band's vertical padding and its height). */
public final class Spacing {
    public static final float SMALL = 4.0F;
    public static final float LARGE = 8.0F;

    private Spacing() {
    }

    /** Padding on each side in dp; mask bits 1, 2, 4 and 8 leave start, top, end and bottom at 0. */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return SpacingUtils.paddingSides(modifier, start, top, end, bottom, mask);
    }
}
