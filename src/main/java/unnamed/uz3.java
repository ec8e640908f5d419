package unnamed;

/** A pending scrape item (ComposeBlockLambda case 14): the song id and its sources joined with commas. */
public final class uz3 {
    public final String id;
    public final String sources;

    public uz3(String id, String sources) {
        this.id = id;
        this.sources = sources;
    }
}
