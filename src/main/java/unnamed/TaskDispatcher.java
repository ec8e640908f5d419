/*
 * Packs many small one-argument functions into a single Function1, where the byte kind fixed at
 * construction picks the body that invoke runs on its argument. The bodies include string
 * prefixing, byte-to-hex formatting, HTTP timeout setup, direct SQLite queries, Koin module
 * registration, and starting or stopping the download service. Each body casts the argument to the
 * type it expects, so a caller must pair a kind with a matching argument. Any throwable raised by
 * a body leaves invoke unchanged, checked ones included.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.alvetra.player.core.data.db.SongEntity;
import com.alvetra.player.download.DownloadService;
import com.alvetra.player.navigation.MainViewModel;
import com.alvetra.player.settings.SettingsViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;
import io.ktor.client.plugins.HttpTimeoutConfig;
import kotlin.collections.CollectionsKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;

public final class TaskDispatcher implements Function1 {
    /**
     * Selects the body that invoke runs. It is set once in the constructor, so each instance acts
     * as one fixed function for its whole life.
     */
    public final byte kind;

    public TaskDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits inside one try, so every body shares the same rethrow path at the
        // end.
        try {
            switch (this.kind) {
                case 0:
                    String str = (String) obj;
                    // Prefixes the argument, so "abc" becomes "network-abc".
                    return "network-".concat(str);
                // case 1: moved verbatim to TaskDispatcherLibraryCases (a library body; nothing in the build creates it).
                case 2:
                    return ((EntryInfo) obj).label;
                case 3:
                    // Unlike kind 2, which returns the entry's own label, this returns the id of
                    // the entry's source.
                    return ((EntryInfo) obj).source.getId();
                // case 4: moved verbatim to TaskDispatcherLibraryCases (a library body; nothing in the build creates it).
                case 5:
                    // Unboxes and reboxes, so the result equals the input Integer. A non-Integer
                    // argument fails the cast.
                    return Integer.valueOf(((Integer) obj).intValue());
                case 6:
                    // Sets the HTTP timeouts in milliseconds: 15 s for the whole request, 8 s to
                    // connect and 15 s of socket inactivity. It then returns Unit, as a Kotlin
                    // lambda with no result must.
                    HttpTimeoutConfig configBuilder = (HttpTimeoutConfig) obj;
                    configBuilder.setRequestTimeoutMillis(Long.valueOf(15000L));
                    configBuilder.setConnectTimeoutMillis(Long.valueOf(8000L));
                    configBuilder.setSocketTimeoutMillis(Long.valueOf(15000L));
                    return Unit.INSTANCE;
                // case 7: moved verbatim to TaskDispatcherLibraryCases (a library body; nothing in the build creates it).
                case 8: {
                    // Registers sixteen singleton definitions in the given Koin module, all in the
                    // root scope, with no named qualifier and no secondary types. Koin builds each
                    // instance once, on first request, through a SingleLambda.
                    Module module2 = (Module) obj;

                    // The byte given to SingleLambda picks which construction body it runs. The
                    // codes do not follow the order of the classes, so keep each code beside the
                    // class it builds.
                    SingleLambda qqMusicLambda = new SingleLambda((byte) 16);
                    // This one qualifier is reused for every definition below, so all of them land
                    // in the root scope.
                    Qualifier rootQualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind scopeKind = Kind.Singleton;
                    // The arguments are the scope qualifier, the primary class, the definition
                    // qualifier (null here), the construction lambda, the kind and the secondary
                    // types (none). The bean can therefore be looked up only by its exact class.
                    BeanDefinition beanDefinition = new BeanDefinition(rootQualifier3, KlassUtils.kclass(HttpClient2.class), null, qqMusicLambda, scopeKind, CollectionsKt.emptyList());
                    // indexPrimaryType stores the factory under a key built from the class,
                    // qualifier and scope, and a later get for that class finds it by this key.
                    module2.indexPrimaryType(new SingleInstanceFactory(beanDefinition));

                    SingleLambda lambda = new SingleLambda((byte) 23);
                    BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier3, KlassUtils.kclass(ArtistSongsRepository.class), null, lambda, scopeKind, CollectionsKt.emptyList());
                    module2.indexPrimaryType(new SingleInstanceFactory(beanDefinition2));

                    SingleLambda lambda2 = new SingleLambda((byte) 24);
                    BeanDefinition beanDefinition3 = new BeanDefinition(rootQualifier3, KlassUtils.kclass(PlaylistRecommender.class), null, lambda2, scopeKind, CollectionsKt.emptyList());
                    module2.indexPrimaryType(new SingleInstanceFactory(beanDefinition3));

                    SingleLambda lambda3 = new SingleLambda((byte) 9);
                    BeanDefinition beanDefinition4 = new BeanDefinition(rootQualifier3, KlassUtils.kclass(MusicApiClient.class), null, lambda3, scopeKind, CollectionsKt.emptyList());
                    module2.indexPrimaryType(new SingleInstanceFactory(beanDefinition4));

                    SingleLambda lambda4 = new SingleLambda((byte) 10);
                    BeanDefinition beanDefinition5 = new BeanDefinition(rootQualifier3, KlassUtils.kclass(LyricsProvider.class), null, lambda4, scopeKind, CollectionsKt.emptyList());
                    module2.indexPrimaryType(new SingleInstanceFactory(beanDefinition5));

                    SingleLambda lambda5 = new SingleLambda((byte) 11);
                    BeanDefinition beanDefinition6 = new BeanDefinition(rootQualifier3, KlassUtils.kclass(CoverProvider.class), null, lambda5, scopeKind, CollectionsKt.emptyList());
                    module2.indexPrimaryType(new SingleInstanceFactory(beanDefinition6));

                    SingleLambda lambda6 = new SingleLambda((byte) 12);
                    BeanDefinition beanDefinition7 = new BeanDefinition(rootQualifier3, KlassUtils.kclass(NeteaseSearch.class), null, lambda6, scopeKind, CollectionsKt.emptyList());
                    module2.indexPrimaryType(new SingleInstanceFactory(beanDefinition7));

                    SingleLambda lambda7 = new SingleLambda((byte) 13);
                    BeanDefinition beanDefinition8 = new BeanDefinition(rootQualifier3, KlassUtils.kclass(OnlineSearchService.class), null, lambda7, scopeKind, CollectionsKt.emptyList());
                    module2.indexPrimaryType(new SingleInstanceFactory(beanDefinition8));

                    SingleLambda lambda8 = new SingleLambda((byte) 14);
                    BeanDefinition beanDefinition9 = new BeanDefinition(rootQualifier3, KlassUtils.kclass(MetadataProvider.class), null, lambda8, scopeKind, CollectionsKt.emptyList());
                    module2.indexPrimaryType(new SingleInstanceFactory(beanDefinition9));

                    SingleLambda lambda9 = new SingleLambda((byte) 15);
                    BeanDefinition beanDefinition10 = new BeanDefinition(rootQualifier3, KlassUtils.kclass(SearchRepository.class), null, lambda9, scopeKind, CollectionsKt.emptyList());
                    module2.indexPrimaryType(new SingleInstanceFactory(beanDefinition10));

                    SingleLambda lambda10 = new SingleLambda((byte) 17);
                    BeanDefinition beanDefinition11 = new BeanDefinition(rootQualifier3, KlassUtils.kclass(SongMatcher2.class), null, lambda10, scopeKind, CollectionsKt.emptyList());
                    module2.indexPrimaryType(new SingleInstanceFactory(beanDefinition11));

                    SingleLambda lambda11 = new SingleLambda((byte) 18);
                    BeanDefinition beanDefinition12 = new BeanDefinition(rootQualifier3, KlassUtils.kclass(Settings2.class), null, lambda11, scopeKind, CollectionsKt.emptyList());
                    module2.indexPrimaryType(new SingleInstanceFactory(beanDefinition12));

                    SingleLambda lambda12 = new SingleLambda((byte) 19);
                    BeanDefinition beanDefinition13 = new BeanDefinition(rootQualifier3, KlassUtils.kclass(SourceResolver.class), null, lambda12, scopeKind, CollectionsKt.emptyList());
                    module2.indexPrimaryType(new SingleInstanceFactory(beanDefinition13));

                    SingleLambda lambda13 = new SingleLambda((byte) 20);
                    BeanDefinition beanDefinition14 = new BeanDefinition(rootQualifier3, KlassUtils.kclass(StreamUrlResolver.class), null, lambda13, scopeKind, CollectionsKt.emptyList());
                    module2.indexPrimaryType(new SingleInstanceFactory(beanDefinition14));

                    SingleLambda lambda14 = new SingleLambda((byte) 21);
                    BeanDefinition beanDefinition15 = new BeanDefinition(rootQualifier3, KlassUtils.kclass(TagProvider.class), null, lambda14, scopeKind, CollectionsKt.emptyList());
                    module2.indexPrimaryType(new SingleInstanceFactory(beanDefinition15));

                    SingleLambda lambda15 = new SingleLambda((byte) 22);
                    BeanDefinition beanDefinition16 = new BeanDefinition(rootQualifier3, KlassUtils.kclass(PlaylistImporter.class), null, lambda15, scopeKind, CollectionsKt.emptyList());
                    module2.indexPrimaryType(new SingleInstanceFactory(beanDefinition16));

                    return Unit.INSTANCE;
                }
                // cases 9, 10 and 12: moved verbatim to TaskDispatcherLibraryCases (library bodies, compose foundation SelectionMagnifier and SelectionRegistrarImpl; nothing in the build creates them).
                // case 11: moved verbatim to TaskDispatcherLibraryCases (a library body; nothing in the build creates it).
                // case 13: moved verbatim to TaskDispatcherLibraryCases (a library body; nothing in the build creates it).
                case 14:
                    // Acts as an is-null predicate: null gives TRUE and any other value gives
                    // FALSE.
                    return obj == null ? Boolean.TRUE : Boolean.FALSE;
                case 15:
                    // Identity function that returns the argument unchanged, null included.
                    return obj;
                case 16:
                    // Registers nine definitions in the root scope: seven singletons, then
                    // MainViewModel and SettingsViewModel as factories.
                    Module module4 = (Module) obj;
                    // AppModuleLambda codes 16 to 24 run in the same order as the classes listed,
                    // one code per class.
                    AppModuleLambda lambda16 = new AppModuleLambda((byte) 16);
                    Qualifier rootQualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind scopeKind2 = Kind.Singleton;
                    BeanDefinition beanDefinition17 = new BeanDefinition(rootQualifier4, KlassUtils.kclass(DownloadDao2.class), null, lambda16, scopeKind2, CollectionsKt.emptyList());
                    module4.indexPrimaryType(new SingleInstanceFactory(beanDefinition17));
                    AppModuleLambda lambda17 = new AppModuleLambda((byte) 17);
                    BeanDefinition beanDefinition18 = new BeanDefinition(rootQualifier4, KlassUtils.kclass(DownloadStorage.class), null, lambda17, scopeKind2, CollectionsKt.emptyList());
                    module4.indexPrimaryType(new SingleInstanceFactory(beanDefinition18));
                    AppModuleLambda lambda18 = new AppModuleLambda((byte) 18);
                    BeanDefinition beanDefinition19 = new BeanDefinition(rootQualifier4, KlassUtils.kclass(FavoriteSongsRepository.class), null, lambda18, scopeKind2, CollectionsKt.emptyList());
                    module4.indexPrimaryType(new SingleInstanceFactory(beanDefinition19));
                    AppModuleLambda lambda19 = new AppModuleLambda((byte) 19);
                    BeanDefinition beanDefinition20 = new BeanDefinition(rootQualifier4, KlassUtils.kclass(UserPlaylistRepository.class), null, lambda19, scopeKind2, CollectionsKt.emptyList());
                    module4.indexPrimaryType(new SingleInstanceFactory(beanDefinition20));
                    AppModuleLambda lambda20 = new AppModuleLambda((byte) 20);
                    BeanDefinition beanDefinition21 = new BeanDefinition(rootQualifier4, KlassUtils.kclass(SongInfoEnricher.class), null, lambda20, scopeKind2, CollectionsKt.emptyList());
                    module4.indexPrimaryType(new SingleInstanceFactory(beanDefinition21));
                    AppModuleLambda lambda21 = new AppModuleLambda((byte) 21);
                    BeanDefinition beanDefinition22 = new BeanDefinition(rootQualifier4, KlassUtils.kclass(PlaybackHistoryRepository.class), null, lambda21, scopeKind2, CollectionsKt.emptyList());
                    module4.indexPrimaryType(new SingleInstanceFactory(beanDefinition22));
                    AppModuleLambda lambda22 = new AppModuleLambda((byte) 22);
                    BeanDefinition beanDefinition23 = new BeanDefinition(rootQualifier4, KlassUtils.kclass(LibraryRepository.class), null, lambda22, scopeKind2, CollectionsKt.emptyList());
                    module4.indexPrimaryType(new SingleInstanceFactory(beanDefinition23));
                    AppModuleLambda lambda23 = new AppModuleLambda((byte) 23);
                    // Kind.Factory together with FactoryInstanceFactory makes Koin build a new
                    // view model on every request instead of sharing one instance.
                    BeanDefinition beanDefinition24 = new BeanDefinition(rootQualifier4, KlassUtils.kclass(MainViewModel.class), null, lambda23, Kind.Factory, CollectionsKt.emptyList());
                    module4.indexPrimaryType(new FactoryInstanceFactory(beanDefinition24));
                    AppModuleLambda lambda24 = new AppModuleLambda((byte) 24);
                    BeanDefinition beanDefinition25 = new BeanDefinition(rootQualifier4, KlassUtils.kclass(SettingsViewModel.class), null, lambda24, Kind.Factory, CollectionsKt.emptyList());
                    module4.indexPrimaryType(new FactoryInstanceFactory(beanDefinition25));
                    return Unit.INSTANCE;
                case 17:
                    // True starts the download service in the foreground and false stops it. The
                    // Context comes from the root scope of the globally started Koin container.
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    Koin appContainer = GlobalContext.INSTANCE.getOrNull();
                    Unit unit = null;
                    if (appContainer != null) {
                        // Resolved with no qualifier and no parameters, so it uses whatever
                        // Context was bound when Koin started.
                        Context context = (Context) appContainer.getScopeRegistry().getRootScope().get(KlassUtils.kclass(Context.class), null, null);
                        // An explicit intent naming DownloadService, so the same intent starts and
                        // stops exactly that service.
                        Intent intent = new Intent(context, DownloadService.class);
                        if (booleanValue) {
                            // Android requires a service started this way to call startForeground
                            // soon after it starts; otherwise the system stops it and raises an
                            // error.
                            context.startForegroundService(intent);
                        } else {
                            context.stopService(intent);
                        }
                        unit = Unit.INSTANCE;
                    } else {
                        // With no started container there is no Context to use. unit stays null,
                        // so null is returned if this call comes back normally.
                        DispatchHolder.throwIllegalState("KoinApplication has not been started");
                    }
                    return unit;
                // case 18: moved verbatim to TaskDispatcherLibraryCases (a library body; nothing in the build creates it).
                case 19:
                    Offset offset = (Offset) obj;
                    return Unit.INSTANCE;
                // case 20: moved verbatim to TaskDispatcherLibraryCases (a library body; nothing in the build creates it).
                // case 21: moved verbatim to RoomQueryBlocks (the DAOs create it there; nothing creates it here).
                // case 22: moved verbatim to RoomQueryBlocks (the DAOs create it there; nothing creates it here).
                case 23:
                    SQLiteConnection dbConnection3 = (SQLiteConnection) obj;
                    // Queries a raw SQLite connection rather than going through a DAO. step
                    // returns false only when no row comes back, and in that case the count
                    // defaults to 0.
                    SQLiteStatement bindableStatement4 = dbConnection3.prepare("SELECT COUNT(*) FROM songs");
                    try {
                        return Integer.valueOf(bindableStatement4.step() ? (int) bindableStatement4.getLong(0) : 0);
                    } finally {
                        // Closing in finally releases the prepared statement even when step or
                        // getLong throws.
                        bindableStatement4.close();
                    }
                // case 24: moved verbatim to RoomQueryBlocks (the DAOs create it there; nothing creates it here).
                case 25:
                    SQLiteConnection dbConnection5 = (SQLiteConnection) obj;
                    // Selects songs whose tagsVersion is below 1 and whose missing flag is 0.
                    SQLiteStatement bindableStatement2 = dbConnection5.prepare("SELECT id FROM songs WHERE tagsVersion < 1 AND missing = 0");
                    try {
                        ArrayList arrayList3 = new ArrayList();
                        while (bindableStatement2.step())
                            arrayList3.add(bindableStatement2.getText(0));
                        return arrayList3;
                    } finally {
                        bindableStatement2.close();
                    }
                // case 26: moved verbatim to RoomQueryBlocks (the DAOs create it there; nothing creates it here).
                case 27:
                    // The argument must be a boxed Byte; an Integer fails the cast rather than
                    // being truncated.
                    byte byteValue = ((Byte) obj).byteValue();
                    // Formats the byte as two lowercase hex digits. Formatter adds 256 to negative
                    // bytes, so 10 gives "0a" and -1 gives "ff".
                    String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1));
                    return format;
                case 28:
                    byte byteValue2 = ((Byte) obj).byteValue();
                    // Same formatting as kind 27: byte 127 gives "7f" and -128 gives "80".
                    String format2 = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue2)}, 1));
                    return format2;
                default:
                    // Every kind without its own case ends here, so the argument must be a String.
                    // The result is whatever encodeUriSpaces returns for it.
                    String str4 = (String) obj;
                    return AudioUtilsKtKt.encodeUriSpaces(str4);
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns. The throw keyword only tells the compiler that this
            // path ends, and the original throwable, checked or not, propagates unchanged.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and erasure turns this cast into a
        // no-op, so checked exceptions pass through without a throws clause.
        throw (T) thrown;
    }
}
