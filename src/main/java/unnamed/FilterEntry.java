package unnamed;

/** An entry with an id that an EntryFilter can exclude (LambdaDispatcher kind 2). */
public final class FilterEntry {
    public final String id;

    public FilterEntry(String id) {
        this.id = id;
    }
}
