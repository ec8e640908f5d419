package com.alvetra.player.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvetra.player.core.data.dao.SongDao;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * The local library jobs from the program's start, as a user reaches them: the scan through Mine -> 更多音源, the library pages
 * through the 歌单 tab's library rows (歌曲 / 专辑 / 艺术家 / 曲库; the first commit has no entry to those routes, the rows
 * are ours).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class})
public class LibraryJobsTest {
    /** Lets the app run (its looper and, for work on other threads, real time) until [text] shows, at most ~10 s. */
    private static void waitFor(AppStart.Driver driver, String text) throws InterruptedException {
        driver.idle(200);
        for (int i = 0; i < 50 && !driver.texts().toString().contains(text); i++) {
            Thread.sleep(200);
            driver.idle(200);
        }
    }

    /** Waits as [waitFor] until the screen's texts meet [until]. */
    private static void waitUntil(AppStart.Driver driver, java.util.function.Predicate<List<String>> until) throws InterruptedException {
        driver.idle(200);
        for (int i = 0; i < 50 && !until.test(driver.texts()); i++) {
            Thread.sleep(200);
            driver.idle(200);
        }
    }

    /** A folder with three songs on the device (indexed by the media index with their tags), one in a subfolder. */
    static File musicFolder() throws Exception {
        File dir = Files.createTempDirectory("device").resolve("Music").toFile();
        assertTrue(new File(dir, "Rails").mkdirs());
        String[][] songs = {{"a.mp3", "Morning Tide", "Ann Arbor", "Coast"}, {"b.mp3", "Harbor Lights", "Ann Arbor", "Coast"},
                {"Rails/c.mp3", "Night Train", "Bob Lane", "Rails"}};
        for (String[] s : songs) {
            File f = new File(dir, s[0]);
            Files.write(f.toPath(), new byte[] {1, 2, 3});
            MediaStandIns.Index.put(f.getPath(), s[1], s[2], s[3], 180000L);
        }
        return dir;
    }

    /** Mine -> 更多音源: adds the device's Music folder as a local source and scans it. */
    static void scanMusicFolder(AppStart.Driver driver) throws Exception {
        scanMusicFolder(driver, musicFolder());
    }

    /** Mine -> 更多音源: adds [dir] as a local source and scans it. */
    static void scanMusicFolder(AppStart.Driver driver, File dir) throws Exception {
        driver.tap("我的");
        waitFor(driver, "更多音源");
        driver.tap("更多音源");
        waitFor(driver, "本地文件夹路径");
        driver.type(null, dir.getPath() + "/"); // the page's only text field (本地文件夹路径)
        driver.idle(200);
        driver.tap("添加");
        waitFor(driver, dir.getName()); // the sources list's row of the new source: a tap shows its 扫描
        driver.tap(dir.getName());
        waitFor(driver, "扫描");
        driver.tap("扫描");
        waitFor(driver, "扫描完成");
    }

    /** Mine -> 更多音源 -> a local folder added and scanned; its songs land in Room. */
    @Test
    public void addsALocalFolderAndScansItIntoRoom() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        scanMusicFolder(driver);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("扫描完成：共 3 首（新增 3 首）。"));
        SongDao dao = GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SongDao.class), null, null);
        List<?> stored = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getAll(cont));
        List<String> titles = new ArrayList<>();
        for (Object song : stored) {
            titles.add(((com.alvetra.player.core.data.db.SongEntity) song).getTitle());
        }
        java.util.Collections.sort(titles);
        assertEquals("[Harbor Lights, Morning Tide, Night Train]", titles.toString());
    }

    /** A launch with the device's Music folder scanned, then 歌单 -> [row] (one of the library rows). */
    private static AppStart.Driver openLibraryRow(String row) throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        scanMusicFolder(driver);
        driver.back();
        driver.idle(200);
        driver.tap("歌单");
        waitFor(driver, row);
        driver.tap(row);
        return driver;
    }

    /**
     * 歌曲 lists the scanned songs; the search field (opened by its image) narrows the list by a term; a term
     * matching nothing shows the empty state.
     */
    @Test
    public void songsListIsSearched() throws Exception {
        AppStart.Driver driver = openLibraryRow("歌曲");
        waitUntil(driver, t -> t.containsAll(List.of("Morning Tide", "Harbor Lights", "Night Train")));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Morning Tide", "Harbor Lights", "Night Train")));
        // a row's 更多 sheet marks its song as liked; opened again, it offers to take it out
        driver.tap("更多");
        waitFor(driver, "标记我喜欢");
        driver.tap("标记我喜欢");
        driver.idle(300);
        driver.tap("更多");
        waitFor(driver, "取消我喜欢");
        assertTrue(driver.texts().toString(), driver.texts().contains("取消我喜欢"));
        driver.back();
        driver.idle(300);
        driver.tap("搜索歌曲");
        driver.idle(200);
        assertTrue(driver.texts().toString(), driver.texts().contains("在 3 首歌曲中搜索"));
        driver.type(null, "harbor");
        waitUntil(driver, t -> !t.contains("Morning Tide"));
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("Harbor Lights") && !texts.contains("Morning Tide") && !texts.contains("Night Train"));
        driver.type(null, "zzz");
        waitFor(driver, "没有歌曲");
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("没有歌曲") && !texts.contains("Harbor Lights"));
    }

    /** 专辑 lists each album; opening one shows its songs. */
    @Test
    public void albumsListOpensAnAlbum() throws Exception {
        AppStart.Driver driver = openLibraryRow("专辑");
        waitUntil(driver, t -> t.contains("Coast") && t.contains("Rails"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Coast") && driver.texts().contains("Rails"));
        driver.tap("Coast");
        waitFor(driver, "Harbor Lights");
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("Morning Tide") && texts.contains("Harbor Lights") && !texts.contains("Night Train"));
    }

    /** 艺术家 lists each artist; opening one shows their songs. */
    @Test
    public void artistsListOpensAnArtist() throws Exception {
        AppStart.Driver driver = openLibraryRow("艺术家");
        waitUntil(driver, t -> t.contains("Ann Arbor") && t.contains("Bob Lane"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Ann Arbor") && driver.texts().contains("Bob Lane"));
        driver.tap("Bob Lane");
        waitFor(driver, "Night Train");
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("Night Train") && !texts.contains("Morning Tide"));
    }

    /** 曲库 switches category (歌曲 -> 专辑 -> 艺术家 -> 文件夹) and walks the folders down and up. */
    @Test
    public void libraryBrowserSwitchesCategoryAndWalksFolders() throws Exception {
        AppStart.Driver driver = openLibraryRow("曲库");
        waitFor(driver, "Night Train");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("歌曲", "Morning Tide", "Harbor Lights", "Night Train")));
        driver.tap("切换曲库分类");
        waitFor(driver, "Coast");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("专辑", "Coast", "2 首", "Rails")));
        driver.tap("切换曲库分类");
        driver.tap("切换曲库分类");
        waitFor(driver, "Morning Tide"); // the header switches at once, the rows once built (off the main thread)
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Rails", "1 首", "Morning Tide", "Harbor Lights")) && !texts.contains("Night Train"));
        driver.tap("Rails");
        waitFor(driver, "Night Train");
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("‹ Rails") && texts.contains("Night Train") && !texts.contains("Morning Tide"));
        driver.tap("‹ Rails");
        waitFor(driver, "Morning Tide");
        assertTrue(driver.texts().toString(), !driver.texts().contains("Night Train"));
    }
}
