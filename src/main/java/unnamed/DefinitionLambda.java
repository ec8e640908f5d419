package unnamed;

import com.alvetra.player.feature.home.ChartDetailViewModel;
import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.home.OnlineArtistViewModel;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definitions (Scope, ParametersHolder) -> instance of the home module (DispatchFunction kind 5);
 * kind picks the type built. Each dependency is resolved from the scope by its constructor's type.
 */
public final class DefinitionLambda implements Function2 {
    public final byte kind;

    public DefinitionLambda(byte kind) {
        this.kind = kind;
    }

    private static Object get(Scope scope, Class type) {
        return scope.get(KlassUtils.kclass(type), null, null);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Scope scope = (Scope) first;
        switch (this.kind) {
            case 7:
                // Kinds 7, 8, 10: classes without members (nothing in the tree reads one): plain instances.
                return new HomeRepository();
            case 8:
                return new ArtistRepository();
            case 10:
                return new ChartRepository();
            case 11:
                // The two before the last get their Kotlin defaults ("online", no seed list); the last is the AI daily list.
                return new HomeViewModel((HomeDataSource) get(scope, HomeDataSource.class), (PageFetcher) get(scope, PageFetcher.class),
                        (SongLoader) get(scope, SongLoader.class), (SongRepository) get(scope, SongRepository.class),
                        (CredentialRepository) get(scope, CredentialRepository.class), (SongFetcher) get(scope, SongFetcher.class),
                        (Navigator) get(scope, Navigator.class), (QueryState) get(scope, QueryState.class),
                        (Pipeline) get(scope, Pipeline.class), (PlaylistRecommender) get(scope, PlaylistRecommender.class),
                        (FeaturedPlaylistCache) get(scope, FeaturedPlaylistCache.class), (HomeSongMatcher) get(scope, HomeSongMatcher.class),
                        "online", null, (DailyRecommendations) get(scope, DailyRecommendations.class));
            case 9: {
                // The artist and the song's performers come from the definition's parameters (parametersOf(artist,
                // candidates)); both cache arguments are the one SongCacheStore.
                ParametersHolder params = (ParametersHolder) second;
                return new OnlineArtistViewModel((OnlineArtistRef) params.get(0),
                        (ArtistSongsRepository) get(scope, ArtistSongsRepository.class),
                        (SongCacheStore) get(scope, SongCacheStore.class), (SongCacheStore) get(scope, SongCacheStore.class),
                        (Navigator) get(scope, Navigator.class), "online",
                        params.size() > 1 ? (java.util.List) params.get(1) : kotlin.collections.CollectionsKt.emptyList());
            }
            case 12: {
                // The chart's platform and id come from the definition's parameters (parametersOf(platform, chartId)).
                ParametersHolder params = (ParametersHolder) second;
                return new ChartDetailViewModel((String) params.get(0), (String) params.get(1),
                        (Pipeline) get(scope, Pipeline.class), (ChartProviders) get(scope, ChartProviders.class),
                        (Navigator) get(scope, Navigator.class), "online");
            }
            default:
                throw new UnsupportedOperationException("DefinitionLambda kind " + this.kind);
        }
    }
}
