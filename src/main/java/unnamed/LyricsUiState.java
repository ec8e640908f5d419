package unnamed;

import java.util.List;

/** The state of the scrape sources' test: the checks (SourceCheckEntry), the results so far (LyricsMatch) and whether the test is running. */
public final class LyricsUiState {
    public final List results;
    public final boolean running;
    public final List drafts;

    public LyricsUiState(List results, boolean running) {
        this(kotlin.collections.CollectionsKt.emptyList(), results, running);
    }

    public LyricsUiState(List drafts, List results, boolean running) {
        this.drafts = drafts;
        this.results = results;
        this.running = running;
    }
}
