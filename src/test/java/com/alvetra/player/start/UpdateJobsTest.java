package com.alvetra.player.start;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import android.app.DownloadManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Job 40: Mine -> 设置 -> 应用更新: the page checks the update stand-in (release 9.1.0), 下载 hands the package to the
 * system's DownloadManager; the test plays the system (fetches the enqueued URL into the request's destination, marks it
 * successful, sends DOWNLOAD_COMPLETE), the app's receiver then verifies the package (size and sha256 pass; the stand-in's
 * bytes are not an Android package, so the archive check refuses it and the page says so).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class,
        UpdateJobsTest.SystemDownloads.class})
public class UpdateJobsTest {
    /**
     * Robolectric's DownloadManager with a query cursor whose numeric columns also read through getLong (the app reads
     * COLUMN_STATUS with getLong, as Android's cursor allows; Robolectric's own cursor answers it only through getInt).
     */
    @org.robolectric.annotation.Implements(DownloadManager.class)
    public static class SystemDownloads extends ShadowDownloadManager {
        @org.robolectric.annotation.Implementation
        @Override
        protected android.database.Cursor query(DownloadManager.Query query) {
            ShadowDownloadManager.ShadowQuery shadowQuery = Shadow.extract(query);
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] {
                    DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_REASON,
                    DownloadManager.COLUMN_TOTAL_SIZE_BYTES, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR,
                    DownloadManager.COLUMN_URI});
            for (long id : shadowQuery.getIds()) {
                DownloadManager.Request request = getRequest(id);
                if (request == null) continue;
                ShadowDownloadManager.ShadowRequest r = Shadow.extract(request);
                cursor.addRow(new Object[] {id, r.getStatus(), 0, r.getTotalSize(), r.getBytesSoFar(), String.valueOf(r.getUri())});
            }
            return cursor;
        }
    }

    @Test
    public void checkDownloadAndVerifyTheUpdate() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        driver.tap("我的");
        driver.idle(300);
        driver.tap("设置");
        driver.idle(300);
        driver.tap("应用更新");
        waitForLaid(driver, "发现新版本 9.1.0");
        driver.tap("下载");
        waitForLaid(driver, "正在下载安装包");

        DownloadManager manager = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        ShadowDownloadManager system = Shadow.extract(manager);
        assertTrue("one download enqueued", system.getRequestCount() == 1);
        long id = -1;
        DownloadManager.Request request = null;
        for (long i = 0; i < 4 && request == null; i++) {
            request = system.getRequest(i);
            id = i;
        }
        ShadowDownloadManager.ShadowRequest download = Shadow.extract(request);
        File target = new File(download.getDestination().getPath());
        target.getParentFile().mkdirs();
        try (InputStream in = new URL(download.getUri().toString()).openStream()) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        download.setTotalSize(target.length());
        download.setBytesSoFar(target.length());
        download.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        waitForLaid(driver, "无法识别安装包");
        System.out.println("R8 update: " + driver.texts());
    }

    /** Waits for [text]; lazy rows are listed once the page has been laid out (a draw does that). */
    static void waitForLaid(AppStart.Driver driver, String text) throws Exception {
        File shot = File.createTempFile("r8-update", ".png");
        for (int i = 0; i < 60; i++) {
            driver.screenshot(shot);
            driver.idle(100);
            if (String.join("|", driver.texts()).contains(text)) return;
            Thread.sleep(50);
        }
        assertTrue(text + " in " + driver.texts(), false);
    }
}
