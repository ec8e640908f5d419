package unnamed;

/** One field change of an edit: old and new value, and whether it is flagged. */
public final class ChangeEntry {
    public final boolean flagged;
    public final String oldValue;
    public final String newValue;

    public ChangeEntry(boolean flagged, String oldValue, String newValue) {
        this.flagged = flagged;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }
}
