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

    @Implementation
    protected void onCreate() {
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(application, new Configuration.Builder().build()));
    }
}
