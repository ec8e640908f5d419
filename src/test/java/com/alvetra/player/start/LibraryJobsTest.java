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
 * The local library jobs from the program's start, as a user reaches them. Job 4 only: the Songs / Albums / Artists /
 * LocalLibrary routes have no entry in the first commit's UI (see /work/notes/S3-R2.md).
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

    /** A folder with three songs on the device (indexed by the media index with their tags). */
    static File musicFolder() throws Exception {
        File dir = Files.createTempDirectory("device").resolve("Music").toFile();
        assertTrue(dir.mkdirs());
        String[][] songs = {{"a.mp3", "Morning Tide", "Ann Arbor", "Coast"}, {"b.mp3", "Harbor Lights", "Ann Arbor", "Coast"},
                {"c.mp3", "Night Train", "Bob Lane", "Rails"}};
        for (String[] s : songs) {
            File f = new File(dir, s[0]);
            Files.write(f.toPath(), new byte[] {1, 2, 3});
            MediaStandIns.Index.put(f.getPath(), s[1], s[2], s[3], 180000L);
        }
        return dir;
    }

    /** Mine -> 更多音源: adds the device's Music folder as a local source and scans it (job 4's steps). */
    static void scanMusicFolder(AppStart.Driver driver) throws Exception {
        File dir = musicFolder();
        driver.tap("我的");
        waitFor(driver, "更多音源");
        driver.tap("更多音源");
        waitFor(driver, "本地文件夹路径");
        driver.type(null, dir.getPath() + "/"); // the page's only text field (本地文件夹路径)
        driver.idle(200);
        driver.tap("添加");
        waitFor(driver, "扫描");
        driver.tap("扫描");
        waitFor(driver, "扫描完成");
    }

    /** Job 4: Mine -> 更多音源 -> a local folder added and scanned; its songs land in Room. */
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
}
