package com.alvetra.player.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import androidx.lifecycle.ViewModelProvider;
import com.alvetra.player.feature.home.HomeViewModel;
import kotlin.jvm.internal.Reflection;
import unnamed.PlaylistEntry;
import unnamed.PlaybackControl;
import unnamed.PlaybackController;

/** The AI service page (address, key, model list from the AI stand-in, test connection, save) from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class})
public class AiJobsTest {
    @Test
    public void aiServiceSettingsFetchModelsTestAndSave() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        driver.tap("我的");
        driver.idle(300);
        driver.tap("AI 服务");
        waitFor(driver, "获取模型");
        typeAddress(driver);
        // a wrong key: the service refuses it and the page says so; the key is corrected in the filled field
        driver.run("type:API Key=sk-wrong");
        driver.tap("获取模型");
        waitFor(driver, "Incorrect API key");
        driver.run("type:API Key=sk-test");
        driver.tap("获取模型");
        waitFor(driver, "standin-chat-small");
        driver.tap("standin-chat-large");
        driver.idle(300);
        driver.tap("测试连接");
        waitFor(driver, "连接成功");
        driver.tap("保存");
        waitFor(driver, "|已保存|");
        // the saved key is kept encrypted: its field then stays empty and says so
        assertTrue(driver.texts().toString(), driver.texts().contains("已保存（留空不修改）"));
    }

    /**
     * The AI daily list: with the AI service saved and the local songs scanned, 探索 -> 查看推荐 -> 刷新 lists the
     * AI's suggestions matched in the catalogue, each with the AI's reason.
     */
    @Test
    public void aiDailyListShowsCatalogueMatchesWithReasons() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        LibraryJobsTest.scanMusicFolder(driver);
        saveAiService(driver);
        // the Mine page's AI 服务 row (SwitchingComposable 1) gives the saved model under its title
        waitFor(driver, "|AI 服务|standin-chat-large|");
        driver.tap("探索");
        waitFor(driver, "查看推荐");
        driver.tap("查看推荐");
        waitFor(driver, "推荐歌曲");
        // the page is the card's list (the home's HomeViewModel), shown before any 刷新
        waitFor(driver, "同风格");
        String shown = String.join("|", driver.texts());
        assertTrue(shown, shown.contains(" · 与《"));
        // 刷新 there and 返回: the card still shows the (refreshed) list's covers
        driver.tap("刷新");
        waitFor(driver, "同风格");
        driver.tap("返回");
        waitFor(driver, " 封面|");
    }

    /**
     * The AI daily list's songs (the AI's picks as "wy" songs without a play url) are matched in the GD catalogue once
     * shown; a matched song carries the catalogue's cover.
     */
    @Test
    public void aiDailyListSongsAreMatchedInTheCatalogue() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        LibraryJobsTest.scanMusicFolder(driver);
        saveAiService(driver);
        driver.tap("探索");
        waitFor(driver, "查看推荐");
        driver.tap("查看推荐");
        waitFor(driver, "同风格");
        HomeViewModel home = new ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) driver.activity).get(HomeViewModel.class);
        List<PlaylistEntry> entries = home.getUiState().getValue().recommend.playlist.entries;
        for (int i = 0; i < 100 && entries.stream().noneMatch(e -> e.song.coverUrl != null); i++) {
            driver.idle(100);
            Thread.sleep(50);
            entries = home.getUiState().getValue().recommend.playlist.entries;
        }
        assertTrue(entries.toString(), entries.stream().anyMatch(e -> e.song.coverUrl != null));
    }

    /**
     * A tap on the first song of the AI daily list queues the whole list in its shown order. The library's one song is
     * by a catalogue artist, so the AI puts that artist's songs first and the list is not in id order.
     */
    @Test
    public void aDailyListSongQueuesTheListInItsShownOrder() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        File dir = Files.createTempDirectory("device").resolve("Music").toFile();
        assertTrue(dir.mkdirs());
        File song = new File(dir, "a.mp3");
        Files.write(song.toPath(), new byte[] {1, 2, 3});
        MediaStandIns.Index.put(song.getPath(), "Spring Rain", "周小满", "Piano", 180000L);
        LibraryJobsTest.scanMusicFolder(driver, dir);
        saveAiService(driver);
        driver.tap("探索");
        waitFor(driver, "查看推荐");
        driver.tap("查看推荐");
        waitFor(driver, "同为周小满");
        List<String> shown = driver.texts();
        shown = shown.subList(shown.indexOf("全部播放"), shown.size());
        // the first row (its number 1)
        driver.tapAfter("全部播放", "1");
        PlaybackController playback = (PlaybackController) GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(PlaybackControl.class), null, null);
        for (int i = 0; i < 50 && (playback.mediaController == null || playback.mediaController.getMediaItemCount() == 0); i++) {
            driver.idle(100);
            Thread.sleep(50);
        }
        List<String> queued = new ArrayList<>();
        for (int i = 0; i < playback.mediaController.getMediaItemCount(); i++) {
            queued.add(String.valueOf(playback.mediaController.getMediaItemAt(i).mediaMetadata.title));
        }
        // the rows on the screen, top down, are the queue's first songs
        List<String> rows = new ArrayList<>();
        for (String text : shown) {
            if (queued.contains(text)) {
                rows.add(text);
            }
        }
        assertTrue(shown.toString(), rows.size() >= 2);
        assertEquals(rows, queued.subList(0, rows.size()));
        assertEquals(0, playback.mediaController.getCurrentMediaItemIndex());
    }

    /** From the scanned folder's page: back, then Mine -> AI 服务 with the stand-in's address, a key and a model, 保存, back. */
    private static void saveAiService(AppStart.Driver driver) throws Exception {
        driver.tap("返回");
        driver.idle(300);
        driver.tap("探索");
        driver.idle(300);
        driver.tap("我的");
        waitFor(driver, "AI 服务");
        driver.tap("AI 服务");
        waitFor(driver, "获取模型");
        typeAndSave(driver);
        driver.tap("返回");
    }

    /**
     * Types the stand-in's address, a key and a model into the open AI 服务 page and saves them, all in one turn of the
     * main thread, so that the page's load of the saved settings cannot empty a field in between; a save that still
     * meets the load (服务地址无效) is typed and saved again.
     */
    static void typeAndSave(AppStart.Driver driver) throws Exception {
        for (int i = 0; i < 10 && !String.join("|", driver.texts()).contains("|已保存"); i++) {
            driver.type("服务地址", aiBase());
            driver.type("API Key", "sk-test");
            driver.type("模型", "standin-chat-large");
            driver.tap("保存");
            for (int j = 0; j < 50 && !String.join("|", driver.texts()).contains("|已保存"); j++) {
                driver.idle(100);
                Thread.sleep(50);
            }
        }
        waitFor(driver, "|已保存|");
    }

    /**
     * Types the stand-in's address into 服务地址; the page fills its fields from the saved settings once they are read,
     * so the address is typed again until the field has kept it for three seconds.
     */
    static void typeAddress(AppStart.Driver driver) throws Exception {
        for (int i = 0, kept = 0; i < 20 && kept < 20; i++) {
            driver.run("type:服务地址=" + aiBase());
            for (kept = 0; kept < 20 && String.join("|", driver.texts()).contains(aiBase()); kept++) {
                driver.idle(100);
                Thread.sleep(50);
            }
        }
    }

    private static String aiBase;

    /**
     * The AI service the user enters: this JVM's own AI stand-in on a free port (the shared stand-ins' 8765 may be held
     * by another run's JVM).
     */
    static synchronized String aiBase() throws Exception {
        if (aiBase == null) {
            mockwebserver3.MockWebServer server = new mockwebserver3.MockWebServer();
            server.setDispatcher(new standins.AiChatStandIn(standins.Catalogue.get()).dispatcher());
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            aiBase = "http://127.0.0.1:" + server.getPort() + "/v1";
        }
        return aiBase;
    }

    static void waitFor(AppStart.Driver driver, String text) {
        for (int i = 0; i < 100 && !("|" + String.join("|", driver.texts()) + "|").contains(text); i++) {
            driver.idle(100);
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue(text + " in " + driver.texts(), ("|" + String.join("|", driver.texts()) + "|").contains(text));
    }
}
