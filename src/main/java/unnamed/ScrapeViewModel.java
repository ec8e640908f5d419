package unnamed;

import io.ktor.client.HttpClient;

/**
 * The class ViewModelFactory2 kind 11 builds (R8 left it under the name of the scrape screen's view model,
 * com.alvetra.player.feature.scrape.ScrapeViewModel, which is another class): a ktor client over OkHttp, the WebDAV
 * path matcher, the ScrapeConfig and a ScrapeStore. No line reads a member of it; the holder keeps what it is given.
 */
public final class ScrapeViewModel {
    /** Read by kind 11 only to initialise the class; no line sets or uses a value. */
    public static Object defaultValue;

    public final HttpClient request;
    public final PathMatcher matcher;
    public final ScrapeConfig config;
    public final ScrapeStore store;

    public ScrapeViewModel(HttpClient request, PathMatcher matcher, ScrapeConfig config, ScrapeStore store) {
        this.request = request;
        this.matcher = matcher;
        this.config = config;
        this.store = store;
    }
}
