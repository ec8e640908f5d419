package unnamed;

/** A song of a group as its row reads it: the cover url. */
public final class Item {
    public final String coverUrl;

    public Item(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
