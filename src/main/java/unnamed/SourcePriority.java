package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** The scrape's sources in the order they are tried (ScrapeViewModel.sourcePriority): j is their flow. */
public final class SourcePriority {
    public final StateFlow j;

    public SourcePriority(StateFlow j) {
        this.j = j;
    }
}
