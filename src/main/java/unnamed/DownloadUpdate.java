package unnamed;

// A download's report as CaseDispatcher kinds 18 and 20 apply it to its DownloadItem: the quality actually fetched (a)
// and its detail line (b).
public final class DownloadUpdate {
    public final String a;
    public final String b;

    public DownloadUpdate(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
