package unnamed;

import java.util.Set;

/** The ids whose entries LambdaDispatcher kind 2 drops. */
public final class EntryFilter {
    public final Set<String> excluded;

    public EntryFilter(Set<String> excluded) {
        this.excluded = excluded;
    }
}
