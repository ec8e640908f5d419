package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

/**
 * Koin definitions (Scope, ParametersHolder) -> instance of the online module (TaskDispatcher kind 8);
 * kind picks the type built. Each dependency is resolved from the scope by its constructor's type.
 */
public final class SingleLambda implements Function2 {
    public final byte kind;

    public SingleLambda(byte kind) {
        this.kind = kind;
    }

    private static Object get(Scope scope, Class type) {
        return scope.get(KlassUtils.kclass(type), null, null);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Scope scope = (Scope) first;
        switch (this.kind) {
            case 9:
                // Kinds 9, 13, 14, 18, 20, 21: classes without members (nothing in the tree reads one): plain instances.
                return new MusicApiClient();
            case 13:
                return new OnlineSearchService();
            case 14:
                return new MetadataProvider();
            case 18:
                return new Settings2();
            case 20:
                return new StreamUrlResolver();
            case 21:
                return new TagProvider();
            case 15:
                // SearchRepository over the module's online search sources: NeteaseSearch (kind 12) is the one
                // MusicSource in the tree (ASSUMED: the first commit's list is not in the tree).
                return new SearchRepository(java.util.Collections.singletonList((MusicSource) get(scope, NeteaseSearch.class)));
            case 12:
                // NeteaseSearch(httpClient): its parameter is the shared client of kind 16.
                return new NeteaseSearch((HttpClient2) get(scope, HttpClient2.class));
            case 16:
                // The shared HTTP client the other online definitions take (declared as QqMusicApi in
                // TaskDispatcher kind 8; NeteaseSearch calls request/parseLooseJson on it).
                return new HttpClient2();
            case 17:
                return new SongMatcher2((SongRepository2) get(scope, SongRepository2.class));
            case 19:
                // The resolver bound as SourceResolver is SourceRepository (ClearQueueAction casts the
                // resolved SourceResolver to it); its optional fallback is the SongMatcher2 of kind 17.
                return new SourceRepository((SongFetcher) get(scope, SongFetcher.class), (SongMatcher2) get(scope, SongMatcher2.class),
                        (Settings2) get(scope, Settings2.class), (SettingsStore) get(scope, SettingsStore.class), (SongFetcher) get(scope, SongFetcher.class));
            case 22:
                return new PlaylistImporter((HttpClient2) get(scope, HttpClient2.class));
            case 23:
                return new ArtistSongsRepository((HttpClient2) get(scope, HttpClient2.class));
            case 24:
                return new PlaylistRecommender((HttpClient2) get(scope, HttpClient2.class));
            default:
                // Kinds 10, 11: the declared classes (LyricsProvider is an enum of provider keys here,
                // CoverProvider) have no known construction for this definition.
                throw new UnsupportedOperationException("SingleLambda kind " + this.kind);
        }
    }
}
