package com.alvetra.player.start;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * Job 39: WebDAV sync from the Mine tab's "WebDAV 同步" page against a real WebDAV server (rclone serve webdav with
 * user and password): save the account, sync now, the server then holds the synced data.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class})
public class SyncJobsTest {
    @Test
    public void webDavSyncUploadsToTheServer() throws Exception {
        File root = Files.createTempDirectory("webdav").toFile();
        // the sync folder exists on the server (the client lists and writes into it; it does not create folders)
        assertTrue(new File(root, "muses-sync").mkdir());
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Process server = new ProcessBuilder("rclone", "serve", "webdav", root.getPath(), "--addr", "127.0.0.1:" + port,
                "--user", "muses", "--pass", "secret").redirectErrorStream(true).redirectOutput(new File(root.getParentFile(), "rclone-" + port + ".log")).start();
        try {
            waitForPort(port);
            AppStart.Driver driver = AppStart.Driver.launch();
            driver.tap("我的");
            driver.idle(300);
            driver.tap("WebDAV 同步");
            driver.idle(300);
            // the form's fields in order: WebDAV 地址, 账号, 密码, 同步目录
            AiJobsTest.setField(driver, 0, "http://127.0.0.1:" + port);
            AiJobsTest.setField(driver, 1, "muses");
            AiJobsTest.setField(driver, 2, "secret");
            AiJobsTest.setField(driver, 3, "muses-sync");
            driver.idle(200);
            driver.tap("立即同步");
            AiJobsTest.waitFor(driver, "同步完成");
            System.out.println("R8 sync: " + driver.texts());
            File folder = new File(root, "muses-sync");
            String[] files = folder.list();
            System.out.println("R8 server files: " + (files == null ? null : String.join(",", files)));
            File snapshot = new File(folder, "sync-snapshot.json");
            assertTrue("the sync snapshot on the server", snapshot.isFile()
                    && new String(Files.readAllBytes(snapshot.toPath()), "UTF-8").contains("deviceId"));
        } finally {
            server.destroy();
            server.waitFor(5, TimeUnit.SECONDS);
        }
    }

    private static void waitForPort(int port) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            try (java.net.Socket s = new java.net.Socket("127.0.0.1", port)) {
                return;
            } catch (java.io.IOException e) {
                Thread.sleep(100);
            }
        }
    }
}
