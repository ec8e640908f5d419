package unnamed;

/** The colour a band of ComposeScreenLambda 8 is filled with (a packed Compose Color). */
public final class CoverInfo {
    public final long color;

    public CoverInfo(long color) {
        this.color = color;
    }
}
