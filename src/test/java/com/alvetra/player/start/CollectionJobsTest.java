package com.alvetra.player.start;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import unnamed.SongScanItem;
import unnamed.SongSource;

/**
 * Collection jobs from the start: the library gets its songs as the local scan makes them (Mine -> 更多音源 -> scan),
 * the songs are played by tapping their rows in 歌单 -> 歌曲 through the bound PlaybackService; the audio output plays in
 * real time (UpdateJobsTest.DeviceAudioOut).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class, UpdateJobsTest.DeviceAudioOut.class})
public class CollectionJobsTest {

    /** Two songs played one after the other are in 历史记录 under today's heading (今天 · 2 首), the later one first. */
    @Test
    public void playedSongsAppearInHistoryNewestFirst() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        List<SongScanItem> songs = scanAndPlay(driver, 2);
        openMine(driver);
        driver.tap("历史记录");
        List<String> texts = waitFor(driver, songs.get(0).title);
        int first = texts.indexOf(songs.get(0).title);
        int second = texts.indexOf(songs.get(1).title);
        int today = texts.indexOf("今天 · 2 首");
        assertTrue(texts.toString(), today >= 0 && second > today && second < first);
    }

    /**
     * After plays, 统计 shows this month's days, listening time and plays, the totals and the songs played most;
     * 上个月 shows last month's (a play of last month is stored as the player stores one: no screen makes past plays).
     */
    @Test
    public void statisticsShowThePlaysMade() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        List<SongScanItem> songs = scanAndPlay(driver, 2);
        unnamed.PlaybackHistoryRepository history = (unnamed.PlaybackHistoryRepository) GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(unnamed.PlaybackHistoryRepository.class), null, null);
        java.time.YearMonth last = java.time.YearMonth.now().minusMonths(1);
        long at = last.atDay(10).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> history.recordPlay("old", "Old Song", "", null, at, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> history.addListenTime(180_000L, at, cont));
        openMine(driver);
        driver.tap("统计");
        List<String> texts = waitFor(driver, "本月概览");
        for (String text : new String[] {"本月概览", "听歌天数", "1 天", "听歌时长", "播放次数", "2 次", "累计数据", "3 次", "高频歌曲",
                songs.get(0).title, songs.get(1).title}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        driver.tap("上个月");
        texts = waitFor(driver, last.getYear() + "年" + last.getMonthValue() + "月");
        for (String text : new String[] {last.getYear() + "年" + last.getMonthValue() + "月", last.atDay(10).toString(), "1 次 · 3 分钟",
                "1 天", "3 分钟", "1 次", "3 次"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        assertTrue(texts.toString(), !texts.contains("2 次"));
    }

    /** A song that follows another while the player plays adds the first one's listening time at once. */
    @Test
    public void aFollowingSongAddsTheListeningTime() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        scanFolder(driver, playableFolder());
        driver.run("tap:返回");
        driver.tap("歌单");
        driver.idle(200);
        driver.tap("歌曲");
        waitFor(driver, "Harbor Lights");
        driver.tap("Harbor Lights");
        driver.back();
        waitFor(driver, "Morning Tide"); // the mini player: the next song plays
        unnamed.PlaybackHistoryRepository history = (unnamed.PlaybackHistoryRepository) GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(unnamed.PlaybackHistoryRepository.class), null, null);
        long listened = 0;
        for (int i = 0; i < 10 && listened == 0; i++) {
            settle(driver, 1);
            listened = ((unnamed.ListeningStats) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> FlowKt.first(history.getStats(), cont))).listenTime;
        }
        assertTrue(driver.texts().toString(), listened >= 1000 && driver.texts().contains("暂停播放"));
    }

    /**
     * An online song whose earlier attempt was cut off (its task paused with its message and byte counts, the
     * bytes kept) with a chosen save folder (LibraryRepository.selectTarget, which the download settings make; their screen
     * is not in the tree) is taken up again by 继续 on its card (resumeDownloads: its message cleared and its counts from
     * zero) and downloaded, the download service started by it: its address is resolved
     * through a user LX script (imported on the LX scripts page), the kept bytes are resumed from (Range), the file
     * lands in the folder (while it comes, its card shows the bytes so far of the whole), the manager lists it under 已保存 · 1
     * and the 已下载 page lists the song.
     */
    @Test
    public void anOnlineSongDownloadsIntoTheChosenFolder() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        for (String step : new String[] {"tap:我的", "tap:更多音源", "tap:在线音源", "tap:导入脚本"}) {
            driver.run(step);
        }
        WebDavJobsTest.fill(driver, 0, OnlineJobsTest.wyScript("GD Link", "false"));
        driver.run("tap:导入文本");
        waitFor(driver, "GD Link");
        driver.back();
        driver.idle(300);
        driver.back();
        driver.idle(300);
        Koin koin = GlobalContext.INSTANCE.get();
        unnamed.LibraryRepository downloads = (unnamed.LibraryRepository) koin.get(
                Reflection.getOrCreateKotlinClass(unnamed.LibraryRepository.class), null, null);
        File folder = Files.createTempDirectory("saved").toFile();
        SongScanItem song = new SongScanItem("wy:1901008", "wy",
                unnamed.ListItemSongs.muslxLink("wy", "{\"songmid\":\"1901008\",\"name\":\"钢琴上的雨\"}", "wy", "128k", false),
                "钢琴上的雨", "周小满", null, 209000L, 209L, null, null, null, null, null, null, null, null,
                unnamed.SourceType.ONLINE, 0, "128k");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> downloads.selectTarget(
                new unnamed.DownloadTarget(unnamed.DownloadTargetKind.DEVICE, null, folder.getPath(), "saved"), cont));
        // An earlier attempt was cut off after 4000 bytes (kept as zeros here, so a fresh start would show): the
        // download goes on from there.
        Files.write(new File(folder, "钢琴上的雨 - 周小满.wav.part").toPath(), new byte[4000]);
        unnamed.DownloadItem paused = new unnamed.DownloadItem(song.id, new unnamed.DownloadTrack(song.id, song.sourceId, song.path,
                song.title, song.artist, song.album, song.durationMs, song.coverUri, song.lyrics, song.sourceType), "128k", null,
                unnamed.DownloadState.PAUSED, 4000L, 500000L, 0L, null, null, null, null, null, "上次下载已中断，点击继续");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> downloads.getDownloadManager().update(
                tasks -> kotlin.collections.CollectionsKt.plus(tasks, paused), cont));
        // The stand-in sends the audio slowly here, so the row's progress shows between the kept bytes and the whole.
        standins.MusicApiStandIn.audioBytesPer100Ms = 5_000L;
        boolean partway = false;
        List<String> texts;
        try {
            driver.tap("歌单");
            waitFor(driver, "已下载");
            driver.tap("已下载");
            waitFor(driver, "下载管理");
            driver.tap("下载管理");
            texts = waitFor(driver, "下载任务 · 1");
            // the task's card: its cover (LambdaSwitch 14, described as the song's cover), its title and message
            assertTrue(texts.toString(), texts.contains("钢琴上的雨") && texts.contains("钢琴上的雨封面") && texts.contains("上次下载已中断，点击继续"));
            driver.tap("继续 钢琴上的雨");
            unnamed.DownloadItem resumed = paused;
            for (int i = 0; i < 50 && resumed.state == unnamed.DownloadState.PAUSED; i++) {
                settle(driver, 1);
                resumed = ((List<unnamed.DownloadItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> FlowKt.first(downloads.getDownloadManager().getTasks(), cont))).get(0);
            }
            assertTrue(resumed.message + resumed.totalBytes, resumed.message == null && resumed.downloadedBytes == 0L && resumed.totalBytes == null);
            for (int i = 0; i < 100 && !driver.texts().contains("已保存 · 1"); i++) {
                settle(driver, 1);
                OnlineJobsTest.frame(driver);
                for (String text : driver.texts()) {
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(\\d+) KB / 430 KB$").matcher(text);
                    partway |= m.find() && Integer.parseInt(m.group(1)) > 3 && Integer.parseInt(m.group(1)) < 430;
                }
            }
        } finally {
            standins.MusicApiStandIn.audioBytesPer100Ms = 0L;
        }
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("已保存 · 1") && !texts.contains("下载任务 · 1"));
        assertTrue("progress shown while downloading", partway);
        File saved = new File(folder, "钢琴上的雨 - 周小满.wav");
        assertTrue(java.util.Arrays.toString(folder.list()), saved.isFile());
        byte[] whole = standins.StandInMedia.INSTANCE.tone("钢琴上的雨", 10);
        byte[] expected = java.util.Arrays.copyOf(new byte[4000], whole.length);
        System.arraycopy(whole, 4000, expected, 4000, whole.length - 4000);
        assertTrue("resumed after the kept bytes", java.util.Arrays.equals(expected, Files.readAllBytes(saved.toPath())));
        driver.run("tap:返回");
        texts = waitFor(driver, "钢琴上的雨");
        assertTrue(texts.toString(), texts.contains("钢琴上的雨") && texts.contains("1 首"));
    }

    /**
     * The player's more menu 下载 on a playing online song opens the pick (下载前选择音质 is the default): 下载品质
     * 标准 128k, then 保存位置 a local folder source; the song is queued in 128k for that folder and, once the download
     * service runs (the queueing starts it), lands there through the script's 128k link (the script
     * gives no link for other qualities).
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theSongMenusDownloadPicksQualityAndTarget() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        File folder = new File(Files.createTempDirectory("pick").toFile(), "SavedSongs");
        assertTrue(folder.mkdirs());
        driver.run("tap:我的");
        driver.run("tap:更多音源");
        waitFor(driver, "本地文件夹路径");
        driver.type(null, folder.getPath());
        driver.idle(200);
        driver.tap("添加");
        waitFor(driver, "SavedSongs");
        List<String> texts = pickDownload(driver, "SavedSongs");
        assertTrue(texts.toString(), texts.contains("设备下载目录"));
        Koin koin = GlobalContext.INSTANCE.get();
        unnamed.LibraryRepository downloads = (unnamed.LibraryRepository) koin.get(
                Reflection.getOrCreateKotlinClass(unnamed.LibraryRepository.class), null, null);
        List<unnamed.DownloadItem> tasks = java.util.Collections.emptyList();
        for (int i = 0; i < 50 && tasks.isEmpty(); i++) {
            settle(driver, 1);
            tasks = (List<unnamed.DownloadItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> FlowKt.first(downloads.getDownloadManager().getTasks(), cont));
        }
        assertTrue(tasks.toString(), tasks.size() == 1 && tasks.get(0).quality.equals("128k")
                && folder.getPath().equals(tasks.get(0).folder.directory));
        openManager(driver);
        File saved = new File(folder, "钢琴上的雨 - 周小满.wav");
        for (int i = 0; i < 100 && !saved.isFile(); i++) {
            settle(driver, 1);
        }
        assertTrue(java.util.Arrays.toString(folder.list()), saved.isFile());
        List<unnamed.DownloadedSong> done = (List<unnamed.DownloadedSong>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(koin.<unnamed.DownloadStorage>get(
                        Reflection.getOrCreateKotlinClass(unnamed.DownloadStorage.class), null, null).getDownloadedSongsFlow(), cont));
        assertTrue(done.toString(), done.size() == 1 && "128k".equals(done.get(0).quality));
        // the task keeps the saved file's path and fingerprint (StatefulLambda 9)
        unnamed.DownloadItem task = ((List<unnamed.DownloadItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(downloads.getDownloadManager().getTasks(), cont))).get(0);
        assertTrue(task.toString(), saved.getPath().equals(task.localPath) && unnamed.UploadStoreKt.fileHash(saved).equals(task.fingerprint));
    }

    /**
     * Settings -> 设备下载目录 -> 选择目录: the folder picked in the system's folder picker (Music/Saved on the primary
     * storage) becomes the download directory, shown as its path.
     */
    @Test
    public void aPickedFolderBecomesTheDownloadDirectory() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch(new android.content.Intent("com.alvetra.player.OPEN_SETTINGS"));
        driver.idle(500);
        driver.scrollTo("系统下载目录 / Muses");
        // the row's title (保存位置 above it shows the same words as its value)
        driver.tapLast("设备下载目录");
        waitFor(driver, "选择目录");
        driver.tap("选择目录");
        driver.idle(200);
        org.robolectric.shadows.ShadowActivity activity = org.robolectric.Shadows.shadowOf(driver.activity);
        android.content.Intent request = activity.getNextStartedActivityForResult().intent;
        activity.receiveResult(request, android.app.Activity.RESULT_OK, new android.content.Intent().setData(
                android.provider.DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Music/Saved")));
        List<String> texts = waitFor(driver, "/storage/emulated/0/Music/Saved");
        assertTrue(texts.toString(), texts.contains("/storage/emulated/0/Music/Saved"));
    }

    /**
     * Delete (AppTaskCoroutine case 4): a song downloaded as above whose file was removed outside the app: 已下载 ->
     * 更多 -> 删除下载 -> 删除 finds the file gone and the dialog offers 清除记录, whose confirm drops only the record
     * (已清除失效记录) and the row leaves the list.
     */
    @Test
    public void aDownloadWhoseFileIsGoneIsClearedFromTheList() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        File folder = new File(Files.createTempDirectory("gone").toFile(), "SavedSongs");
        assertTrue(folder.mkdirs());
        driver.run("tap:我的");
        driver.run("tap:更多音源");
        waitFor(driver, "本地文件夹路径");
        driver.type(null, folder.getPath());
        driver.idle(200);
        driver.tap("添加");
        waitFor(driver, "SavedSongs");
        pickDownload(driver, "SavedSongs");
        openManager(driver);
        File saved = new File(folder, "钢琴上的雨 - 周小满.wav");
        for (int i = 0; i < 100 && !driver.texts().contains("已保存 · 1"); i++) {
            settle(driver, 1);
            OnlineJobsTest.frame(driver);
        }
        assertTrue(java.util.Arrays.toString(folder.list()), saved.isFile());
        driver.tap("已保存 · 1");
        waitFor(driver, "钢琴上的雨");
        assertTrue(saved.delete());
        driver.tap("更多");
        waitFor(driver, "删除下载");
        driver.tap("删除下载");
        waitFor(driver, "删除");
        driver.tap("删除");
        List<String> texts = waitFor(driver, "清除记录");
        assertTrue(texts.toString(), texts.contains("清除记录"));
        driver.tap("清除记录");
        texts = waitFor(driver, "已保存 · 0");
        for (int i = 0; i < 20 && !"已清除失效记录".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); i++) {
            settle(driver, 1);
        }
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()),
                "已清除失效记录".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("已保存 · 0") && !texts.contains("钢琴上的雨") && !texts.contains("清除记录"));
    }

    /** 探索's search plays 钢琴上的雨 (the stand-in's online song); its mini player opens the player. */
    static void openRainInPlayer(AppStart.Driver driver) throws Exception {
        driver.tap("探索");
        driver.idle(300);
        OnlineJobsTest.searchAndTapRain(driver);
        driver.idle(300);
        driver.back();
        driver.idle(300);
        driver.tap("钢琴上的雨");
    }

    /**
     * From a sources page of 更多音源: imports the LX script that links 128k only, searches 钢琴上的雨, plays it, opens the
     * player's more menu 下载 and picks 标准 128k and the save location [target]; returns the texts of the 保存位置 sheet.
     */
    static List<String> pickDownload(AppStart.Driver driver, String target) throws Exception {
        for (String step : new String[] {"tap:在线音源", "tap:导入脚本"}) {
            driver.run(step);
        }
        WebDavJobsTest.fill(driver, 0, OnlineJobsTest.wyScript("GD Link", "info.type !== '128k'"));
        driver.run("tap:导入文本");
        waitFor(driver, "GD Link");
        driver.back();
        driver.idle(300);
        driver.back();
        driver.idle(300);
        openRainInPlayer(driver);
        driver.idle(1500);
        waitFor(driver, "播放队列");
        driver.run("last:更多");
        driver.run("tap:下载");
        List<String> texts = waitFor(driver, "下载品质");
        assertTrue(texts.toString(), texts.contains("HQ 320k") && texts.contains("杜比全景声"));
        driver.tap("标准 128k");
        texts = waitFor(driver, "保存位置");
        assertTrue(texts.toString(), texts.contains(target));
        driver.tap(target);
        return texts;
    }

    /** The queued song downloads without 继续下载 (the queueing starts the download service): 歌单 -> 已下载 -> 下载管理 shows it. */
    static void openManager(AppStart.Driver driver) throws Exception {
        driver.back();
        driver.idle(300);
        driver.back();
        driver.idle(300);
        driver.tap("歌单");
        waitFor(driver, "已下载");
        driver.tap("已下载");
        waitFor(driver, "下载管理");
        driver.tap("下载管理");
    }

    /**
     * Export: a song whose upload to its WebDAV source waits (an UploadStore entry, as the WebDAV write-back leaves
     * it) is listed on the download manager under 待补传 (刮削 · 本地已保存，待上传); 导出到本地 copies its kept file into
     * the device download folder (ExportTrackJob: the copy is checked against the entry's hash first).
     */
    @Test
    public void aPendingUploadIsExportedToTheDeviceDownloads() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        File kept = new File(Files.createTempDirectory("kept").toFile(), "export-" + System.nanoTime() + ".wav");
        Files.write(kept.toPath(), wav(1));
        unnamed.UploadStore store = unnamed.UploadStore.instance.getValue();
        unnamed.PendingScrapeUpload upload = (unnamed.PendingScrapeUpload) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> store.savePending("export-song", "dav", "http://127.0.0.1:8765/", "http://127.0.0.1:8765/Music/"
                        + kept.getName(), "海风收音机", kept, "", new unnamed.PendingScrapeMetadata(), cont));
        File exported = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                kept.getName());
        try {
            driver.tap("歌单");
            waitFor(driver, "已下载");
            driver.tap("已下载");
            waitFor(driver, "下载管理");
            driver.tap("下载管理");
            List<String> texts = waitFor(driver, "导出到本地");
            assertTrue(texts.toString(), texts.contains("海风收音机") && texts.contains("刮削 · 本地已保存，待上传"));
            // The entry just kept is the last one listed.
            driver.tapLast("导出到本地");
            for (int i = 0; i < 50 && !exported.isFile(); i++) {
                settle(driver, 1);
            }
            assertTrue(exported.getPath(), exported.isFile() && java.util.Arrays.equals(wav(1), Files.readAllBytes(exported.toPath())));
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.remove(upload, cont));
        }
    }

    /**
     * Pending uploads: a download whose save location is a WebDAV source (added in 更多音源, against WebDavJobsTest's
     * rclone server), picked in the song menu's 下载 sheet, is kept in the app's files, then uploaded into the source's
     * folder and completed.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void aDownloadToAWebDavSourceIsUploaded() throws Exception {
        WebDavJobsTest dav = new WebDavJobsTest();
        dav.startServer();
        try {
            java.lang.reflect.Field baseField = WebDavJobsTest.class.getDeclaredField("base");
            java.lang.reflect.Field rootField = WebDavJobsTest.class.getDeclaredField("root");
            baseField.setAccessible(true);
            rootField.setAccessible(true);
            AppStart.Driver driver = AppStart.Driver.launch();
            for (String step : new String[] {"tap:我的", "tap:更多音源", "tap:添加 WebDAV"}) {
                driver.run(step);
            }
            String[] form = {"NAS", (String) baseField.get(dav), "u", "p"};
            for (int i = 0; i < form.length; i++) {
                WebDavJobsTest.fill(driver, i, form[i]);
            }
            driver.run("tap:保存");
            WebDavJobsTest.waitFor(driver, t -> t.contains("NAS") && t.contains("WebDav"));
            // The song menu's 下载 with the WebDAV source as the save location.
            pickDownload(driver, "NAS");
            openManager(driver);
            Koin koin = GlobalContext.INSTANCE.get();
            unnamed.LibraryRepository downloads = (unnamed.LibraryRepository) koin.get(
                    Reflection.getOrCreateKotlinClass(unnamed.LibraryRepository.class), null, null);
            File uploaded = new File((File) rootField.get(dav), "钢琴上的雨 - 周小满.wav");
            List<unnamed.DownloadItem> tasks = java.util.Collections.emptyList();
            for (int i = 0; i < 100 && (tasks.isEmpty() || tasks.get(0).state.isInProgress() || tasks.get(0).state == unnamed.DownloadState.WAITING); i++) {
                settle(driver, 1);
                tasks = (List<unnamed.DownloadItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> FlowKt.first(downloads.getDownloadManager().getTasks(), cont));
            }
            assertTrue(tasks.toString(), tasks.size() == 1 && tasks.get(0).state == unnamed.DownloadState.COMPLETED);
            assertTrue(uploaded.getPath(), java.util.Arrays.equals(standins.StandInMedia.INSTANCE.tone("钢琴上的雨", 10),
                    Files.readAllBytes(uploaded.toPath())));
        } finally {
            dav.stopServer();
        }
    }

    /**
     * Pending uploads: the same download while the WebDAV server is down waits for its upload (待补传 · 1, 补传 on
     * its card, no 继续下载: the runner leaves such a task); once the server is back, 全部补传 uploads it and completes it.
     */
    @Test
    public void aFailedUploadGoesUpByReuploadAll() throws Exception {
        WebDavJobsTest dav = new WebDavJobsTest();
        dav.startServer();
        java.lang.reflect.Field serverField = WebDavJobsTest.class.getDeclaredField("server");
        java.lang.reflect.Field baseField = WebDavJobsTest.class.getDeclaredField("base");
        java.lang.reflect.Field rootField = WebDavJobsTest.class.getDeclaredField("root");
        serverField.setAccessible(true);
        baseField.setAccessible(true);
        rootField.setAccessible(true);
        String base = (String) baseField.get(dav);
        File root = (File) rootField.get(dav);
        try {
            AppStart.Driver driver = AppStart.Driver.launch();
            for (String step : new String[] {"tap:我的", "tap:更多音源", "tap:添加 WebDAV"}) {
                driver.run(step);
            }
            String[] form = {"NAS", base, "u", "p"};
            for (int i = 0; i < form.length; i++) {
                WebDavJobsTest.fill(driver, i, form[i]);
            }
            driver.run("tap:保存");
            WebDavJobsTest.waitFor(driver, t -> t.contains("NAS") && t.contains("WebDav"));
            dav.stopServer();
            ((Process) serverField.get(dav)).waitFor();
            pickDownload(driver, "NAS");
            openManager(driver);
            List<String> texts = driver.texts();
            for (int i = 0; i < 100 && !texts.contains("待补传 · 1"); i++) {
                settle(driver, 1);
                OnlineJobsTest.frame(driver);
                texts = driver.texts();
            }
            assertTrue(texts.toString(), texts.contains("待补传 · 1") && texts.contains("本地已保存，待上传") && !texts.contains("继续下载"));
            serverField.set(dav, new ProcessBuilder(new File("/usr/bin/rclone").canExecute() ? "/usr/bin/rclone" : "/usr/local/bin/rclone",
                    "serve", "webdav", root.getPath(), "--addr", base.substring("http://".length()), "--user", "u", "--pass", "p")
                    .redirectErrorStream(true).redirectOutput(new File(root.getParentFile(), root.getName() + ".again.log")).start());
            for (int i = 0; i < 150; i++) {
                try (java.net.Socket ignored = new java.net.Socket("127.0.0.1", Integer.parseInt(base.substring(base.lastIndexOf(':') + 1)))) {
                    break;
                } catch (java.io.IOException notYet) {
                    Thread.sleep(100);
                }
            }
            driver.tap("全部补传");
            for (int i = 0; i < 100 && !texts.contains("已保存 · 1"); i++) {
                settle(driver, 1);
                OnlineJobsTest.frame(driver);
                texts = driver.texts();
            }
            assertTrue(texts.toString(), texts.contains("已保存 · 1") && !texts.contains("待补传 · 1"));
            assertTrue(java.util.Arrays.equals(standins.StandInMedia.INSTANCE.tone("钢琴上的雨", 10),
                    Files.readAllBytes(new File(root, "钢琴上的雨 - 周小满.wav").toPath())));
        } finally {
            dav.stopServer();
        }
    }

    /**
     * Scans the device's Music folder, then plays the first [count] songs (by title) one after the other
     * as a user does: 歌单 -> 歌曲, a tap on the song's row, back to 歌单 (the 歌曲 page has no dock) until the mini player
     * plays it, then 暂停播放 there (the songs are 2 s long: held, the player does not go on to the next song by itself).
     * Ends on the 歌单 tab with the last song paused in the mini player.
     */
    @SuppressWarnings("unchecked")
    static List<SongScanItem> scanAndPlay(AppStart.Driver driver, int count) throws Exception {
        scanFolder(driver, playableFolder());
        Koin koin = GlobalContext.INSTANCE.get();
        SongSource library = (SongSource) koin.get(Reflection.getOrCreateKotlinClass(SongSource.class), null, null);
        List<SongScanItem> songs = new java.util.ArrayList<>((List<SongScanItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(library.observeSongs(), cont)));
        songs.sort((a, b) -> a.title.compareTo(b.title));
        driver.run("tap:返回");
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                // Through another tab: the pager's page is blank after a pop.
                driver.tap("我的");
                driver.idle(200);
            }
            driver.tap("歌单");
            driver.idle(200);
            driver.tap("歌曲");
            for (int j = 0; j < 50 && !driver.texts().contains(songs.get(i).title); j++) {
                settle(driver, 1);
            }
            driver.tap(songs.get(i).title);
            driver.back();
            for (int j = 0; j < 50 && !driver.texts().contains("暂停播放"); j++) {
                settle(driver, 1);
            }
            driver.tap("暂停播放");
            settle(driver, 3);
        }
        return songs;
    }

    /**
     * A folder with three songs on the device, indexed with their tags (as LibraryJobsTest.musicFolder), each a real
     * 2 s tagged WAV: a file the player cannot read is marked missing by the app and leaves the library (the player's
     * song, the favourites' library rows and the library flows lose it).
     */
    static File playableFolder() throws Exception {
        File dir = Files.createTempDirectory("device").resolve("Music").toFile();
        assertTrue(dir.mkdirs());
        String[][] songs = {{"a.wav", "Morning Tide", "Ann Arbor", "Coast"}, {"b.wav", "Harbor Lights", "Ann Arbor", "Coast"},
                {"c.wav", "Night Train", "Bob Lane", "Rails"}};
        for (String[] s : songs) {
            File f = new File(dir, s[0]);
            Files.write(f.toPath(), wav(2));
            org.jaudiotagger.audio.AudioFile audio = org.jaudiotagger.audio.AudioFileIO.read(f);
            org.jaudiotagger.tag.Tag tag = audio.getTagOrCreateAndSetDefault();
            tag.setField(org.jaudiotagger.tag.FieldKey.TITLE, s[1]);
            tag.setField(org.jaudiotagger.tag.FieldKey.ARTIST, s[2]);
            tag.setField(org.jaudiotagger.tag.FieldKey.ALBUM, s[3]);
            audio.commit();
            MediaStandIns.Index.put(f.getPath(), s[1], s[2], s[3], 2000L);
        }
        return dir;
    }

    /** Mine -> 更多音源: adds [dir] as a local source and scans it. */
    static void scanFolder(AppStart.Driver driver, File dir) throws Exception {
        driver.tap("我的");
        waitFor(driver, "更多音源");
        driver.tap("更多音源");
        waitFor(driver, "本地文件夹路径");
        driver.type(null, dir.getPath() + "/");
        driver.idle(200);
        driver.tap("添加");
        waitFor(driver, dir.getName()); // the sources list's row of the new source: a tap shows its 扫描
        driver.tap(dir.getName());
        waitFor(driver, "扫描");
        driver.tap("扫描");
        for (int i = 0; i < 50 && !driver.texts().toString().contains("扫描完成"); i++) {
            Thread.sleep(200);
            driver.idle(200);
        }
    }

    /** A mono 16-bit 8 kHz WAV of a 440 Hz tone, [seconds] long. */
    static byte[] wav(int seconds) {
        int rate = 8000;
        int n = rate * seconds;
        java.nio.ByteBuffer data = java.nio.ByteBuffer.allocate(44 + n * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        data.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(n * 2);
        for (int i = 0; i < n; i++) {
            data.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return data.array();
    }

    /** From the 歌单 tab scanAndPlay ends on to the Mine tab. */
    static void openMine(AppStart.Driver driver) throws Exception {
        driver.tap("我的");
        driver.idle(300);
    }

    /** Lets the player thread and the app catch up: real time for other threads, looper time for the screen. */
    static void settle(AppStart.Driver driver, int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(100);
            driver.idle(100);
        }
    }

    /** The screen's texts once [text] shows (the pages load off the main thread; lazy rows show once drawn), or after about 5 s. */
    static List<String> waitFor(AppStart.Driver driver, String text) throws InterruptedException {
        OnlineJobsTest.frame(driver);
        List<String> texts = driver.texts();
        for (int i = 0; i < 50 && !texts.contains(text); i++) {
            Thread.sleep(50);
            OnlineJobsTest.frame(driver);
            texts = driver.texts();
        }
        return texts;
    }
}
