package com.alvetra.player.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.media3.common.C;
import androidx.media3.datasource.cache.Cache;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import unnamed.PlaybackControl;
import unnamed.PlaybackController;
import unnamed.SongScanItem;
import unnamed.SongSource;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * From the start, against a real WebDAV server (Debian's rclone, `rclone serve webdav` with a user and
 * password on localhost; .ci/run installs it; the test fails without it): 我的 -> 更多音源 -> 添加 WebDAV.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class})
public class WebDavJobsTest {
    private Process server;
    private File root;
    private String base;

    @Before
    public void startServer() throws Exception {
        File rclone = new File("/usr/bin/rclone").canExecute() ? new File("/usr/bin/rclone") : new File("/usr/local/bin/rclone");
        assertTrue("rclone not installed", rclone.canExecute());
        root = Files.createTempDirectory("dav").toFile();
        new File(root, "Music/Pop").mkdirs();
        Files.write(new File(root, "Music/Pop/Harbor Lights.wav").toPath(), wav(2));
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        base = "http://127.0.0.1:" + port;
        server = new ProcessBuilder(rclone.getPath(), "serve", "webdav", root.getPath(), "--addr", "127.0.0.1:" + port,
                "--user", "u", "--pass", "p").redirectErrorStream(true).redirectOutput(new File(root.getParentFile(), root.getName() + ".log")).start();
        long deadline = System.currentTimeMillis() + 15_000L;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception notYet) {
                assertTrue("rclone did not start", System.currentTimeMillis() < deadline);
                Thread.sleep(100);
            }
        }
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.destroy();
        }
    }

    /** Lets the app's threads (network) work in real time while the main looper runs, until the screen shows [done]. */
    static List<String> waitFor(AppStart.Driver driver, Predicate<List<String>> done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000L;
        List<String> texts = driver.texts();
        while (!done.test(texts) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            driver.idle(100);
            layout(driver.activity.getWindow().getDecorView());
            texts = driver.texts();
        }
        return texts;
    }

    /** Add a WebDAV source (a wrong password is reported, a folder is picked, the right one saves it), then edit it. */
    @Test
    public void addAndEditAWebDavSource() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        for (String step : new String[]{"tap:我的", "tap:更多音源", "tap:添加 WebDAV"}) {
            driver.run(step);
        }
        // The form's fields in order: 名称, 服务器地址, 用户名, 密码.
        fill(driver, 0, "NAS");
        fill(driver, 1, base);
        fill(driver, 2, "u");
        fill(driver, 3, "wrong");
        driver.run("tap:保存");
        List<String> texts = waitFor(driver, t -> t.toString().contains("401"));
        assertTrue(texts.toString(), texts.toString().contains("401") && texts.contains("添加 WebDAV"));

        fill(driver, 3, "p");
        // Pick a folder: 选择目录 lists the server's folders; Music opens (its subfolder Pop, which has none: the
        // empty-folder text), 返回 goes back up, 选择 + 确定 put Music into the form, saving stores it as the folder.
        driver.run("tap:选择目录");
        texts = waitFor(driver, t -> t.contains("Music"));
        driver.run("tap:Music");
        texts = waitFor(driver, t -> t.contains("Pop"));
        driver.run("tap:Pop");
        texts = waitFor(driver, t -> t.contains("当前目录没有可添加的子文件夹。"));
        assertTrue(texts.toString(), texts.contains("/Pop") || texts.contains("Music/Pop") || texts.contains("/Music/Pop"));
        driver.run("tap:返回");
        texts = waitFor(driver, t -> t.contains("Pop") && !t.contains("当前目录没有可添加的子文件夹。"));
        driver.run("tap:返回");
        texts = waitFor(driver, t -> t.contains("/") && t.contains("Music") && t.contains("选择"));
        driver.run("tap:选择");
        texts = waitFor(driver, t -> t.contains("已选择"));
        driver.run("tap:确定");
        texts = waitFor(driver, t -> t.contains("目录：Music"));
        assertTrue(texts.toString(), texts.contains("目录：Music") && texts.contains("添加 WebDAV"));
        driver.run("tap:保存");
        texts = waitFor(driver, t -> t.contains("NAS") && t.contains("WebDav"));
        driver.run("tap:NAS"); // the sources list's row: a tap shows its address, folder and 编辑
        texts = waitFor(driver, t -> t.contains("编辑"));
        assertTrue(texts.toString(), texts.contains("更多音源") && texts.contains("NAS") && texts.contains(base) && texts.contains("/Music"));

        driver.run("tap:编辑");
        texts = waitFor(driver, t -> t.contains("[u]"));
        assertTrue(texts.toString(), texts.contains("编辑 WebDAV") && texts.contains("[NAS]") && texts.contains("[" + base + "]")
                && texts.contains("[u]") && texts.contains("目录：/Music"));
        fill(driver, 0, "NAS 2");
        driver.run("tap:保存");
        texts = waitFor(driver, t -> t.contains("NAS 2"));
        driver.run("tap:NAS 2");
        texts = waitFor(driver, t -> t.contains("编辑"));
        assertTrue(texts.toString(), texts.contains("更多音源") && texts.contains("NAS 2") && !texts.contains("NAS") && texts.contains("/Music"));
    }

    /** Scan a WebDAV source: its audio files land in the library; one plays, streamed through the cache. */
    @SuppressWarnings("unchecked")
    @Test
    public void scanAWebDavSource() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        for (String step : new String[]{"tap:我的", "tap:更多音源", "tap:添加 WebDAV"}) {
            driver.run(step);
        }
        fill(driver, 0, "NAS");
        fill(driver, 1, base);
        fill(driver, 2, "u");
        fill(driver, 3, "p");
        driver.run("tap:保存");
        List<String> texts = waitFor(driver, t -> t.contains("NAS") && t.contains("WebDav"));
        driver.run("tap:NAS"); // the sources list's row: a tap shows its 扫描
        texts = waitFor(driver, t -> t.contains("NAS") && t.contains("扫描"));
        driver.run("tap:扫描");
        texts = waitFor(driver, t -> t.toString().contains("扫描完成") || t.toString().contains("失败"));
        assertTrue(texts.toString(), texts.toString().contains("扫描完成"));

        // Tapping the scanned song's row (歌单 -> 歌曲) streams it from the server with the source's credentials
        // through the media cache; the mini player shows it.
        Koin koin = GlobalContext.INSTANCE.get();
        SongSource library = (SongSource) koin.get(Reflection.getOrCreateKotlinClass(SongSource.class), null, null);
        List<SongScanItem> songs = (List<SongScanItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(library.observeSongs(), cont));
        assertEquals(songs.toString(), 1, songs.size());
        SongScanItem song = songs.get(0);
        assertEquals(base + "/Music/Pop/Harbor%20Lights.wav", song.path);
        PlaybackController playback = (PlaybackController) koin.get(Reflection.getOrCreateKotlinClass(PlaybackControl.class), null, null);
        driver.back();
        driver.idle(300);
        driver.tap("歌单");
        driver.idle(200);
        driver.tap("歌曲");
        waitFor(driver, t -> t.contains("Harbor Lights"));
        driver.tap("Harbor Lights");
        driver.back();
        texts = waitFor(driver, t -> t.contains("打开播放队列"));
        assertTrue(texts.toString(), texts.contains("Harbor Lights") && texts.contains("打开播放队列"));
        for (int i = 0; i < 50 && playback.mediaController.getCurrentPosition() < 1500; i++) {
            Thread.sleep(100);
            driver.idle(50);
        }
        assertEquals(null, playback.mediaController.getPlayerError());
        assertEquals(song.id, playback.currentSongIdState.getValue());
        assertTrue(String.valueOf(playback.mediaController.getCurrentPosition()), playback.mediaController.getCurrentPosition() >= 1500);
        Cache cache = (Cache) koin.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
        assertTrue(String.valueOf(cache.getKeys()), cache.getCachedBytes(song.path, 0, C.LENGTH_UNSET) > 0);
    }

    /** A mono 16-bit 8 kHz WAV of a 440 Hz tone, [seconds] long. */
    static byte[] wav(int seconds) {
        int n = 8000 * seconds;
        java.nio.ByteBuffer data = java.nio.ByteBuffer.allocate(44 + n * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        data.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(n * 2);
        for (int i = 0; i < n; i++) {
            data.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        }
        return data.array();
    }

    /** Types [value] into the [index]-th text field of the screen (the start's type:#N, N = index + 1). */
    static void fill(AppStart.Driver driver, int index, String value) {
        driver.type("#" + (index + 1), value);
        driver.idle(200);
    }

    /** Robolectric draws no frames: the measure pass (where lazy lists compose their new rows) is run here. */
    static void layout(View view) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layout(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
