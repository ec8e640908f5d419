package com.alvetra.player.start;

import static org.junit.Assert.assertEquals;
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
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class, UpdateJobsTest.DeviceAudioOut.class})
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
        long end = System.currentTimeMillis() + 20_000;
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

    /** Scrolls the screen's lists down (ScrapeJobsTest.scrollToEnd, 3000 px a time) until it shows text, at most 10 times. */
    static List<String> scrollUntil(AppStart.Driver driver, String text) throws InterruptedException {
        List<String> texts = driver.texts();
        for (int i = 0; i < 10 && !texts.contains(text); i++) {
            ScrapeJobsTest.scrollToEnd(driver);
            for (int wait = 0; wait < 20 && !texts.contains(text); wait++) {
                Thread.sleep(100);
                driver.idle(100);
                frame(driver);
                texts = driver.texts();
            }
        }
        return texts;
    }

    /** The home's search row (搜索歌曲、歌手、专辑), types 钢琴上的雨, waits for the source's one result and taps its row. */
    static void searchAndTapRain(AppStart.Driver driver) throws InterruptedException {
        driver.tap("搜索歌曲、歌手、专辑");
        driver.idle(300);
        driver.type(null, "钢琴上的雨");
        waitFor(driver, "网易云音乐：1 条结果");
        driver.tap("钢琴上的雨");
    }

    /** The home page lists the recommended playlists and the charts of both platforms; a chart opens its detail with its songs. */
    @Test
    public void homeChartsOpenTheChartDetail() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        // while none are shown, the recommended playlists' section says they load (SwitchingComposable 7)
        assertTrue(driver.texts().toString(), driver.texts().contains("正在加载推荐歌单…"));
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

    /** A recommended playlist on the home page opens its detail (songs), and 导入 saves it as a user playlist. */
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
        // 播放全部 queues the playlist and starts its first song.
        driver.tap("播放全部");
        driver.idle(500);
        unnamed.PlaybackController playback = (unnamed.PlaybackController) org.koin.core.context.GlobalContext.INSTANCE.get()
                .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(unnamed.PlaybackController.class), null, null);
        assertEquals(4, playback.mediaController.getMediaItemCount());
        assertEquals(0, playback.mediaController.getCurrentMediaItemIndex());
        assertEquals("海风收音机", String.valueOf(playback.mediaController.getCurrentMediaItem().mediaMetadata.title));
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

    /** The home search opens the online search; a query lists each source's status and its songs; a row plays and the query joins the recent searches. */
    @Test
    public void onlineSearchListsTheSourcesResults() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        driver.tap("搜索歌曲、歌手、专辑");
        driver.idle(300);
        frame(driver);
        // The keyboard's search key on an empty field only shows the prompt (OnlineSearchViewModel.search).
        driver.imeAction();
        List<String> texts = waitFor(driver, "请输入搜索关键词");
        assertTrue(texts.toString(), texts.contains("请输入搜索关键词") && !texts.contains("网易云音乐：搜索中…"));
        driver.type(null, "小满");
        texts = waitFor(driver, "钢琴上的雨");
        assertTrue(texts.toString(), texts.contains("网易云音乐：3 条结果"));
        // Each group's row (ItemRowLambda 0) shows its result's title and artist · album, not the source; with one source
        // and no library copy no group offers 更多音源.
        assertTrue(texts.toString(), !texts.contains("网易云音乐") && texts.stream().noneMatch(t -> t.startsWith("更多音源")));
        assertTrue(texts.toString(), texts.contains("小满") && texts.contains("退潮") && texts.contains("钢琴上的雨"));
        assertTrue(texts.toString(), texts.contains("海边信号 / 周小满 · 旧收音机"));
        driver.tap("钢琴上的雨");
        driver.idle(300);
        // Playing a result records the query: with the field cleared, the recent searches list it.
        driver.type(null, "");
        texts = waitFor(driver, "管理");
        assertTrue(texts.toString(), texts.contains("最近搜索") && texts.contains("小满") && !texts.contains("钢琴上的雨"));

        // Sorting: the platform lists 海风收音机 before 收音机 (both titles hold the word); 相关性 · 原唱优先 puts the
        // title that is the query first (the row is the last "收音机": the field holds the query too).
        driver.type(null, "收音机");
        texts = waitFor(driver, "海风收音机");
        assertTrue(texts.toString(), texts.indexOf("海风收音机") < texts.lastIndexOf("收音机") && texts.contains("退潮"));
        // Back closes the sort sheet, not the search page under it.
        driver.tap("排序");
        driver.idle(300);
        frame(driver);
        driver.back();
        driver.idle(300);
        frame(driver);
        texts = driver.texts();
        assertTrue(texts.toString(), !texts.contains("搜索结果排序") && texts.contains("海风收音机"));
        driver.tap("排序");
        driver.idle(300);
        frame(driver);
        driver.tap("相关性 · 原唱优先");
        driver.idle(300);
        frame(driver);
        texts = driver.texts();
        assertTrue(texts.toString(), texts.indexOf("网易云音乐：3 条结果") < texts.lastIndexOf("收音机")
                && texts.lastIndexOf("收音机") < texts.indexOf("海风收音机") && texts.indexOf("海风收音机") < texts.indexOf("退潮"));
        // The keyboard's search key records the query too (submitQuery); the recent searches (suggestions) list the newest first.
        driver.imeAction();
        // The query is written on DataStore's thread, and clearing the field cancels a save still running: wait for it.
        unnamed.SearchHistoryRepository history = (unnamed.SearchHistoryRepository) org.koin.core.context.GlobalContext.INSTANCE.get()
                .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(unnamed.SearchHistoryRepository.class), null, null);
        for (int i = 0; i < 50 && !((List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> kotlinx.coroutines.flow.FlowKt.first(history.getHistoryFlow(), cont))).contains("收音机"); i++) {
            driver.idle(100);
            Thread.sleep(100);
        }
        driver.type(null, "");
        texts = waitFor(driver, "收音机");
        assertTrue(texts.toString(), texts.contains("最近搜索") && texts.contains("收音机") && texts.indexOf("收音机") < texts.indexOf("小满")
                && !texts.contains("退潮"));

        // A library copy of 退潮 (same title and length, no artist) joins its group: the row offers 更多音源 (the result and
        // the copy), which lists the copy under it.
        java.io.File dir = java.nio.file.Files.createTempDirectory("device").resolve("Music").toFile();
        assertTrue(dir.mkdirs());
        java.io.File song = new java.io.File(dir, "t.mp3");
        java.nio.file.Files.write(song.toPath(), new byte[] {1, 2, 3});
        MediaStandIns.Index.put(song.getPath(), "退潮", "", "", 198000L);
        driver.back();
        driver.idle(300);
        LibraryJobsTest.scanMusicFolder(driver, dir);
        driver.back();
        driver.idle(300);
        driver.tap("搜索");
        driver.idle(300);
        driver.type(null, "退潮");
        texts = waitFor(driver, "更多音源 · 2 个  ›");
        assertTrue(texts.toString(), texts.contains("更多音源 · 2 个  ›"));
        int rows = java.util.Collections.frequency(texts, "退潮");
        driver.tap("更多音源 · 2 个  ›");
        driver.idle(300);
        frame(driver);
        texts = driver.texts();
        assertTrue(texts.toString(), java.util.Collections.frequency(texts, "退潮") > rows);
        // The library's own match is a ListItemContent 4 row (its cover, title, 本地); a tap plays the library's matches
        // from it (playResults), which records the query.
        int local = texts.indexOf("本地（1）");
        assertEquals(texts.toString(), List.of("退潮", "退潮", "本地"), texts.subList(local + 1, local + 4));
        driver.tapLast("退潮");
        driver.idle(300);
        driver.type(null, "");
        texts = waitFor(driver, "管理");
        assertTrue(texts.toString(), texts.contains("最近搜索") && texts.contains("退潮"));
    }

    /** 歌单 -> 导入歌单, a NetEase share link is previewed (name, count), imported, and its page lists the songs. */
    @Test
    public void shareLinkImportsThePlaylist() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        driver.tap("歌单");
        driver.idle(500);
        driver.tap("导入歌单");
        driver.idle(300);
        frame(driver);
        // A link the code does not recognise (parsePlaylistLink) is refused with its message.
        driver.type(null, "https://example.com/playlist?id=5000003");
        driver.idle(200);
        driver.tap("预览歌单");
        List<String> texts = waitFor(driver, "无法识别的歌单链接，请粘贴网易云音乐或 QQ 音乐的歌单分享链接");
        assertTrue(texts.toString(), texts.contains("无法识别的歌单链接，请粘贴网易云音乐或 QQ 音乐的歌单分享链接")
                && texts.contains("预览歌单"));
        driver.type(null, "分享歌单 https://music.163.com/playlist?id=5000003&userid=1 (来自网易云音乐)");
        driver.idle(200);
        driver.tap("预览歌单");
        texts = waitFor(driver, "确认导入");
        assertTrue(texts.toString(), texts.contains("确认导入") && texts.contains("[钢琴与海]")
                && texts.contains("共 4 首，其中 0 首将在导入后自动完善信息。播放可用性未检测；不自动下载。"));
        // The dialog's confirm (导入歌单, the last of the two texts: the tab's row of that name is under the dialog).
        driver.tapLast("导入歌单");
        texts = waitFor(driver, "海风收音机");
        assertTrue(texts.toString(), texts.contains("钢琴与海") && texts.contains("4 首"));
        assertTrue(texts.toString(), texts.contains("海风收音机") && texts.contains("小满") && texts.contains("钢琴上的雨")
                && texts.contains("退潮"));
    }

    /**
     * A song played from the online search gets its cover from the lookup chain (LinkResolver: the Migu cover
     * search answers first): the player applies it to the playing item's artwork.
     */
    @Test
    public void playingAnOnlineSongLooksUpItsCover() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        searchAndTapRain(driver);
        unnamed.PlaybackController controller = (unnamed.PlaybackController) org.koin.core.context.GlobalContext.INSTANCE.get()
                .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(unnamed.PlaybackController.class), null, null);
        String artwork = null;
        long end = System.currentTimeMillis() + 20_000;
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
        // The player draws that cover: the mini player shows it first, the image loader's memory is cleared, and
        // opening the player loads it again.
        driver.back();
        coil3.memory.MemoryCache images = coil3.SingletonImageLoader.get(driver.activity).getMemoryCache();
        assertTrue(artwork, holds(driver, images, artwork));
        images.clear();
        driver.tap("钢琴上的雨");
        waitFor(driver, "播放队列");
        assertTrue(artwork, holds(driver, images, artwork));
    }

    /** Draws frames until the image loader's memory holds the image at url (at most 20 s). */
    static boolean holds(AppStart.Driver driver, coil3.memory.MemoryCache images, String url) {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; driver.idle(100)) {
            frame(driver);
            for (coil3.memory.MemoryCache.Key key : images.getKeys()) {
                if (key.getKey().equals(url)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A user LX script for NetEase songs: musicUrl asks a GD-style api.php for the song's direct URL (the app's musicInfo
     * for wy carries the catalog id as "id"); [refuse] is a JS condition on the requested quality (info.type) under which
     * it answers no URL.
     */
    static String wyScript(String name, String refuse) {
        return "/**\n * @name " + name + "\n * @version 1.0\n */\n"
                + "const { EVENT_NAMES, request, on, send } = globalThis.lx\n"
                + "on(EVENT_NAMES.request, ({ source, action, info }) => {\n"
                + "  if (action !== 'musicUrl') return Promise.reject(new Error('action not supported'))\n"
                + "  if (" + refuse + ") return Promise.reject(new Error('no link for ' + info.type))\n"
                + "  return new Promise((resolve, reject) => {\n"
                + "    request('https://music-api.gdstudio.xyz/api.php?types=url&source=netease&id=' + (info.musicInfo.songmid || info.musicInfo.id)"
                + " + '&q=' + info.type, { method: 'GET' }, (err, resp) => err ? reject(err) : resolve(resp.body.url))\n"
                + "  })\n"
                + "})\n"
                + "send(EVENT_NAMES.inited, { sources: { wy: { name: 'WY', type: 'music', actions: ['musicUrl'], qualitys: ['128k', '320k'] } } })\n";
    }

    /**
     * With user LX scripts imported (the LX scripts page, as text), a song played from the online search is
     * resolved through a script's musicUrl to its direct URL and plays.
     */
    @Test
    public void anOnlineSongPlaysThroughAUserScript() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        for (String step : new String[] {"tap:我的", "tap:更多音源", "tap:在线音源", "tap:导入脚本"}) {
            driver.run(step);
        }
        // The first script answers nothing; the second only 128k: the song plays through the backup script at the
        // lower quality (the resolution walks the enabled scripts and the qualities).
        WebDavJobsTest.fill(driver, 0, wyScript("GD Link", "true"));
        driver.run("tap:导入文本");
        List<String> texts = waitFor(driver, "GD Link");
        driver.run("tap:导入脚本");
        WebDavJobsTest.fill(driver, 0, wyScript("GD Backup", "info.type !== '128k'"));
        driver.run("tap:导入文本");
        texts = waitFor(driver, "GD Backup");
        assertTrue(texts.toString(), texts.contains("共 2 个脚本 · 2 个已启用"));
        driver.back();
        driver.idle(300);
        driver.back();
        driver.idle(300);
        driver.tap("探索");
        driver.idle(300);
        searchAndTapRain(driver);
        unnamed.PlaybackController playback = (unnamed.PlaybackController) org.koin.core.context.GlobalContext.INSTANCE.get()
                .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(unnamed.PlaybackController.class), null, null);
        for (int i = 0; i < 100 && playback.mediaController.getCurrentPosition() < 1500
                && playback.mediaController.getPlayerError() == null; i++) {
            Thread.sleep(100);
            driver.idle(50);
        }
        StringBuilder causes = new StringBuilder();
        for (Throwable t = playback.mediaController.getPlayerError(); t != null; t = t.getCause()) {
            causes.append(t).append(" <- ");
        }
        assertEquals(causes.toString(), 0, causes.length());
        assertTrue(String.valueOf(playback.mediaController.getCurrentPosition()), playback.mediaController.getCurrentPosition() >= 1500);
        // And it still plays, as the user sees it: back on the home page the mini player offers 暂停播放 (the stand-in's
        // song lasts 10 s; an audio output that takes it all at once had ended it by now: 继续播放).
        driver.back();
        texts = waitFor(driver, "暂停播放");
        assertTrue(texts.toString(), texts.contains("暂停播放") && texts.contains("钢琴上的雨"));
    }

    /**
     * The player's artist line of a playing online song opens the artist's page (profile, songs); a song with
     * several performers shows the performer picker first.
     */
    @Test
    public void thePlayersArtistOpensTheOnlineArtistPage() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        searchAndTapRain(driver);
        driver.idle(300);
        driver.back();
        driver.idle(300);
        driver.tap("钢琴上的雨");
        driver.idle(1500);
        waitFor(driver, "播放队列");
        driver.tapLast("周小满");
        driver.idle(1000);
        waitFor(driver, "退潮");
        List<String> texts = waitFor(driver, "3 首歌曲  ·  1 张专辑");
        assertTrue(texts.toString(), texts.contains("周小满") && texts.contains("3 首歌曲  ·  1 张专辑") && texts.contains("歌曲 3")
                && texts.contains("小满") && texts.contains("退潮") && texts.contains("钢琴上的雨") && !texts.contains("播放队列"));

        // 退潮 (two performers) played from the search: its artist line opens the performer picker.
        driver.back();
        driver.idle(500);
        driver.tap("搜索");
        driver.idle(300);
        driver.type(null, "退潮");
        waitFor(driver, "网易云音乐：1 条结果");
        driver.tap("退潮");
        driver.idle(300);
        driver.back();
        driver.idle(500);
        waitFor(driver, "退潮");
        driver.tap("退潮");
        driver.idle(1500);
        waitFor(driver, "播放队列");
        driver.tapLast("海边信号 / 周小满");
        driver.idle(1000);
        texts = waitFor(driver, "选择演唱者");
        assertTrue(texts.toString(), texts.contains("选择演唱者") && texts.contains("海边信号") && texts.contains("周小满"));
        driver.tap("海边信号");
        texts = waitFor(driver, "海风收音机");
        assertTrue(texts.toString(), texts.contains("海边信号") && texts.contains("海风收音机") && texts.contains("退潮"));
    }

    /**
     * The artist page lists the songs page by page (30 a page): an artist with more songs than one page loads
     * the next page below the first once the list's end comes into view; after the last page the list ends with
     * 已显示全部歌曲 and no 加载更多. For this test the stand-ins' catalogue gives 周小满 30 more songs (removed at the end).
     */
    @Test
    public void theArtistPageLoadsMoreSongsPageByPage() throws Exception {
        List<standins.Song> songs = standins.Catalogue.get().getSongs();
        standins.Song rain = songs.get(7);
        List<standins.Song> added = new java.util.ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            added.add(new standins.Song("x" + i, "练习曲 " + i, rain.getArtists(), rain.getAlbum(), rain.getDurationMs(),
                    1902000 + i, 3102000 + i, "001S31020" + (100 + i) + "x", rain.getKgHash(), rain.getMiguId(), rain.getMbid(),
                    rain.getIsrc(), rain.getTiers(), rain.getOriginCoverType(), rain.getLines(), rain.getTranslation()));
        }
        songs.addAll(added);
        try {
            AppStart.Driver driver = AppStart.Driver.launch();
            searchAndTapRain(driver);
            driver.idle(300);
            driver.back();
            driver.idle(300);
            driver.tap("钢琴上的雨");
            driver.idle(1500);
            waitFor(driver, "播放队列");
            driver.tapLast("周小满");
            driver.idle(1000);
            waitFor(driver, "33 首歌曲  ·  1 张专辑");
            List<String> texts = waitFor(driver, "钢琴上的雨");
            assertTrue(texts.toString(), texts.contains("33 首歌曲  ·  1 张专辑") && texts.contains("歌曲 30")
                    && !texts.contains("练习曲 30"));
            texts = scrollUntil(driver, "已显示全部歌曲");
            assertTrue(texts.toString(), texts.contains("练习曲 28") && texts.contains("练习曲 30")
                    && !texts.contains("加载更多"));
        } finally {
            songs.removeAll(added);
        }
    }
}
