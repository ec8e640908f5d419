/*
 * Does process-wide startup: records the files and cache paths, starts Koin, binds diagnostic
 * logging into Analytics, installs a crash handler and schedules a weekly background update job.
 * The directory step can return early and skip all the rest when paths were already recorded with
 * different values. Koin must be started before the diagnostics block, which reads GlobalContext
 * and ends in its catch when no application exists. Failures in diagnostics and SDK setup are
 * caught and ignored, so the crash handler and work scheduling still run.
 */
package com.alvetra.player;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;

import androidx.work.impl.model.WorkSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsLogger;
import unnamed.Analytics;
import androidx.work.BackoffPolicy;
import unnamed.ButtonComposable;
import androidx.work.PeriodicWorkRequest;
import org.koin.core.definition.BeanDefinition;
import kotlin.Pair;
import kotlin.reflect.KClass;
import org.koin.ext.KClassExtKt;
import androidx.work.impl.utils.NetworkRequestCompat;
import kotlin.collections.CollectionsKt;
import unnamed.CrashHandler;
import unnamed.CrashHandlerFactory;
import unnamed.CrashReportingHandler;
import unnamed.DiagnosticLog;
import unnamed.DispatchingContinuation;
import org.koin.core.error.KoinApplicationAlreadyStartedException;
import unnamed.ExtractorSelector;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import unnamed.ItemClickHandler;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import unnamed.Launcher;
import unnamed.LambdaSwitch;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.Logger3;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import androidx.work.NetworkType;
import unnamed.NetworkStateCallback;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PeriodicRequestBuilder;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.definition.Kind;
import org.koin.core.registry.InstanceRegistry;
import unnamed.ScopedSuspendAction;
import unnamed.SdkConfig;
import kotlin.Lazy;
import unnamed.UploadStore;
import unnamed.ViewModelAction2;
import androidx.work.Constraints;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.ExistingWorkPolicy;
import androidx.work.impl.WorkContinuationImpl;

