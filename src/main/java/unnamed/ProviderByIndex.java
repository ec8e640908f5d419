/*
 * Function0 that returns one of many unrelated values, chosen by a byte fixed at construction.
 * These include serializers, Unit and Boolean constants, clock readings, a main-thread Handler, a
 * Koin lookup, a scripts directory, a reflective SQLite method and a concurrent attributes map.
 * Each invoke recomputes its case, so the cases that use new give a fresh object on every call.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.alvetra.player.download.DownloadService;

import java.io.File;
import java.lang.reflect.Method;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import androidx.collection.MutableScatterSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import io.ktor.util.AttributesJvmKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ProviderByIndex implements Function0 {
    public final byte kind;

    public ProviderByIndex(byte b) {
        this.kind = b;
    }

    @Override // unnamed.yy1
    public final Object invoke() {
        // result stays null unless case 6 or 18 assigns it. Kinds 2 and 4 also return null, so
        // callers must accept null.
        Object result = null;
        switch (this.kind) {
            case 0:
                // Map serializer with String keys and nullable String values.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
            case 1:
                return Unit.INSTANCE;
            case 2:
                return null;
            // case 3 (ktor-client-core DoubleReceivePluginKt.LOGGER_delegate$lambda$0): moved verbatim to ProviderByIndexLibraryCases.
            case 4:
                return null;
            case 5:
                return StateFactory.stateOf(Boolean.FALSE);
            case 6:
                // touches DownloadService so that its class is initialised
                int serviceId = DownloadService.serviceId;
                // getOrNull gives null when no Koin application is running, and in that case
                // DispatchHolder.throwIllegalState is called instead of the lookup.
                Koin application = GlobalContext.INSTANCE.getOrNull();
                if (application != null) {
                    // Resolves LibraryRepository from the root scope with no qualifier and no
                    // parameters.
                    result = (LibraryRepository) application.getScopeRegistry().getRootScope().get(KlassUtils.kclass(LibraryRepository.class), null, null);
                } else {
                    DispatchHolder.throwIllegalState("KoinApplication has not been started");
                }
                return result;
            case 7:
                // Serializer over DownloadState's constants under the given serial name.
                return new EnumSerializer("com.alvetra.player.core.model.download.DownloadStatus", DownloadState.values());
            case 8:
                return DownloadTargetKind.Companion.serializer();
            case 9:
                return new EnumSerializer("com.alvetra.player.core.model.download.DownloadTargetKind", DownloadTargetKind.values());
            case 10:
                // Kinds 10 and 12 return the same companion serializer.
                return DownloadState.Companion.serializer();
            case 11:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 12:
                return DownloadState.Companion.serializer();
            case 13:
                return SourceType.Companion.serializer();
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Boolean.TRUE;
            case 16:
                // Builds a new Handler bound to the main thread's looper on each call.
                return new Handler(Looper.getMainLooper());
            case 17:
                // Monotonic milliseconds: nanoTime divided by 1,000,000, so 5,000,000,000 ns gives
                // 5000; this suits elapsed time, not wall-clock time.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 18:
                String dir = ButtonComposable.filesPath;
                // ButtonComposable.filesPath must be set beforehand; the result is the lxscripts
                // entry inside it, so a files path D gives D/lxscripts.
                if (dir != null) {
                    result = new File(dir, "lxscripts");
                } else {
                    DispatchHolder.throwIllegalArgument("initPlatformDirs 未初始化就调用 appDataDir");
                }
                return result;
            // case 19: moved verbatim to ProviderByIndexLibraryCases (compose-ui-graphics PathComponent$pathMeasure$2, the lazy PathMeasure(); nothing in the build creates it).
            case 20:
                return Boolean.FALSE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                try {
                    // Looks up SQLiteDatabase's non-public getThreadSession by reflection and
                    // makes it accessible; any failure, such as the method being absent or
                    // blocked, yields null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return null;
                }
            // case 23 (sqlite-framework FrameworkSQLiteDatabase.beginTransactionMethod_delegate$lambda$8): moved verbatim to ProviderByIndexLibraryCases.
            // cases 24, 25 (ktor-utils GMTDate._childSerializers$_anonymous_ / $0): moved verbatim to ProviderByIndexLibraryCases.
            case 26:
                // Wall-clock milliseconds since the epoch, unlike kind 17.
                return Long.valueOf(System.currentTimeMillis());
            case 27:
                return Unit.INSTANCE;
            case 28:
                // Kind 28 never returns; it always throws IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            default:
                // Every kind without a case, including negative bytes, gets a new ktor Attributes
                // instance created with its concurrent flag set.
                return AttributesJvmKt.Attributes(true);
        }
    }
}
