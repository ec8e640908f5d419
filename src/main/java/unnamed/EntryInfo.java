package unnamed;

/** An entry with its label and the source it came from, as TaskDispatcher kinds 2 and 3 read them. */
public final class EntryInfo {
    public final Object label;
    public final Source source;

    public EntryInfo(Object label, Source source) {
        this.label = label;
        this.source = source;
    }

    /** Where an entry came from; kind 3 reads its id. */
    public interface Source {
        Object getId();
    }
}