public final class MusesApplication extends Application {
    public static final int defaultValue = 0;
    /**
     * SYNCHRONIZED lazy: the handler is built on the first getValue, in onCreate, and at most once
     * even if several threads ask at the same time.
     */
    public final Lazy crashHandlerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CrashHandlerFactory(this, (byte)4));

    @Override
    public void onCreate() {
        super.onCreate();
        File filesDir = this.getFilesDir();
        filesDir.getClass();
        File cacheDir = this.getCacheDir();
        cacheDir.getClass();
        String filesPath = filesDir.getAbsolutePath();
        String cachePath = cacheDir.getAbsolutePath();
        String existingFiles = ButtonComposable.filesPath;
        String existingCache = ButtonComposable.cachePath;
        // Paths are stored once in static fields. A later call with equal paths passes through; a
        // mismatch in either path logs a warning and ends onCreate there.
        if (existingFiles != null || existingCache != null) {
            if (!Intrinsics.areEqual(existingFiles, filesPath) || !Intrinsics.areEqual(existingCache, cachePath)) {
                Logger3.warn("initPlatformDirs 重复初始化且路径不一致");
                return;
            }
        } else {
            ButtonComposable.filesPath = filesPath;
            ButtonComposable.cachePath = cachePath;
        }
        UploadStore.setRoot(filesDir);

        // The setup action is invoked with the new KoinApplication inside the lock, after it
        // becomes the global one and before eager instances are created.
        ScopedSuspendAction koinSetup = new ScopedSuspendAction(this, (byte)24);
        // Locking GlobalContext makes the started check and startKoin one step, so two callers
        // cannot both start an application; a second start throws
        // KoinApplicationAlreadyStartedException.
        synchronized(GlobalContext.INSTANCE) {
            KoinApplication koinApp = org.koin.core.KoinApplication.Companion.init();
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                throw rethrow(new KoinApplicationAlreadyStartedException("A Koin Application has already been started"));
            } else {
                GlobalContext.INSTANCE.startKoin(koinApp);
                koinSetup.invoke(koinApp);
                koinApp.getKoin().createEagerInstances();
            }
        }

        try {
            File filesDirectory = this.getFilesDir();
            File diagnosticsDir = new File(filesDirectory, "diagnostics");
            DiagnosticLog diagnosticLog = new DiagnosticLog(diagnosticsDir);
            // Each Analytics hook is bound to one DiagnosticLog method named with its JVM
            // signature; the leading int matches that method's parameter count, e.g. 2 for
            // record(String, Map) and 0 for context().
            Analytics.logStore = new AnalyticsLogger(2, diagnosticLog, DiagnosticLog.class, "record", "record(Ljava/lang/String;Ljava/util/Map;)V", 0, (byte)0);
            Analytics.stringFormatter = new DispatchingContinuation(1, diagnosticLog, DiagnosticLog.class, "anonymous", "anonymous(Ljava/lang/String;)Ljava/lang/String;", 0, (byte)1);
            Analytics.blockInputState = new ViewModelAction2(0, diagnosticLog, DiagnosticLog.class, "context", "context()Ljava/util/Map;", 0, (byte)1);
            Analytics.logSink = new AnalyticsLogger(2, diagnosticLog, DiagnosticLog.class, "beginPlayback", "beginPlayback(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte)1);
            Analytics.jsonFormatter = new AnalyticsLogger(2, diagnosticLog, DiagnosticLog.class, "bindTrack", "bindTrack(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte)2);
            Analytics.sessionMapper = new DispatchingContinuation(1, diagnosticLog, DiagnosticLog.class, "contextForTrack", "contextForTrack(Ljava/lang/String;)Ljava/util/Map;", 0, (byte)2);
            Analytics.logWriter = new LambdaSwitch(diagnosticLog, (byte)2);
            Analytics.sessionInfoMapper = new DispatchingContinuation(1, diagnosticLog, DiagnosticLog.class, "contextForSong", "contextForSong(Ljava/lang/String;)Ljava/util/Map;", 0, (byte)3);
            Koin app = GlobalContext.INSTANCE.getOrNull();
            if (app != null) {
                // Registers a scoped DiagnosticLog definition under the root scope's qualifier,
                // with a factory built from the diagnosticLog created above.
                InstanceRegistry registry = app.getInstanceRegistry();
                Koin rootApp = registry.get_koin();
                ScopeRegistry rootHolder = rootApp.getScopeRegistry();
                Scope ctx = rootHolder.getRootScope();
                Qualifier scope = ctx.getScopeQualifier();
                Kind kind = Kind.Scoped;
                ItemClickHandler factory = new ItemClickHandler(diagnosticLog, (byte)1);
                KClass key = Reflection.getOrCreateKotlinClass(DiagnosticLog.class);
                BeanDefinition bean = new BeanDefinition(scope, key, null, factory, kind, new ArrayList());
                InstanceFactory instanceFactory = new SingleInstanceFactory(bean);
                // The primary key is the class's full name, then "::", then the scope qualifier;
                // the first argument true lets it replace an existing mapping.
                registry.saveMapping(true, KClassExtKt.getFullName(key) + "::" + scope, instanceFactory, false);
                List types = bean.getSecondaryTypes();

                for (Object type : types) {
                    KClass secondaryKey = (KClass)type;
                    Qualifier qualifierName = bean.getQualifier();
                    Qualifier scopeName = bean.getScopeQualifier();
                    // Secondary keys take the form name:qualifier:scope, with an empty middle part
                    // when there is no qualifier, giving "full.Name::" followed by the scope.
                    String mappingKey = KClassExtKt.getFullName(secondaryKey) + ':' + (qualifierName != null ? qualifierName.getValue() : "") + ':' + scopeName;
                    registry.saveMapping(true, mappingKey, instanceFactory, false);
                }
                // Environment fields are sent once through the record hook; a failure in that call
                // is ignored so setup goes on.
                Map environment = MapsKt.mapOf(new Pair[]{new Pair("version", "100154"), new Pair("version_name", "0.9.17"), new Pair("commit", "unknown"), new Pair("sdk", String.valueOf(Build.VERSION.SDK_INT))});
                try {
                    AnalyticsLogger logger = Analytics.logStore;
                    if (logger != null) {
                        logger.invoke("environment", environment);
                    }
                } catch (Throwable ignored) {
                }

                ExtractorSelector.initialize(this);

                // Comes last in this block, so any earlier failure in it skips both
                // ExtractorSelector and the network callback.
                ConnectivityManager connectivityManager = this.getSystemService(ConnectivityManager.class);
                connectivityManager.registerDefaultNetworkCallback(new NetworkStateCallback(diagnosticLog, connectivityManager));
            } else {
                // Reached when Koin is not running; the outer catch takes it, so every step after
                // the Analytics hooks is skipped without a log.
                throw new IllegalStateException("KoinApplication has not been started");
            }
        } catch (Throwable ignored) {
        }

        try {
            SdkConfig.getInstance().enabled = true;
        } catch (Throwable ignored) {
        }

        // Forces the lazy handler into being; getClass rejects a null result.
        CrashHandler crashHandler = (CrashHandler)this.crashHandlerLazy.getValue();
        crashHandler.getClass();

        try {
            // Any saved crash log is handled before the new default handler goes in, and the
            // previous default handler is passed to the new one. Failures here are only logged.
            Launcher.readAndDeleteCrashLog(this, crashHandler);
            Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashReportingHandler(this, crashHandler, previousHandler));
        } catch (Throwable e) {
            Log.w("CrashHandler", "crash handler 安装失败（忽略）", e);
        }

        TimeUnit.DAYS.getClass();
        PeriodicRequestBuilder updateRequest = new PeriodicRequestBuilder(BuiltinLxUpdateWorker.class, (byte)1);
        WorkSpec spec = updateRequest.spec;
        // 604800000 ms is 7 days. Flex is clamped to the range 5 minutes to 7 days; 7 days is
        // inside it, so flex equals the whole interval.
        spec.intervalDuration = 604800000L;
        spec.flexDuration = RangesKt.coerceIn(604800000L, 300000L, 604800000L);
        LinkedHashSet contentUris = new LinkedHashSet();
        NetworkType networkType = NetworkType.CONNECTED;
        // CONNECTED is the only active constraint; the other flags are false, both trigger delays
        // are -1 and the content URI set is empty.
        Constraints constraints = new Constraints(new NetworkRequestCompat(null), networkType, false, false, false, false, -1L, -1L, CollectionsKt.toSet(contentUris));
        WorkSpec constrainedSpec = updateRequest.spec;
        constrainedSpec.constraints = constraints;
        // Holds back the first run by one week as well.
        constrainedSpec.initialDelay = 604800000L;
        // Guards against overflow when the delay is added to the current time. Example: with a
        // clock near 1.7e12 ms the headroom is about 9.2e18, far above 6.048e8, so the job is
        // built.
        if (Long.MAX_VALUE - System.currentTimeMillis() > updateRequest.spec.initialDelay) {
            BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
            TimeUnit.HOURS.getClass();
            updateRequest.backoffCriteriaSet = true;
            updateRequest.spec.backoffPolicy = backoffPolicy;
            // 3,600,000 ms, one hour, lies inside the 10 second to 5 hour range and stays
            // unchanged as the base delay for exponential retries.
            updateRequest.spec.backoffDelayDuration = RangesKt.coerceIn(3600000L, 10000L, 18000000L);
            PeriodicWorkRequest work = (PeriodicWorkRequest)updateRequest.build();
            WorkManagerImpl workManager = WorkManagerImpl.getInstance(this);
            workManager.getClass();
            ExistingWorkPolicy policy = ExistingWorkPolicy.KEEP;
            // KEEP under the unique name "builtin-lx-weekly-update" leaves pending work of that
            // name as it is, so a new launch does not restart the weekly schedule.
            List requests = Collections.singletonList(work);
            (new WorkContinuationImpl(workManager, "builtin-lx-weekly-update", policy, requests)).enqueue();
        } else {
            Logger3.error("The given initial delay is too large and will cause an overflow!");
        }
    }

    /**
     * Throws error unchanged; Koin's exceptions are checked in Java's eyes.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
