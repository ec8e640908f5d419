package unnamed;

import com.alvetra.player.MusesApplication;
import com.alvetra.player.feature.scrape.ScrapeQueueAccessViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.internal.ArrayListSerializer;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.draw.DrawBackgroundModifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.navigation3.runtime.NavEntry;
// import of case 9: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
import androidx.sqlite.SQLiteConnection;
import com.dokar.quickjs.binding.ObjectBindingScope;
import io.ktor.client.HttpClient;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.util.Attributes;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.TimeSource;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.sync.Mutex;
import org.koin.core.KoinApplication;
import org.koin.core.registry.InstanceRegistry;
// import of case 6: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.Json;
import org.koin.core.Koin;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import androidx.compose.ui.layout.Remeasurement;

/**
 * Runs one of several callbacks, selected by the action id, against the stored payload.
 */
public final class ScopedSuspendAction implements Function1 {
    /**
     * Selects the case. Each case casts payload and the argument to its own types, so a mismatched
     * pair throws ClassCastException.
     */
    public final byte actionId;
    public final Object payload;

    public ScopedSuspendAction(Object obj, byte b) {
        this.actionId = b;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        final Object obj10 = this.payload;
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            // case 0: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
            // case 1: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
            // case 2: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
            // case 3: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
            // case 4: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
            // case 5: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
            // case 6: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
            case 7:
                ((DisposableHandle) obj10).dispose();
                return unit;
            case 8:
                ((FloatValue) obj10).value = 0.0f;
                return unit;
            // case 9: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
            // case 10: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
            // case 11: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
            // case 12: moved verbatim to ScopedSuspendActionLibraryCases (a library body: compose's lazy-layout item
            // DisposableEffect result; its one creator, LambdaDispatcher case 16, is a copy of that library item body).
            // case 13: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
            case 14:
                ((Integer) obj).getClass();
                return obj10;
            // case 15: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
            // case 16: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
            // case 17: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
            case 18: {
                SaveableStateRegistry registry = (SaveableStateRegistry) obj10;
                // Without a registry every value is accepted.
                return registry != null ? registry.canBeSaved(obj) : true;
            }
            case 19: {
                LxScriptHost host = (LxScriptHost) obj10;
                ObjectBindingScope module = (ObjectBindingScope) obj;
                module.getClass();
                // Functions are exposed to scripts under these fixed names. "http" and "sleep" suspend, so
                // they are registered as async functions (the library's entries list, public API).
                module.function("send", new HostCallback(host, (byte) 0));
                SuspendCallAdapter httpCall = new SuspendCallAdapter(host);
                ObjectBindingScope entries = module;
                entries.asyncFunction("http", httpCall);
                entries.asyncFunction("sleep", ClampedDelay.INSTANCE);
                module.function("resolve", new HostCallback(host, (byte) 1));
                module.function("reject", new HostCallback(host, (byte) 2));
                module.function("log", new LogFunction());
                module.function("md5", new HostUtilityFunction(host, (byte) 0));
                module.function("randomBytes", new HostUtilityFunction(host, (byte) 1));
                module.function("aesEncrypt", new HostUtilityFunction(host, (byte) 2));
                module.function("rsaEncrypt", new HostUtilityFunction(host, (byte) 3));
                module.function("bufferFrom", new HostUtilityFunction(host, (byte) 4));
                module.function("bufferToString", new HostUtilityFunction(host, (byte) 5));
                module.function("inflate", new HostUtilityFunction(host, (byte) 6));
                module.function("deflate", new HostUtilityFunction(host, (byte) 7));
                return unit;
            }
            case 20: {
                Map map = (Map) obj10;
                ScriptLoader scriptLoader = (ScriptLoader) obj;
                scriptLoader.getClass();
                // True unless the map already holds this loader's url under its name.
                return Boolean.valueOf(true ^ kotlin.jvm.internal.Intrinsics.areEqual(map.get(scriptLoader.getName()), scriptLoader.getUrl()));
            }
            case 21:
                ((LxScriptsViewModel) obj10).handleScript((String) obj);
                return unit;
            case 22:
                return ((IndexedLookup) obj10).valueAt((Integer) obj);
            case 23:
                ((ScrapeQueueAccessViewModel) obj10).enqueue((List) obj);
                return unit;
            case 24: {
                MusesApplication musesApplication = (MusesApplication) obj10;
                KoinApplication startScope = (KoinApplication) obj;
                int defaultValue = MusesApplication.defaultValue;
                startScope.getClass();
                Koin requestBuilder = startScope.getKoin();
                Logger mediaMetadataAdapter = requestBuilder.getLogger();
                mediaMetadataAdapter.getClass();
                Level level = Level.NONE;
                Level threshold = Level.INFO;
                if (level.compareTo(threshold) <= 0) {
                    mediaMetadataAdapter.getClass();
                    level.compareTo(threshold);
                }
                AppModuleSetup setup = new AppModuleSetup(musesApplication, (byte) 0);
                Module module = new Module(false);
                setup.invoke(module);
                // The module built by AppModuleSetup is loaded before AppModules.MODULES.
                requestBuilder.loadModules(CollectionsKt.listOf(module), true, false);
                List list = AppModules.MODULES;
                list.getClass();
                mediaMetadataAdapter.getClass();
                // Both branches load the same list; only the first also measures elapsed time.
                if (level.compareTo(threshold) <= 0) {
                    long startNanos = System.nanoTime();
                    requestBuilder.loadModules(list, true, false);
                    long elapsed = System.nanoTime() - startNanos;
                    requestBuilder.getInstanceRegistry().getInstances().size();
                    Logger timingLogger = requestBuilder.getLogger();
                    TimeUnit.NANOSECONDS.toMicros(elapsed);
                } else {
                    requestBuilder.loadModules(list, true, false);
                }
                return unit;
            }
            case 25:
                ((Mutex) obj10).unlock(null);
                return unit;
            case 26: {
                ArrayListSerializer serializer = (ArrayListSerializer) obj10;
                String str = (String) obj;
                str.getClass();
                List list = (List) Json.Default.decodeFromString(serializer, str);
                // The decoded list is copied into a new ObservableList.
                SnapshotStateList result = new SnapshotStateList();
                result.addAll(list);
                return result;
            }
            // case 27: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
            // case 28: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
            // default branch: moved verbatim to ScopedSuspendActionLibraryCases (a library body; nothing in the build creates it).
            default:
                throw new IllegalStateException("ScopedSuspendAction kind " + this.actionId);
        }
    }

    /**
     * obj2 is ignored; this behaves like the two-argument constructor.
     */
    public ScopedSuspendAction(Object obj, Object obj2, byte b) {
        this.actionId = b;
        this.payload = obj;
    }
}
