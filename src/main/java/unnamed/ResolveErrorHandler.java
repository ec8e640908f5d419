package unnamed;

/** Told by ResolvingDataSource when an online link could not be resolved (the URL and the failure). */
public interface ResolveErrorHandler {
    void onError(String url, Exception error);
}
