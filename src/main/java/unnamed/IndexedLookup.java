package unnamed;

/** A lookup by position (ScopedSuspendAction kind 22). */
public interface IndexedLookup {
    Object valueAt(int index);
}
