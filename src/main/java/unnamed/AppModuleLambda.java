/*
 * Supplies the definition lambdas for the storage module. Each instance is fixed to one kind;
 * invoke resolves constructor dependencies from the Scope argument through get and builds the type
 * for that kind. The second argument is never read, so injection parameters are ignored.
 */
package unnamed;

import com.alvetra.player.navigation.MainViewModel;
import com.alvetra.player.settings.SettingsViewModel;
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
        // Asks for no qualifier and no parameters, so each lookup gets the default definition for
        // that class. Koin throws if none is registered.
        return scope.get(KlassUtils.kclass(type), null, null);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Scope scope = (Scope) first;
        switch (this.kind) {
            case 16:
                // DownloadDao2 has no members (nothing in the tree reads one): a plain instance.
                return new DownloadDao2();
            case 17:
                // Kinds 17, 18, 19 and 21 all receive whatever the unqualified DataStore lookup
                // yields.
                return new DownloadStorage((androidx.datastore.core.DataStore) get(scope, androidx.datastore.core.DataStore.class));
            case 18:
                return new FavoriteSongsRepository((androidx.datastore.core.DataStore) get(scope, androidx.datastore.core.DataStore.class), (SongSource) get(scope, SongSource.class));
            case 19:
                return new UserPlaylistRepository((androidx.datastore.core.DataStore) get(scope, androidx.datastore.core.DataStore.class));
            case 20:
                return new SongInfoEnricher((SearchRepository) get(scope, SearchRepository.class), (HttpClient2) get(scope, HttpClient2.class));
            case 21:
                return new PlaybackHistoryRepository((androidx.datastore.core.DataStore) get(scope, androidx.datastore.core.DataStore.class));
            case 22:
                return new LibraryRepository((DownloadStorage) get(scope, DownloadStorage.class), (SourceDataProvider) get(scope, SourceDataProvider.class));
            case 23:
                return new MainViewModel((PlaybackController) get(scope, PlaybackController.class));
            case 24:
                return new SettingsViewModel();
            // Kinds outside 16 to 24 throw with the kind in the message, rather than handing Koin
            // a null instance.
            default:
                throw new UnsupportedOperationException("AppModuleLambda kind " + this.kind);
        }
    }
}
