package unnamed;

/**
 * One field row of a scrape candidate (TrackDiffCard, ContentRenderer kind 8): the field's key and label, its current
 * value, the proposed value (null where the match has none) and whether it is selected.
 */
public final class ChangeEntry {
    public final String key;
    public final String label;
    public final boolean flagged;
    public final String oldValue;
    public final String newValue;

    public ChangeEntry(String key, String label, String oldValue, String newValue, boolean flagged) {
        this.key = key;
        this.label = label;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.flagged = flagged;
    }
}
