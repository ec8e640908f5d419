package com.alvetra.player.start;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Online jobs (15, 17) through the start; the stand-in servers answer the music APIs over their catalogue. */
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
}
