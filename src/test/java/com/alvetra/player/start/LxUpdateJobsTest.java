package com.alvetra.player.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * Job 26 from the start: MusesApplication enqueues the weekly built-in LX update (unique periodic work, 7 days); the
 * enqueued work, run as WorkManager runs it (its worker made by the configured WorkerFactory from the stored work
 * spec), writes builtin-lx-update.json.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class})
public class LxUpdateJobsTest {
    @Test
    public void weeklyUpdateIsEnqueuedAtStartAndWritesItsState() throws Exception {
        AppStart.Driver.launch();
        Context context = RuntimeEnvironment.getApplication();
        List<WorkInfo> infos = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork("builtin-lx-weekly-update").get(10, TimeUnit.SECONDS);
        assertEquals(infos.toString(), 1, infos.size());
        WorkInfo info = infos.get(0);
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        assertTrue(String.valueOf(info.getPeriodicityInfo()), info.getPeriodicityInfo() != null
                && info.getPeriodicityInfo().getRepeatIntervalMillis() == TimeUnit.DAYS.toMillis(7));

        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        Configuration configuration = workManager.getConfiguration();
        WorkSpec spec = CompletableFuture.supplyAsync(() -> workManager.getWorkDatabase().workSpecDao()
                .getWorkSpec(info.getId().toString())).get(10, TimeUnit.SECONDS);
        WorkerParameters params = new WorkerParameters(info.getId(), spec.input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, configuration.getExecutor(), configuration.getWorkerCoroutineContext(),
                workManager.getWorkTaskExecutor(), configuration.getWorkerFactory(), null, null);
        ListenableWorker worker = configuration.getWorkerFactory().createWorkerWithDefaultFallback(context, spec.workerClassName, params);
        ListenableWorker.Result result = worker.startWork().get(30, TimeUnit.SECONDS);
        assertEquals(ListenableWorker.Result.success(), result);
        File state = new File(context.getFilesDir(), "builtin-lx-update.json");
        assertTrue(state.getPath(), state.isFile() && state.length() > 0);
    }
}
