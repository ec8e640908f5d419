package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

/**
 * Koin definitions (Scope, ParametersHolder) -> instance of the storage module (TaskDispatcher kind 16);
 * kind picks the type built. Each dependency is resolved from the scope by its constructor's type.
 */
public final class AppModuleLambda implements Function2 {
    public final byte kind;

    public AppModuleLambda(byte kind) {
        this.kind = kind;
    }

    private static Object get(Scope scope, Class type) {
        return scope.get(KlassUtils.kclass(type), null, null);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Scope scope = (Scope) first;
        switch (this.kind) {
            case 17:
                return new DownloadStorage((androidx.datastore.core.DataStore) get(scope, androidx.datastore.core.DataStore.class));
            case 18:
                return new FavoriteSongsRepository((PreferenceStore) get(scope, PreferenceStore.class), (SongSource) get(scope, SongSource.class));
            case 19:
                return new UserPlaylistRepository((DataSource) get(scope, DataSource.class));
            case 20:
                return new SongInfoEnricher((SearchRepository) get(scope, SearchRepository.class), (HttpClient2) get(scope, HttpClient2.class));
            default:
                // Kinds 16, 21, 22, 23, 24: the declared classes (DownloadDao2, PlaybackHistoryRepository,
                // LibraryRepository, MainViewModel, SettingsViewModel) are not in the tree yet, so their
                // constructors are unknown.
                throw new UnsupportedOperationException("AppModuleLambda kind " + this.kind);
        }
    }
}
