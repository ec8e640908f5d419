/*
 * Zero-argument factory whose routeIndex picks what invoke returns. Indexes 0 to 12 each build a
 * new ObjectSerializer naming one route object by its qualified serial name, with no annotations.
 * The other cases return the current time, the shared Unit, an already cancelled coroutine scope
 * or a fresh mutable Compose state. An index with no case throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import com.alvetra.player.navigation.MusesRoute;
import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class RouteSerializerProvider implements Function0 {
    /**
     * Being a byte, the index can run from -128 to 127. Only 0 to 14, 16 to 19 and 24 to 28 have
     * cases.
     */
    public final byte routeIndex;

    public RouteSerializerProvider(byte b) {
        this.routeIndex = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.routeIndex;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // The first argument is the serial name and the second is the single instance the
                // serializer always yields. Indexes 1 to 12 follow the same pattern.
                return new ObjectSerializer("com.alvetra.player.navigation.MusesRoute.Home", MusesRoute.Home.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectSerializer<>("com.alvetra.player.navigation.MusesRoute.LocalLibrary", LocalLibrary.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer<>("com.alvetra.player.navigation.MusesRoute.LxScripts", MusesRoute.LxScripts.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer<>("com.alvetra.player.navigation.MusesRoute.LxSourceAdd", MusesRoute.LxSourceAdd.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectSerializer<>("com.alvetra.player.navigation.MusesRoute.Mine", MusesRoute.Mine.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer<>("com.alvetra.player.navigation.MusesRoute.Scrape", MusesRoute.Scrape.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer<>("com.alvetra.player.navigation.MusesRoute.Settings", MusesRoute.Settings.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer<>("com.alvetra.player.navigation.MusesRoute.Songs", MusesRoute.Songs.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer<>("com.alvetra.player.navigation.MusesRoute.Sources", MusesRoute.Sources.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer<>("com.alvetra.player.navigation.MusesRoute.Statistics", MusesRoute.Statistics.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer<>("com.alvetra.player.navigation.MusesRoute.SyncSettings", SyncSettings.INSTANCE, new Annotation[0]);
            case 11:
                return new ObjectSerializer<>("com.alvetra.player.navigation.MusesRoute.Tabs", MusesRoute.Tabs.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectSerializer<>("com.alvetra.player.navigation.MusesRoute.WebDavAdd", MusesRoute.WebDavAdd.INSTANCE, new Annotation[0]);
            case 13:
                // Indexes 13 and 28 both return the wall-clock time in milliseconds at the moment
                // of the call, boxed as a Long.
                return Long.valueOf(System.currentTimeMillis());
            case 14:
                // Indexes 14 and 16 to 18 return the shared Unit instance, not a new object.
                return unit;
            // case 15 (the Miuix navigation host's key of its entry stores): moved verbatim to
            // RouteSerializerProviderLibraryCases.
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                return unit;
            case 19: {
                // Every call builds a new scope, which is passed to CoroutineScopeKt.cancel with null before being
                // returned.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
                // Because cancel runs before return, the caller gets a scope whose job is already
                // cancelled, and coroutines launched in it are cancelled at once.
                CoroutineScopeKt.cancel(scope, null);
                return scope;
            }
            // cases 20-23 and the default (new ui4()): moved verbatim to RouteSerializerProviderLibraryCases (case 23 is
            // coil-network-okhttp's default network client; 20-22 and the default name classes the tree does not hold).
            case 24:
                // Indexes 24, 25 and 27 each build a new mutableStateOf value from FALSE, and index 26
                // builds one from the empty string. None of them share an instance.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return Long.valueOf(System.currentTimeMillis());
            default:
                // Any other index, such as 15 or 20 to 23, ends here with the index in the
                // message, for example "RouteSerializerProvider kind 15".
                throw new IllegalStateException("RouteSerializerProvider kind " + b);
        }
    }
}
