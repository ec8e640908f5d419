package unnamed;

/** A parsed online song link (muslx://), as the download status reads it: key() is the link the caches are keyed by. */
public final class CoroutineContext2 {
    public final ResolveRequest request;

    public CoroutineContext2(ResolveRequest request) {
        this.request = request;
    }

    public final String key() {
        return this.request.toLink();
    }
}
