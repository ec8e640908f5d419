package unnamed;

/** The task of the songs pending in a scrape run (ScrapeViewModel.pendingTask): k sets it (null once nothing is pending). */
public final class PendingTask {
    public Object value;

    public final void k(Object value) {
        this.value = value;
    }
}
