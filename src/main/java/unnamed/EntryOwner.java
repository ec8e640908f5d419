package unnamed;

/** The owner an EntryBuffer keeps; no file names a member of it. */
public interface EntryOwner {
}
