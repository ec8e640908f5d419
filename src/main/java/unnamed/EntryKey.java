package unnamed;

/** The key of a NodeRegistry entry (BranchTask kind 11). */
public final class EntryKey {
}
