/*
 * Koin definition lambdas plus one Compose restart lambda, selected by caseIndex. For the Koin
 * cases, invoke receives the resolving Scope and the ParametersHolder, pulls each dependency from
 * the scope by its Kotlin class, and builds a view model, a configuration object or an HTTP
 * client. The int constructor always selects case 10, the Compose case, which takes a Composer and
 * a changed Integer instead. Any index without its own case runs the default branch, which builds
 * an OkHttpClient.
 */
package unnamed;

import com.alvetra.player.core.data.dao.SongDao;
import kotlin.jvm.internal.Reflection;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import com.alvetra.player.feature.sources.OnlineSearchViewModel;
import com.alvetra.player.feature.sources.SourcesViewModel;
import com.alvetra.player.feature.sources.WebDavBrowseViewModel;
import com.alvetra.player.feature.sources.WebDavFormViewModel;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.HttpTimeoutKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.sync.Mutex;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewModelFactory2 implements Function2 {
    /**
     * Chosen once at construction, so each instance always runs the same branch of invoke.
     */
    public final byte caseIndex;

    /**
     * The argument is ignored; any int selects case 10.
     */
    public ViewModelFactory2(int unused) {
        this.caseIndex = 10;
    }

    /**
     * The byte form can select any branch, including the default one for values that have no case
     * of their own.
     */
    public ViewModelFactory2(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object p0 = p1;
        byte id = this.caseIndex;
        Unit u = Unit.INSTANCE;
        // Unit shared by the timeout settings of both OkHttp branches.
        TimeUnit unit = TimeUnit.SECONDS;

        switch (id) {
            case 0: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p2;
                // These getClass calls null-check both arguments: a null scope or parameters
                // object throws NullPointerException before any dependency is resolved.
                scope.getClass();
                params.getClass();
                // WebDavClient is the only dependency; the parameters are not read.
                return new WebDavBrowseViewModel(
                        (WebDavClient) scope.get(Reflection.getOrCreateKotlinClass(WebDavClient.class), null, null)
                );
            }
            case 1: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p2;
                scope.getClass();
                params.getClass();
                // The four dependencies are resolved in constructor order; each get fails if the
                // scope has no definition for that class.
                return new LxScriptsViewModel(
                        (ScriptSource) scope.get(Reflection.getOrCreateKotlinClass(ScriptSource.class), null, null),
                        (SongFetcher) scope.get(Reflection.getOrCreateKotlinClass(SongFetcher.class), null, null),
                        (ConfigStore) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null),
                        (SettingsProvider) scope.get(Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null)
                );
            }
            case 2: {
                // Unlike cases 0 and 1, this case does not null-check its parameters.
                Scope scope = (Scope) p0;
                // PlaybackControl is resolved before the rest of the constructor arguments.
                PlaybackControl playback = (PlaybackControl) scope.get(Reflection.getOrCreateKotlinClass(PlaybackControl.class),
                        null, null);
                // Each get runs in argument order, so a failing definition stops construction
                // before the view model exists.
                return new OnlineSearchViewModel(
                        (SearchRepository) scope.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null),
                        playback,
                        (SongFetcher) scope.get(Reflection.getOrCreateKotlinClass(SongFetcher.class), null, null),
                        (SongRepository) scope.get(Reflection.getOrCreateKotlinClass(SongRepository.class), null, null),
                        (SongSource) scope.get(Reflection.getOrCreateKotlinClass(SongSource.class), null, null),
                        (ArtistSource) scope.get(Reflection.getOrCreateKotlinClass(ArtistSource.class), null, null),
                        (AlbumSource) scope.get(Reflection.getOrCreateKotlinClass(AlbumSource.class), null, null),
                        null,
                        (SearchHistoryRepository) scope.get(Reflection.getOrCreateKotlinClass(SearchHistoryRepository.class), null, null),
                        128,
                        null
                );
            }
            case 3: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p2;
                scope.getClass();
                params.getClass();
                // Each get returns whatever the scope binds for that class, whether a shared
                // single or a fresh factory instance.
                return new WebDavFormViewModel(
                        (SourceDataProvider) scope.get(Reflection.getOrCreateKotlinClass(SourceDataProvider.class), null, null),
                        (CredentialRepository) scope.get(Reflection.getOrCreateKotlinClass(CredentialRepository.class), null, null),
                        (WebDavClient) scope.get(Reflection.getOrCreateKotlinClass(WebDavClient.class), null, null)
                );
            }
            case 4: {
                Scope scope = (Scope) p0;
                // This is not passed to SourcesViewModel itself; it only becomes the receiver of
                // the removeFromQueue function reference built last.
                PlaybackControl playback = (PlaybackControl) scope.get(Reflection.getOrCreateKotlinClass(PlaybackControl.class),
                        null, null);
                // Thirteen dependencies are resolved in constructor order; the final argument is
                // an arity-1 function reference bound to playback, through which the view model
                // can call PlaybackControl.removeFromQueue(Set).
                return new SourcesViewModel(
                        (SourceDataProvider) scope.get(Reflection.getOrCreateKotlinClass(SourceDataProvider.class), null, null),
                        (SongSource) scope.get(Reflection.getOrCreateKotlinClass(SongSource.class), null, null),
                        // SourceRepository is bound only as SourceResolver (TaskDispatcher, SingleLambda kind 19; ClearQueueAction
                        // casts it the same way): resolved through that type, as a get of SourceRepository itself has no definition.
                        (SourceRepository) scope.get(Reflection.getOrCreateKotlinClass(SourceResolver.class), null, null),
                        (MediaStoreAudioSource) scope.get(Reflection.getOrCreateKotlinClass(MediaStoreAudioSource.class), null, null),
                        (SongDao) scope.get(Reflection.getOrCreateKotlinClass(SongDao.class), null, null),
                        (PlaylistImporter) scope.get(Reflection.getOrCreateKotlinClass(PlaylistImporter.class), null, null),
                        (CredentialRepository) scope.get(Reflection.getOrCreateKotlinClass(CredentialRepository.class), null, null),
                        (PathMatcher) scope.get(Reflection.getOrCreateKotlinClass(PathMatcher.class), null, null),
                        (WebDavClient) scope.get(Reflection.getOrCreateKotlinClass(WebDavClient.class), null, null),
                        (RecentPlaysStore) scope.get(Reflection.getOrCreateKotlinClass(RecentPlaysStore.class), null, null),
                        (ScriptSource) scope.get(Reflection.getOrCreateKotlinClass(ScriptSource.class), null, null),
                        (SongFetcher) scope.get(Reflection.getOrCreateKotlinClass(SongFetcher.class), null, null),
                        (MusicScanner) scope.get(Reflection.getOrCreateKotlinClass(MusicScanner.class), null, null),
                        new ViewModelActionFunction(1,
                                playback,
                                PlaybackControl.class, "removeFromQueue", "removeFromQueue(Ljava/util/Set;)V", 0, (byte) 20)
                );
            }
            // case 5: moved verbatim to ViewModelFactory2LibraryCases (compose-foundation TextFieldScrollerPosition.Saver's save lambda; nothing creates it).
            // cases 6-9 (coroutines ThreadContext fold steps, Mutex unlock lambda: library internals) moved to
            // ViewModelFactory2LibraryCases.java (kept out)
            case 10: {
                // Compose restart path: the Integer argument is only null-checked, and the changed
                // word passed on is mixBits(1).
                Composer comp = (Composer) p0;
                ((Integer) p2).getClass();
                ComposeRuntime.updateChanged(comp, AppUtilsKt.mixBits(1));
                return u;
            }
            case 11: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p2;
                scope.getClass();
                params.getClass();
                // Обращение к статическому полю инициализирует класс
                Object val = ScrapeViewModel.defaultValue;
                // The three scrape dependencies are resolved before the HTTP client is built, so a
                // scope lacking one of them fails before any client object exists.
                PathMatcher matcher = (PathMatcher) scope.get(Reflection.getOrCreateKotlinClass(PathMatcher.class), null, null);
                ScrapeConfig config = (ScrapeConfig) scope.get(Reflection.getOrCreateKotlinClass(ScrapeConfig.class), null, null);
                ScrapeStore store = (ScrapeStore) scope.get(Reflection.getOrCreateKotlinClass(ScrapeStore.class), null, null);
                // The ktor client steps of HttpClient2's constructor: RequestBuilder = HttpClientConfig (register = install,
                // sink = engineConfig), NetworkConfig = OkHttpConfig, HttpSession = OkHttpEngine, ScrapeRequest = HttpClient;
                // Stage.SORT = HttpTimeout (ASSUMED, the plugin HttpClient2 installs at this step).
                // The SORT selector is registered on the builder before the builder is handed to
                // ScrapeRequest.
                HttpClientConfig requestBuilder = new HttpClientConfig();
                // HttpTimeout is installed with a SortKeySelector of kind 2 as its configuration
                // block.
                requestBuilder.install(HttpTimeoutKt.getHttpTimeout(), new SortKeySelector((byte) 2));
                Function1 sink = requestBuilder.getEngineConfig$ktor_client_core();
                OkHttpConfig networkConfig = new OkHttpConfig();
                // Applies the builder's engine configuration block to the OkHttp config before the
                // engine is created from it.
                sink.invoke(networkConfig);
                OkHttpEngine session = new OkHttpEngine(networkConfig);
                // Each invocation of this case builds a new client, engine and view model; nothing
                // is cached here.
                HttpClient request = new HttpClient(session, requestBuilder);
                return new ScrapeViewModel(request, matcher, config, store);
            }
            case 12: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p2;
                scope.getClass();
                params.getClass();
                // Needs no dependencies; the parameters are only null-checked.
                return new ScrapeConfig(3);
            }
            case 13: {
                // Aliases a binding: the TrackRepository instance is returned under the Repository
                // type, so both types resolve to what the TrackRepository definition produces.
                return (Repository) ((Scope) p0).get(Reflection.getOrCreateKotlinClass(TrackRepository.class),
                        null, null);
            }
            case 14: {
                PathMatcher matcher = (PathMatcher) ((Scope) p0).get(Reflection.getOrCreateKotlinClass(PathMatcher.class),
                        null, null);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                Proxy proxy = Proxy.NO_PROXY;
                // The cached route database is reset whenever the proxy actually changes, so
                // routes planned for another proxy are not reused.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(proxy, builder.getProxy$okhttp())) {
                    builder.setRouteDatabase$okhttp(null);
                }
                builder.proxy(proxy);
                // Connect 15 s, read 30 s and write 60 s, the same values as in the default
                // branch.
                builder.connectTimeout(15L, unit);
                builder.readTimeout(30L, unit);
                builder.writeTimeout(60L, unit);
                // A single application interceptor: a PathInterceptor of kind 0 around the
                // PathMatcher.
                builder.interceptors().add(new PathInterceptor(matcher, (byte) 0));
                // The OkHttpClient constructor reads the builder's settings at this point.
                return new OkHttpClient(builder);
            }
            default: {
                Scope scope = (Scope) p0;
                // Resolved under PathMatcher and used for the second interceptor.
                PathMatcher uploader = (PathMatcher) scope.get(Reflection.getOrCreateKotlinClass(PathMatcher.class),
                        null, null);
                ScrapeConfig config = (ScrapeConfig) scope.get(
                        Reflection.getOrCreateKotlinClass(ScrapeConfig.class), null, null);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.connectTimeout(15L, unit);
                builder.readTimeout(30L, unit);
                builder.writeTimeout(60L, unit);
                java.util.List interceptors = builder.interceptors();
                // OkHttp runs application interceptors in list order, so the config interceptor
                // sees each request before the PathMatcher one does.
                interceptors.add(new PathInterceptor(config, (byte) 2));
                interceptors.add(new PathInterceptor(uploader, (byte) 1));
                return new OkHttpClient(builder);
            }
        }
    }
}
