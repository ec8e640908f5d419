package com.alvetra.player.start;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

/** The program starts (MusesApplication, then MainActivity), shows the main pager's tabs and the home page, asks for the audio and notification permissions, and the dock switches the pages. */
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
        // asks for the permissions not granted (sdk 35); a denial runs on
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(driver.controller.get()).getLastRequestedPermission();
        assertTrue(String.valueOf(asked), asked != null && Arrays.asList(asked.requestedPermissions)
                .equals(Arrays.asList("android.permission.READ_MEDIA_AUDIO", "android.permission.POST_NOTIFICATIONS")));
        driver.controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {-1, -1});

        // The dock's tabs turn the pager: 歌单 shows the Songs tab's lists, 我的 the Mine page, 探索 the home page again.
        driver.tap("歌单");
        driver.idle(1000);
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("我喜欢") && texts.contains("已下载") && !texts.contains("推荐歌单"));
        driver.tap("我的");
        driver.idle(1000);
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("设置") && texts.contains("统计") && !texts.contains("我喜欢"));
        driver.tap("探索");
        driver.idle(1000);
        assertTrue(driver.texts().toString(), driver.texts().contains("推荐歌单"));
    }
}
