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
 * From the start: the Mine tab lists its entries (the first commit's three cards: 我的音乐, 音乐管理, 应用) and 历史记录 opens the play history (empty at first);
 * the playlists tab shows 我喜欢 with its count, 已下载 and the playlist count, and 我喜欢 opens the (empty) favourites.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class})
public class MineJobsTest {
    @Test
    public void mineEntriesAndPlaylistCountsOpenTheirPages() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        driver.run("tap:我的");
        List<String> texts = driver.texts();
        for (String entry : new String[] {"我的音乐", "AI 服务", "历史记录", "搜索", "音乐管理", "更多音源", "刮削", "统计", "应用", "设置", "检查更新"}) {
            assertTrue(entry + " " + texts, texts.contains(entry));
        }
        driver.run("tap:历史记录");
        texts = waitFor(driver, "还没有播放记录");
        assertTrue(texts.toString(), texts.contains("历史记录") && texts.contains("还没有播放记录"));
        driver.run("tap:返回");

        driver.run("tap:歌单");
        texts = driver.texts();
        int liked = texts.indexOf("我喜欢");
        assertTrue(texts.toString(), liked >= 0 && "0 首 · 点击心形即可收藏".equals(texts.get(liked + 1)));
        assertTrue(texts.toString(), texts.contains("已下载") && texts.contains("我的歌单（0）") && texts.contains("导入歌单"));
        driver.run("tap:我喜欢");
        texts = waitFor(driver, "还没有歌曲");
        assertTrue(texts.toString(), texts.contains("我喜欢") && texts.contains("0 首") && texts.contains("还没有歌曲"));
    }

    /** The screen's texts once [text] shows (the pages load off the main thread), or after about 5 s. */
    private static List<String> waitFor(AppStart.Driver driver, String text) throws InterruptedException {
        List<String> texts = driver.texts();
        for (int i = 0; i < 50 && !texts.contains(text); i++) {
            Thread.sleep(50);
            driver.idle(50);
            texts = driver.texts();
        }
        return texts;
    }
}
