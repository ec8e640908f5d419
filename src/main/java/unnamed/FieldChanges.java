package unnamed;

import java.util.Set;

/** The fields a scrape candidate would change (entries: the field names). */
public final class FieldChanges {
    public final Set entries;

    public FieldChanges(Set entries) {
        this.entries = entries;
    }
}
