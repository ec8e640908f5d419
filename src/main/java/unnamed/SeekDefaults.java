package unnamed;

/** Holds the default SeekSpec. */
public final class SeekDefaults {
    public static final SeekSpec DEFAULT = new SeekSpec();

    private SeekDefaults() {
    }
}
