package com.alvetra.player.start;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import java.util.List;
import com.alvetra.player.core.data.dao.SourceDao;
import com.alvetra.player.core.data.db.SourceEntity;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.LxScriptEntry;
import unnamed.ScriptSource;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * WebDAV sync from the sync page (Mine -> 设置 -> the 数据同步 card's row, 同步应用数据) against a real WebDAV server (rclone serve webdav with
 * user and password): a playlist imported first; a wrong password is reported; with the right one sync now uploads the
 * snapshot; a second app state (preferences emptied) syncing with the same settings gets the playlist and 显示音译 back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class, UpdateJobsTest.DeviceAudioOut.class})
public class SyncJobsTest {
    @Test
    @SuppressWarnings("unchecked")
    public void webDavSyncUploadsToTheServer() throws Exception {
        File root = Files.createTempDirectory("webdav").toFile();
        // the sync folder Backup/phone is not on the server yet, nor Backup: the first sync makes both, parent first
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Process server = new ProcessBuilder("rclone", "serve", "webdav", root.getPath(), "--addr", "127.0.0.1:" + port,
                "--user", "muses", "--pass", "secret").redirectErrorStream(true).redirectOutput(new File(root.getParentFile(), "rclone-" + port + ".log")).start();
        try {
            waitForPort(port);
            AppStart.Driver driver = AppStart.Driver.launch();
            // a playlist made before the upload (a shared playlist imported from the 歌单 tab)
            driver.run("tap:歌单");
            driver.run("tap:导入歌单");
            driver.run("type:分享歌单 https://y.qq.com/n/ryqq/playlist/7000001");
            driver.run("tap:预览歌单");
            AiJobsTest.waitFor(driver, "|[山间清晨民谣]|");
            // the dialog's confirm: the last 导入歌单 (the tab's row of that name is under the dialog)
            driver.tapLast("导入歌单");
            driver.idle(200);
            AiJobsTest.waitFor(driver, "|3 首|");
            driver.run("tap:返回");
            // a WebDAV source (this server) and a user script
            for (String step : new String[] {"tap:我的", "tap:更多音源", "tap:添加 WebDAV"}) {
                driver.run(step);
            }
            String[] form = {"NAS", "http://127.0.0.1:" + port, "muses", "secret"};
            for (int i = 0; i < form.length; i++) {
                WebDavJobsTest.fill(driver, i, form[i]);
            }
            driver.run("tap:保存");
            AiJobsTest.waitFor(driver, "|NAS|");
            driver.run("tap:在线音源");
            driver.run("tap:导入脚本");
            WebDavJobsTest.fill(driver, 0, unnamed.LxScriptHostTest.Companion.sourceA("http://127.0.0.1:9"));
            driver.run("tap:导入文本");
            AiJobsTest.waitFor(driver, "Test Source A");
            driver.back();
            driver.idle(300);
            driver.back();
            driver.idle(300);
            // a setting of the 设置 page, carried by the sync
            LyricsJobsTest.switchRow(driver, "显示音译");
            // history and statistics: a song played by its row (the two test songs scanned first)
            unnamed.PlaybackController playback = PlaybackJobsTest.playFirst(driver);
            // a wrong password first: the server's refusal is reported
            syncSettings(driver, port, "wrong");
            AiJobsTest.waitFor(driver, "WebDAV 认证失败（401），请检查用户名和密码");
            driver.run("type:密码=secret");
            driver.tap("立即同步");
            AiJobsTest.waitFor(driver, "同步完成");
            System.out.println("R8 sync: " + driver.texts());
            File folder = new File(root, "Backup/phone");
            String[] files = folder.list();
            System.out.println("R8 server files: " + (files == null ? null : String.join(",", files)));
            File snapshot = new File(folder, "sync-snapshot.json");
            assertTrue("the sync snapshot on the server", snapshot.isFile()
                    && new String(Files.readAllBytes(snapshot.toPath()), "UTF-8").contains("deviceId"));
            // A second app state (a fresh device): the app's preferences store, where the playlists, the account and the
            // device id live, emptied; launched again with the same sync settings, sync now merges the playlist back.
            // (the player and its saved queue emptied too, so the next launch does not queue the song again itself)
            playback.mediaController.clearMediaItems();
            driver.idle(300);
            DataStore<?> store = (DataStore<?>) GlobalContext.INSTANCE.get()
                    .get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PreferencesKt.edit(
                    (DataStore<Preferences>) store, (prefs, c) -> { prefs.clear(); return kotlin.Unit.INSTANCE; }, cont));
            // ... and its sources (the database) and scripts (their folder) emptied too
            SourceDao sources = (SourceDao) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SourceDao.class), null, null);
            ScriptSource scripts = (ScriptSource) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(ScriptSource.class), null, null);
            for (SourceEntity source : (List<SourceEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(sources.observeAll(), cont))) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> sources.deleteById(source.getId(), cont));
            }
            for (LxScriptEntry script : (List<LxScriptEntry>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> scripts.getEntries(cont))) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> scripts.remove(script.getId(), cont));
            }
            new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "playback_queue.json").delete();
            driver = AppStart.Driver.launch();
            driver.run("tap:歌单");
            driver.idle(300);
            assertTrue(driver.texts().toString(), !driver.texts().contains("山间清晨民谣"));
            Preferences fresh = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(
                    ((DataStore<Preferences>) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null)).getData(), cont));
            assertTrue(fresh.toString(), !fresh.toString().contains("Morning Tide"));
            syncSettings(driver, port, "secret");
            // the page's "同步完成" may still be the first state's; the sync time shows once this sync is done
            AiJobsTest.waitFor(driver, "上次同步");
            driver.run("tap:返回");
            AiJobsTest.waitFor(driver, "|显示音译|已开启|");
            driver.run("tap:返回");
            driver.run("tap:歌单");
            AiJobsTest.waitFor(driver, "山间清晨民谣");
            // the played song is back in 历史记录 and 统计, the source and the script under 更多音源
            driver.run("tap:我的");
            driver.run("tap:历史记录");
            AiJobsTest.waitFor(driver, "|Morning Tide|");
            driver.run("tap:返回");
            driver.run("tap:统计");
            AiJobsTest.waitFor(driver, "|高频歌曲|");
            AiJobsTest.waitFor(driver, "|Morning Tide|");
            driver.run("tap:返回");
            driver.run("tap:更多音源");
            AiJobsTest.waitFor(driver, "|NAS|");
            driver.run("tap:在线音源");
            AiJobsTest.waitFor(driver, "|Test Source A|");
        } finally {
            server.destroy();
            server.waitFor(5, TimeUnit.SECONDS);
        }
    }

    /** Mine -> 设置 -> 数据同步 (its row 同步应用数据): the form's fields (WebDAV 地址, 账号, 密码, 同步目录), then 立即同步. */
    private static void syncSettings(AppStart.Driver driver, int port, String password) throws Exception {
        driver.run("tap:我的");
        driver.idle(300);
        driver.tap("设置");
        driver.idle(300);
        driver.tap("同步应用数据");
        driver.idle(300);
        driver.run("type:WebDAV 地址=http://127.0.0.1:" + port);
        driver.run("type:账号=muses");
        driver.run("type:密码=" + password);
        driver.run("type:同步目录=Backup/phone");
        driver.tap("立即同步");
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
