package unnamed;

/** Reads an online song link (muslx://...) back into its request; null when it is not one. */
public final class LinkParser {
    private LinkParser() {
    }

    public static ResolveRequest parseMuslxLink(String link) {
        return MusicUtils.parseMuslxLink(link);
    }
}
