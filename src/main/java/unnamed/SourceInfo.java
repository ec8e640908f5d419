package unnamed;

/** One choice of a source picker: the value a pick hands on. */
public class SourceInfo {
    public final Object value;

    public SourceInfo(Object value) {
        this.value = value;
    }
}
