package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** The scrape's sources in the order they are tried (ScrapeViewModel.sourcePriority): j is their flow. */
public final class SourcePriority {
    public final StateFlow j;
    /** j under the name TaskRunnable case 0 reads. */
    public final StateFlow current;

    public SourcePriority(StateFlow j) {
        this.j = j;
        this.current = j;
    }
}
