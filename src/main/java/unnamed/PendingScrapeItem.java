package unnamed;

/** A pending scrape item (ComposeBlockLambda case 14): the song id and its sources joined with commas. */
public final class PendingScrapeItem {
    public final String id;
    public final String sources;

    public PendingScrapeItem(String id, String sources) {
        this.id = id;
        this.sources = sources;
    }
}
