package com.alvetra.player.start;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import unnamed.DownloadItem;
import unnamed.FavoriteSongsRepository;
import unnamed.LibraryRepository;
import unnamed.SongScanItem;

/**
 * From the start: a library song (a local scan, playable files) played, favourited with the player's 收藏; the
 * 歌单 tab counts it and 我喜欢 lists it; 收藏 again takes it out. The player acts on 收藏 only once it has the song from the
 * library (its album line shows), which in a loaded JVM can take several seconds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class, UpdateJobsTest.DeviceAudioOut.class})
public class FavoriteJobsTest {
    /** 收藏 on the player puts the song in 我喜欢 (count and page); pressed again it takes it out (count and page). */
    @Test
    public void favouritingFromThePlayerFillsFavourites() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        List<SongScanItem> songs = CollectionJobsTest.scanAndPlay(driver, 1);
        String title = songs.get(0).title;
        driver.tap("我的");
        driver.idle(200);
        driver.tap(title);
        // The player screen has the song (its album line) before 收藏 acts; in a loaded JVM this can take a while.
        for (int i = 0; i < 4 && !CollectionJobsTest.waitFor(driver, songs.get(0).album).contains(songs.get(0).album); i++) {
            Thread.sleep(100);
        }
        driver.tap("收藏");
        CollectionJobsTest.settle(driver, 3);
        driver.back();
        CollectionJobsTest.settle(driver, 3);
        driver.tap("歌单");
        List<String> texts = CollectionJobsTest.waitFor(driver, "我喜欢");
        for (int i = 0; i < 30 && !"1 首 · 点击心形即可收藏".equals(texts.get(texts.indexOf("我喜欢") + 1)); i++) {
            Thread.sleep(100);
            OnlineJobsTest.frame(driver);
            texts = driver.texts();
        }
        int liked = texts.indexOf("我喜欢");
        assertTrue(texts.toString(), liked >= 0 && "1 首 · 点击心形即可收藏".equals(texts.get(liked + 1)));
        driver.tap("我喜欢");
        texts = CollectionJobsTest.waitFor(driver, "1 首");
        assertTrue(texts.toString(), texts.contains("1 首") && texts.contains(title));

        driver.run("tap:返回");
        driver.idle(200);
        driver.tap(title);
        for (int i = 0; i < 4 && !CollectionJobsTest.waitFor(driver, songs.get(0).album).contains(songs.get(0).album); i++) {
            Thread.sleep(100);
        }
        driver.tap("收藏");
        CollectionJobsTest.settle(driver, 3);
        driver.back();
        CollectionJobsTest.settle(driver, 3);
        // Back on the 歌单 tab the player was opened from.
        texts = CollectionJobsTest.waitFor(driver, "0 首 · 点击心形即可收藏");
        assertTrue(texts.toString(), texts.contains("0 首 · 点击心形即可收藏"));
        driver.tap("我喜欢");
        texts = CollectionJobsTest.waitFor(driver, "还没有歌曲");
        assertTrue(texts.toString(), texts.contains("0 首") && texts.contains("还没有歌曲"));
    }

    /**
     * Download-all: two online favourites (one stored as the player's 收藏 stores it, one with the player's 收藏 on
     * the song played from the online search) show on 我喜欢 as "2 首在线歌曲待下载";
     * the row's button (下载未入库的喜欢歌曲) queues each of them and the download service, started by the queueing, fetches
     * them (已下载 -> 下载管理 shows them saved, no 继续下载 tapped) through a user LX script from the music stand-in into
     * the chosen folder, each task marked with the quality and source its address came with (DownloadStateUpdater).
     */
    @Test
    public void downloadAllQueuesEachOnlineFavourite() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        for (String step : new String[] {"tap:我的", "tap:更多音源", "tap:在线音源", "tap:导入脚本"}) {
            driver.run(step);
        }
        WebDavJobsTest.fill(driver, 0, OnlineJobsTest.wyScript("GD Link", "false"));
        driver.run("tap:导入文本");
        CollectionJobsTest.waitFor(driver, "GD Link");
        driver.back();
        driver.idle(300);
        driver.back();
        driver.idle(300);
        FavoriteSongsRepository favorites = (FavoriteSongsRepository) GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(FavoriteSongsRepository.class), null, null);
        LibraryRepository downloads = (LibraryRepository) GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null);
        File folder = Files.createTempDirectory("liked").toFile();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> downloads.selectTarget(
                new unnamed.DownloadTarget(unnamed.DownloadTargetKind.DEVICE, null, folder.getPath(), "liked"), cont));
        for (String[] song : new String[][] {{"1901007", "小满"}}) {
            SongScanItem item = new SongScanItem("wy:" + song[0], "wy", unnamed.ListItemSongs.muslxLink("wy",
                    "{\"songmid\":\"" + song[0] + "\",\"name\":\"" + song[1] + "\"}", "wy", "128k", false),
                    song[1], "周小满", null, 209000L, 209L, null, null, null, null, null, null, null, null,
                    unnamed.SourceType.ONLINE, 0, "128k");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> favorites.setFavorite(item, true, cont));
        }
        // The other one with the player's 收藏, once the player has the song (its album line, 小满).
        CollectionJobsTest.openRainInPlayer(driver);
        CollectionJobsTest.waitFor(driver, "小满");
        driver.tap("收藏");
        CollectionJobsTest.settle(driver, 3);
        driver.back();
        driver.idle(300);
        driver.tap("歌单");
        CollectionJobsTest.waitFor(driver, "我喜欢");
        driver.tap("我喜欢");
        List<String> texts = CollectionJobsTest.waitFor(driver, "2 首在线歌曲待下载");
        assertTrue(texts.toString(), texts.contains("下载我喜欢") && texts.contains("2 首在线歌曲待下载"));
        driver.tap("下载未入库的喜欢歌曲");
        driver.run("tap:返回");
        driver.idle(200);
        driver.tap("已下载");
        CollectionJobsTest.waitFor(driver, "下载管理");
        driver.tap("下载管理");
        for (int i = 0; i < 100 && !driver.texts().contains("已保存 · 2"); i++) {
            CollectionJobsTest.settle(driver, 1);
            OnlineJobsTest.frame(driver);
        }
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("已保存 · 2"));
        assertTrue(java.util.Arrays.toString(folder.list()), new File(folder, "小满 - 周小满.wav").isFile()
                && new File(folder, "钢琴上的雨 - 周小满.wav").isFile());
        List<DownloadItem> tasks = (List<DownloadItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> kotlinx.coroutines.flow.FlowKt.first(downloads.getDownloadManager().getTasks(), cont));
        for (DownloadItem task : tasks) {
            assertTrue(task.toString(), task.requestedQuality != null && task.sourceName != null);
        }
    }
}
