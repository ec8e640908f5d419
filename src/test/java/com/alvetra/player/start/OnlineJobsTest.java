package com.alvetra.player.start;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Online jobs (15, 16, 17, 19, 21) through the start; the stand-in servers answer the music APIs over their catalogue. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class})
public class OnlineJobsTest {
    /**
     * Draws the window once, as the display does every frame: Compose measures and places what changed in its draw pass
     * (a Scaffold or lazy list composes its content only when measured), which idling the looper alone never runs.
     */
    static void frame(AppStart.Driver driver) {
        android.view.View root = driver.activity.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()),
                Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        bitmap.recycle();
        driver.idle(50);
    }

    /** Idles the main looper while real time passes (the network runs on other threads) until the screen shows text. */
    static List<String> waitFor(AppStart.Driver driver, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        frame(driver);
        List<String> texts = driver.texts();
        while (!texts.contains(text) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            driver.idle(100);
            frame(driver);
            texts = driver.texts();
        }
        return texts;
    }

    /** Job 15: the home page lists the recommended playlists and the charts of both platforms; job 17: a chart opens its detail with its songs. */
    @Test
    public void homeChartsOpenTheChartDetail() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        List<String> texts = waitFor(driver, "新歌榜");
        assertTrue(texts.toString(), texts.contains("推荐歌单") && texts.contains("新歌榜") && texts.contains("长歌榜"));
        texts = waitFor(driver, "钢琴与海");
        assertTrue(texts.toString(), texts.contains("山间清晨民谣") && texts.contains("钢琴与海") && texts.contains("夜里开车听的电子流行"));

        driver.tap("新歌榜");
        driver.idle(300);
        texts = waitFor(driver, "钢琴上的雨");
        assertTrue(texts.toString(), texts.contains("播放全部") && texts.contains("随机播放"));
        assertTrue(texts.toString(), texts.contains("小满") && texts.contains("钢琴上的雨") && texts.contains("退潮"));
    }

    /** Job 16: a recommended playlist on the home page opens its detail (songs), and 导入 saves it as a user playlist. */
    @Test
    public void recommendedPlaylistShowsItsSongsAndImports() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        waitFor(driver, "钢琴与海");
        driver.tap("钢琴与海");
        driver.idle(300);
        List<String> texts = waitFor(driver, "海风收音机");
        assertTrue(texts.toString(), texts.contains("导入") && texts.contains("播放全部") && texts.contains("4 首"));
        assertTrue(texts.toString(), texts.contains("海风收音机") && texts.contains("小满") && texts.contains("钢琴上的雨")
                && texts.contains("退潮"));
        driver.tap("导入");
        texts = waitFor(driver, "已导入到我的歌单");
        assertTrue(texts.toString(), texts.contains("已导入到我的歌单"));
        driver.back();
        driver.idle(300);
        driver.tap("歌单");
        driver.idle(500);
        texts = waitFor(driver, "钢琴与海");
        assertTrue(texts.toString(), texts.contains("钢琴与海") && !texts.contains("推荐歌单"));
    }

    /** Job 19: the home search opens the online search; a query lists each source's status and its songs; a row plays and the query joins the recent searches. */
    @Test
    public void onlineSearchListsTheSourcesResults() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        driver.tap("搜索");
        driver.idle(300);
        frame(driver);
        driver.type(null, "小满");
        List<String> texts = waitFor(driver, "钢琴上的雨");
        assertTrue(texts.toString(), texts.contains("网易云音乐：3 条结果"));
        assertTrue(texts.toString(), texts.contains("小满") && texts.contains("退潮") && texts.contains("钢琴上的雨"));
        assertTrue(texts.toString(), texts.contains("海边信号 / 周小满 · 旧收音机"));
        driver.tap("钢琴上的雨");
        driver.idle(300);
        // Playing a result records the query: with the field cleared, the recent searches list it.
        driver.type(null, "");
        texts = waitFor(driver, "管理");
        assertTrue(texts.toString(), texts.contains("最近搜索") && texts.contains("小满") && !texts.contains("钢琴上的雨"));
    }

    /** Job 21: 歌单 -> 导入歌单, a NetEase share link is read (name, count), imported, and its page lists the songs. */
    @Test
    public void shareLinkImportsThePlaylist() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        driver.tap("歌单");
        driver.idle(500);
        driver.tap("导入歌单");
        driver.idle(300);
        frame(driver);
        driver.type(null, "分享歌单 https://music.163.com/playlist?id=5000003&userid=1 (来自网易云音乐)");
        driver.idle(200);
        driver.tap("读取");
        List<String> texts = waitFor(driver, "钢琴与海（4 首）");
        assertTrue(texts.toString(), texts.contains("钢琴与海（4 首）") && texts.contains("[钢琴与海]"));
        driver.tap("导入");
        texts = waitFor(driver, "海风收音机");
        assertTrue(texts.toString(), texts.contains("钢琴与海") && texts.contains("4 首"));
        assertTrue(texts.toString(), texts.contains("海风收音机") && texts.contains("小满") && texts.contains("钢琴上的雨")
                && texts.contains("退潮"));
    }

    /**
     * Job 22: a song played from the online search gets its cover from the lookup chain (LinkResolver: the Migu cover
     * search answers first): the player applies it to the playing item's artwork.
     */
    @Test
    public void playingAnOnlineSongLooksUpItsCover() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        driver.tap("搜索");
        driver.idle(300);
        driver.type(null, "钢琴上的雨");
        waitFor(driver, "网易云音乐：1 条结果");
        driver.tap("钢琴上的雨");
        unnamed.PlaybackController controller = (unnamed.PlaybackController) org.koin.core.context.GlobalContext.INSTANCE.get()
                .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(unnamed.PlaybackController.class), null, null);
        String artwork = null;
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            androidx.media3.common.MediaItem item = controller.mediaController == null ? null
                    : controller.mediaController.getCurrentMediaItem();
            artwork = item == null || item.mediaMetadata.artworkUri == null ? null : item.mediaMetadata.artworkUri.toString();
            if (artwork != null && artwork.contains("d.musicapp.migu.cn")) {
                break;
            }
            Thread.sleep(100);
            driver.idle(100);
        }
        assertTrue(String.valueOf(artwork), artwork != null && artwork.startsWith("https://d.musicapp.migu.cn/prod/file-service/cover/"));
    }
}
