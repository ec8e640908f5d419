package com.alvetra.player.start;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Job 1: the program starts (MusesApplication, then MainActivity) and shows the main pager's tabs and the home page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class})
public class StartTest {
    @Test
    public void startShowsTheTabsAndTheHomePage() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("探索") && texts.contains("歌单") && texts.contains("我的"));
        assertTrue(texts.toString(), texts.contains("推荐歌单"));

        driver.tap("我的");
        driver.idle(300);
        assertTrue(driver.texts().toString(), driver.activity.getWindow().getDecorView().isShown());
    }
}
