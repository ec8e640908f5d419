package unnamed;

import java.util.List;

/** The state of the scrape sources' test: the results so far (LyricsMatch) and whether the test is running. */
public final class LyricsUiState {
    public final List results;
    public final boolean running;

    public LyricsUiState(List results, boolean running) {
        this.results = results;
        this.running = running;
    }
}
