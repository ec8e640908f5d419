package unnamed;

/** The constant ThemedContainer reads and does not use. */
public final class LayoutConstants {
    public static final int DEFAULT = 0;

    private LayoutConstants() {
    }
}
