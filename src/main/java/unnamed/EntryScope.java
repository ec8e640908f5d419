package unnamed;

/** The scope an EntryBuffer is made in; no file names a member of it. */
public interface EntryScope {
}
