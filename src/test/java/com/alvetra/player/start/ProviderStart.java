package com.alvetra.player.start;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

/**
 * What the platform does before Application.onCreate and Robolectric does not (robolectric issue 8461): the
 * manifest's androidx.startup provider starts WorkManager (WorkManagerInitializer: the default configuration). Here
 * the application's super.onCreate() starts it, a fresh instance for each test (WorkManager is a static singleton that
 * Robolectric does not reset).
 */
@Implements(Application.class)
public class ProviderStart extends ShadowApplication {
    @RealObject
    private Application application;

    /** The default uncaught-exception handler before any start installed the app's crash handler. */
    private static Thread.UncaughtExceptionHandler processHandler;
    private static boolean started;

    @Implementation
    protected void onCreate() {
        // Each test is a fresh process on a device, but one JVM runs them all: what an earlier start left in static
        // state (Koin's global context, the directories MusesApplication records once per process, the crash
        // handler it installs as the default) is cleared first, so this start runs in full.
        if (!started) {
            started = true;
            processHandler = Thread.getDefaultUncaughtExceptionHandler();
            // The JVM has none: an exception the app's crash handler hands on (a coroutine's, the Recomposer's) was
            // dropped unseen. It is printed (and the test goes on, as before).
            if (processHandler == null) {
                processHandler = (thread, error) -> {
                    System.err.println("Uncaught exception in thread " + thread.getName() + " (the app's crash handler logged it):");
                    error.printStackTrace();
                };
                Thread.setDefaultUncaughtExceptionHandler(processHandler);
            }
        } else {
            org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
            unnamed.ButtonComposable.filesPath = null;
            unnamed.ButtonComposable.cachePath = null;
            Thread.setDefaultUncaughtExceptionHandler(processHandler);
        }
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(application, new Configuration.Builder().build()));
    }
}
