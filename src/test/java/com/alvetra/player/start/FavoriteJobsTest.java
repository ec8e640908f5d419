package com.alvetra.player.start;

import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import unnamed.FavoriteSongsRepository;
import unnamed.SongScanItem;

/**
 * Job 27 from the start: a library song (job 4's scan, playable files) played, favourited with the player's 收藏; the
 * 歌单 tab counts it and 我喜欢 lists it; 收藏 again takes it out. The player acts on 收藏 only once it has the song from the
 * library (its album line shows), which in a loaded JVM can take several seconds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class})
public class FavoriteJobsTest {
    /** Job 27: 收藏 on the player puts the song in 我喜欢 (count and page); pressed again it takes it out. */
    @Test
    public void favouritingFromThePlayerFillsFavourites() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        List<SongScanItem> songs = CollectionJobsTest.scanAndPlay(driver, 1);
        String title = songs.get(0).title;
        driver.run("tap:返回");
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
        for (int i = 0; i < 30 && !"1".equals(texts.get(texts.indexOf("我喜欢") + 1)); i++) {
            Thread.sleep(100);
            OnlineJobsTest.frame(driver);
            texts = driver.texts();
        }
        int liked = texts.indexOf("我喜欢");
        assertTrue(texts.toString(), liked >= 0 && "1".equals(texts.get(liked + 1)));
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
        FavoriteSongsRepository favorites = (FavoriteSongsRepository) GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(FavoriteSongsRepository.class), null, null);
        for (int i = 0; i < 30 && !favorites.getFavoriteSongsState().getValue().tracks.isEmpty(); i++) {
            CollectionJobsTest.settle(driver, 1);
        }
        assertTrue(favorites.getFavoriteSongsState().getValue().tracks.toString(), favorites.getFavoriteSongsState().getValue().tracks.isEmpty());
    }

}
