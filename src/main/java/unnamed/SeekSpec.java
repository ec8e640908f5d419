package unnamed;

/** The seek spec whose default SeekDefaults holds. */
public final class SeekSpec {
}
