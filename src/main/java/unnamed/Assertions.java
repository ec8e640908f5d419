package unnamed;

/** Online song link parsing for the download status: the link MusicUtils.parseMuslxLink reads, or null. */
public final class Assertions {
    private Assertions() {
    }

    public static CoroutineContext2 parseMuslxLink(String link) {
        ResolveRequest request = MusicUtils.parseMuslxLink(link);
        return request != null ? new CoroutineContext2(request) : null;
    }
}
