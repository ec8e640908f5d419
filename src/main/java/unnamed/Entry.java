package unnamed;

/** A candidate entry that a best match points at. */
public final class Entry {
}
