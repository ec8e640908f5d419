/*
 * Launches the app, then asks WorkManager for the unique work named builtin-lx-weekly-update,
 * checks that it sits enqueued with a seven-day repeat, runs it through the driver, and checks
 * that it succeeds and leaves a non-empty state file in the app's files directory.
 */
package com.alvetra.player.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * From the start: MusesApplication enqueues the weekly built-in LX update (unique periodic work, 7 days); the
 * enqueued work, run as WorkManager runs it (the start's work step, AppStart.Driver.work), writes builtin-lx-update.json.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class})
public class LxUpdateJobsTest {
    @Test
    public void weeklyUpdateIsEnqueuedAtStartAndWritesItsState() throws Exception {
        // The launch is what enqueues the work, so it must come before the query below.
        AppStart.Driver driver = AppStart.Driver.launch();
        Context context = RuntimeEnvironment.getApplication();
        // Bounding the future to 10 seconds makes a stalled WorkManager fail the test rather than
        // hang it.
        List<WorkInfo> infos = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork("builtin-lx-weekly-update").get(10, TimeUnit.SECONDS);
        assertEquals(infos.toString(), 1, infos.size());
        WorkInfo info = infos.get(0);
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        // Seven days is 604800000 ms; a null periodicity also fails, the && keeping the interval
        // call off null.
        assertTrue(String.valueOf(info.getPeriodicityInfo()), info.getPeriodicityInfo() != null
                && info.getPeriodicityInfo().getRepeatIntervalMillis() == TimeUnit.DAYS.toMillis(7));

        assertEquals(ListenableWorker.Result.success(), driver.work("builtin-lx-weekly-update"));
        File state = new File(context.getFilesDir(), "builtin-lx-update.json");
        // isFile rules out a directory at that path, and length > 0 an empty file.
        assertTrue(state.getPath(), state.isFile() && state.length() > 0);
    }
}
