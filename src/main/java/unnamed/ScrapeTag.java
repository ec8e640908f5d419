package unnamed;

/** A field tag of the scrape review; id is the field name that ScrapeReviewViewModel.toggleTag takes. */
public final class ScrapeTag {
    public final String id;

    public ScrapeTag(String id) {
        this.id = id;
    }
}
