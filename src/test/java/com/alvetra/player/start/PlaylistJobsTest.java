package com.alvetra.player.start;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * Job 28 from the start: the playlists tab's 导入歌单 dialog reads a pasted share link (the stand-in's QQ-style
 * playlist), saves it under its title, opens the new playlist, and the tab then counts and lists it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class})
public class PlaylistJobsTest {
    @Test
    public void importingASharedPlaylistAddsItToThePlaylists() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        driver.run("tap:歌单");
        driver.run("tap:导入歌单");
        driver.run("type:分享歌单 https://y.qq.com/n/ryqq/playlist/7000001");
        driver.run("tap:读取");
        List<String> texts = waitFor(driver, "山间清晨民谣（3 首）");
        assertTrue(texts.toString(), texts.contains("山间清晨民谣（3 首）") && texts.contains("导入"));
        driver.run("tap:导入");
        texts = waitFor(driver, "3 首");
        assertTrue(texts.toString(), texts.contains("山间清晨民谣") && texts.contains("3 首"));
        driver.run("tap:返回");
        // Back on the tabs the pager's page stays blank until the page changes (R6 notes): go by the Mine tab.
        driver.run("tap:我的");
        driver.run("tap:歌单");
        texts = waitFor(driver, "我的歌单（1）");
        int row = texts.indexOf("山间清晨民谣");
        assertTrue(texts.toString(), texts.contains("我的歌单（1）") && row >= 0 && "3".equals(texts.get(row + 1)));
    }

    /** The screen's texts once [text] shows (reads and saves run off the main thread), or after about 5 s. */
    private static List<String> waitFor(AppStart.Driver driver, String text) throws InterruptedException {
        List<String> texts = driver.texts();
        for (int i = 0; i < 50 && !texts.contains(text); i++) {
            Thread.sleep(100); // real time for the read on other threads (50 ms steps gave only ~2.5 s in the whole run)
            driver.idle(50);
            texts = driver.texts();
        }
        return texts;
    }
}
