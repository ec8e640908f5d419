package unnamed;

/** The scrape's retry queue (ScrapeViewModel.retryQueue): k is the MutableStateFlow of the song ids still to retry. */
public final class fk4 {
    public final Object k;

    public fk4(Object k) {
        this.k = k;
    }
}
