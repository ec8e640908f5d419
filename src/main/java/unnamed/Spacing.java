package unnamed;

/** Spacing values in dp (ComposeScreenLambda 8: the band's vertical padding and its height). */
public final class Spacing {
    public static final float SMALL = 4.0F;
    public static final float LARGE = 8.0F;

    private Spacing() {
    }
}
