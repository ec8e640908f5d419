package com.alvetra.player.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.images.Artwork;
import org.jaudiotagger.tag.images.ArtworkFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * From the start: two local songs with a wrong artist and no album are scanned (Mine -> 更多音源), queued
 * for scraping from their artist page (Mine -> 搜索 -> 歌手 -> the artist -> long press -> 添加到刮削队列), then matched in
 * Mine -> 刮削 against the music stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class})
public class ScrapeJobsTest {

    /** Batch matching with progress, stop, batch selection and apply; the chosen fields are in the files' tags. */
    @Test
    public void batchMatchStopSelectAndApply() throws Exception {
        File[] files = songs();
        AppStart.Driver driver = AppStart.Driver.launch();
        queueAndOpenScrape(driver, files);
        long start = System.currentTimeMillis();
        driver.tap("开始匹配");
        settle(driver, 100);
        assertTrue(driver.texts().toString(), driver.texts().contains("已完成 0 / 2 首"));
        // progress moves on after the first song; 停止 while the second is matched halts the run there
        for (long end = start + 15000; !driver.texts().contains("已完成 1 / 2 首") && System.currentTimeMillis() < end; ) {
            settle(driver, 20);
        }
        assertTrue(driver.texts().toString(), driver.texts().contains("已完成 1 / 2 首"));
        long took = System.currentTimeMillis() - start;
        driver.tap("停止匹配");
        // a run that went on would have matched the second song in about the time the first took
        for (long end = System.currentTimeMillis() + 2 * took; System.currentTimeMillis() < end; ) {
            settle(driver, 20);
        }
        assertTrue(driver.texts().toString(), driver.texts().contains("返回队列") && driver.texts().contains("晨雾里的灯")
                && !driver.texts().contains("溪水慢慢"));
        // 匹配结果 (SwitchingComposable 21): the stopped run's one candidate, none unmatched, no failed request
        assertTrue(driver.texts().toString(), driver.texts().contains("候选 1 · 未匹配 0 · 失败 0"));
        driver.tap("返回队列");
        waitFor(driver, "开始匹配 2 首");
        applyArtistAnd(driver, "专辑");
        assertTrue(driver.texts().toString(), driver.texts().contains("成功 2 · 文件未保存 0 · 失败 0") && driver.texts().contains("晨雾里的灯"));
        for (File f : files) {
            Tag tag = tags(f);
            assertEquals("林间小径", tag.getFirst(FieldKey.ARTIST));
            assertEquals("晨雾", tag.getFirst(FieldKey.ALBUM));
        }
        assertEquals("晨雾里的灯", tags(files[0]).getFirst(FieldKey.TITLE));
    }

    /** A song the catalogue lacks: its 匹配结果 row's 重新匹配 matches it again, 修改搜索词 opens its review. */
    @Test
    public void unmatchedSongRematchesAndOpensItsReview() throws Exception {
        File[] files = songs();
        mp3(files[1].getParentFile(), "b.mp3", "Zq Unheard", "Forest Path");
        AppStart.Driver driver = AppStart.Driver.launch();
        queueAndOpenScrape(driver, files);
        driver.tap("开始匹配");
        waitFor(driver, "候选 1 · 未匹配 1 · 失败 0");
        // the candidate row's thumbnail: the title's first letter
        assertTrue(driver.texts().toString(), driver.texts().contains("晨"));
        tapDescribed(driver, "重新匹配");
        settle(driver, 100);
        // a run of that one song (matchSingle), back to the same 匹配结果
        assertTrue(driver.texts().toString(), driver.texts().contains("已完成 0 / 1 首"));
        waitFor(driver, "候选 1 · 未匹配 1 · 失败 0");
        tapDescribed(driver, "修改搜索词");
        waitFor(driver, "|未找到候选|可修改下方搜索词后重新搜索|[Zq Unheard]|");
    }

    /** The applied batch (歌手 and 封面) is in the tag history; 恢复标签 puts the old tags and covers back (none, its own). */
    @Test
    public void historyListsTheBatchAndRestorePutsOldTagsBack() throws Exception {
        File[] files = songs();
        byte[] own = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
        AudioFile second = AudioFileIO.read(files[1]);
        Artwork art = ArtworkFactory.getNew();
        art.setBinaryData(own);
        art.setMimeType("image/png");
        art.setPictureType(3);
        second.getTag().setField(art);
        second.commit();
        AppStart.Driver driver = AppStart.Driver.launch();
        queueAndOpenScrape(driver, files);
        applyArtistAnd(driver, "封面");
        driver.tap("返回队列（2 首）");
        waitFor(driver, "恢复标签");
        assertTrue(driver.texts().toString(), driver.texts().contains("标签历史 · 1 个批次")
                && driver.texts().contains("上次写回 2 首可恢复标签") && driver.texts().contains("晨雾里的灯"));
        assertEquals("林间小径", tags(files[0]).getFirst(FieldKey.ARTIST));
        assertEquals(1, tags(files[0]).getArtworkList().size());
        assertFalse(java.util.Arrays.equals(own, tags(files[1]).getFirstArtwork().getBinaryData()));
        driver.tap("恢复标签");
        // the restore writes the files off the main thread: read them once both are back (a file being written fails to read)
        // and the restore has ended (正在恢复… gone); a full restore shows no message of songs left unrestored
        for (int i = 0; i < 60 && (!(artist(files[0]) + artist(files[1])).equals("Forest PathForest Path") || driver.texts().contains("正在恢复…")); i++) {
            Thread.sleep(100);
            settle(driver, 100);
        }
        for (File f : files) {
            assertEquals("Forest Path", tags(f).getFirst(FieldKey.ARTIST));
        }
        assertEquals(0, tags(files[0]).getArtworkList().size());
        assertTrue(java.util.Arrays.equals(own, tags(files[1]).getFirstArtwork().getBinaryData()));
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("未能恢复"));
    }

    /**
     * A matched song's 核对候选 opens its review (刮削审核) with the text candidates of the three stand-in sources and the
     * cover candidate preselected; 修改搜索词 with the song-info source narrowed to 咪咕音乐 and 重新搜索 leaves only that source's
     * candidate; ticking 歌手 and 应用 writes the artist and the cover into the file.
     */
    @Test
    public void reviewShowsCandidatesAndAppliesTheChosenOnes() throws Exception {
        File[] files = songs();
        AppStart.Driver driver = AppStart.Driver.launch();
        queueAndOpenScrape(driver, files);
        driver.tap("开始匹配");
        waitFor(driver, "3 项可更新 · 已选 0 项");
        driver.tap("查看变更");
        waitFor(driver, "核对候选");
        driver.tap("核对候选");
        waitFor(driver, CANDIDATES + 3);
        String shown = String.join("|", driver.texts());
        assertTrue(shown, shown.contains("|应用（1）|") && shown.contains("|网易云音乐|") && shown.contains("|林间小径 · 晨雾|"));
        // the two sources' candidates are two title groups: the second tab shows the other one
        driver.tap("晨雾里的灯 · 林间小径");
        waitFor(driver, "|咪咕音乐|");
        driver.run("scroll:歌手 · 有变化");
        // search again with the song-info source narrowed to 咪咕音乐: only its candidate is left
        driver.run("scroll:修改搜索词");
        driver.tap("修改搜索词");
        waitFor(driver, "歌曲信息与封面来源");
        driver.tapAfter("歌曲信息与封面来源", "咪咕音乐");
        settle(driver, 200);
        driver.tap("重新搜索");
        waitFor(driver, CANDIDATES + 1);
        driver.run("scroll:歌手 · 有变化");
        assertTrue(driver.texts().toString(), driver.texts().contains("来源：咪咕音乐") && !driver.texts().contains("来源：网易云音乐"));
        driver.run("check:歌手 · 有变化");
        waitFor(driver, "应用（2）");
        driver.tap("应用（2）");
        waitFor(driver, "已保存");
        Tag tag = tags(files[0]);
        assertEquals("林间小径", tag.getFirst(FieldKey.ARTIST));
        assertEquals("", tag.getFirst(FieldKey.ALBUM));
        assertEquals(1, tag.getArtworkList().size());
    }

    /**
     * In the review (刮削审核) 编辑 opens the manual fields; title, artist and album typed by hand and 应用编辑 make
     * them the values to write (the three fields get selected; an empty title is not); 应用 writes them into the file.
     */
    @Test
    public void manualEditOfTitleArtistAlbumIsWritten() throws Exception {
        File[] files = songs();
        AppStart.Driver driver = AppStart.Driver.launch();
        queueAndOpenScrape(driver, files);
        driver.tap("开始匹配");
        waitFor(driver, "3 项可更新 · 已选 0 项");
        driver.tap("查看变更");
        waitFor(driver, "核对候选");
        driver.tap("核对候选");
        waitFor(driver, CANDIDATES + 3);
        driver.run("scroll:编辑");
        driver.tap("编辑");
        waitFor(driver, "应用编辑");
        // the three fields (标题覆写, 歌手覆写, 专辑覆写) show their current value, not the label: typed in screen order
        driver.run("type:#1=");
        driver.run("type:#2=手写歌手");
        driver.run("type:#3=手写专辑");
        driver.tap("应用编辑");
        // an empty title is not offered for writing (cover + artist + album)
        waitFor(driver, "应用（3）");
        driver.tap("编辑");
        waitFor(driver, "应用编辑");
        driver.run("type:#1=晨雾里的灯（现场）");
        driver.tap("应用编辑");
        waitFor(driver, "应用（4）");
        driver.tap("应用（4）");
        waitFor(driver, "已保存");
        Tag tag = tags(files[0]);
        assertEquals("晨雾里的灯（现场）", tag.getFirst(FieldKey.TITLE));
        assertEquals("手写歌手", tag.getFirst(FieldKey.ARTIST));
        assertEquals("手写专辑", tag.getFirst(FieldKey.ALBUM));
    }

    /**
     * AI compare: with the AI service saved (Mine -> AI 服务), the review's AI 帮我选 -> 开始匹配 asks the AI stand-in to
     * compare the song with its song-info and lyrics candidates; its reasons show (查看匹配依据) and its picks are marked (AI 推荐).
     */
    @Test
    public void reviewAiCompareAsksTheAiServiceAndMarksItsPicks() throws Exception {
        File[] files = songs();
        AppStart.Driver driver = AppStart.Driver.launch();
        driver.tap("我的");
        waitFor(driver, "AI 服务");
        driver.tap("AI 服务");
        settle(driver, 300);
        AiJobsTest.typeAndSave(driver);
        driver.tap("返回");
        settle(driver, 300);
        driver.tap("歌单");
        settle(driver, 300);
        openReview(driver, files);
        searchWithArtistName(driver);
        driver.tap("开始匹配");
        waitFor(driver, "已选择候选，请核对后应用");
        tapDescribed(driver, "查看匹配依据");
        waitFor(driver, "歌曲信息：与林间小径《晨雾》中的《晨雾里的灯》一致");
        String shown = String.join("|", driver.texts());
        assertTrue(shown, shown.contains("|歌词：歌词与《晨雾里的灯》原词 ") && shown.contains("|网易云音乐|AI 推荐|"));
        // the lyrics pick, further down the list
        scrollToEnd(driver);
        shown = String.join("|", driver.texts());
        assertTrue(shown, shown.contains("|AI 推荐|") && shown.contains("|查看完整歌词|") && !shown.contains("|网易云音乐|AI 推荐|"));
    }

    /**
     * LrcAPI: with the LrcAPI address set to another server through the review's LrcAPI 服务地址 form (the first
     * commit's ComposeBlockLambda 26, saved by LrcApiSource.verifyBaseUrl), the review's lyrics include that server's
     * LrcAPI lyrics for the search terms.
     */
    @Test
    public void reviewLyricsComeFromTheLrcApiAtTheSetAddress() throws Exception {
        standins.MusicApiStandIn music = new standins.MusicApiStandIn(standins.Catalogue.get());
        mockwebserver3.MockWebServer server = new mockwebserver3.MockWebServer();
        server.setDispatcher(new mockwebserver3.Dispatcher() {
            @Override
            public mockwebserver3.MockResponse dispatch(mockwebserver3.RecordedRequest request) {
                // this server answers as the music stand-in's LrcAPI host does
                return music.answer(new standins.StandInCall(request.getMethod(), "api.lrc.cx", request.getUrl(), request.getHeaders(), "",
                        new byte[0]));
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        File[] files = songs();
        AppStart.Driver driver = AppStart.Driver.launch();
        openReview(driver, files);
        driver.tap("修改搜索词");
        waitFor(driver, "LrcAPI 服务地址");
        driver.tap("LrcAPI 服务地址");
        waitFor(driver, "保存地址");
        driver.type("服务地址", "http://127.0.0.1:" + server.getPort() + "/");
        driver.tap("保存地址");
        for (int i = 0; i < 50 && driver.texts().contains("保存地址"); i++) {
            Thread.sleep(50);
            settle(driver, 100);
        }
        assertFalse(driver.texts().toString(), driver.texts().contains("保存地址"));
        driver.run("type:#2=林间小径");
        driver.tap("重新搜索");
        waitFor(driver, CANDIDATES + 3);
        scrollToEnd(driver);
        waitFor(driver, "|歌词|候选 2|");
        assertEquals(1, server.getRequestCount());
        String path = server.takeRequest().getTarget();
        assertTrue(path, path.startsWith("/lyrics?title=%E6%99%A8") && path.contains("artist=%E6%9E%97"));
        server.close();
    }

    /** 修改搜索词: the artist's name instead of the song's alias tag (which the lyrics services do not know), 重新搜索. */
    static void searchWithArtistName(AppStart.Driver driver) throws Exception {
        driver.tap("修改搜索词");
        waitFor(driver, "歌曲信息与封面来源");
        driver.run("type:#2=林间小径");
        driver.tap("重新搜索");
        waitFor(driver, CANDIDATES + 3);
    }

    /** Queues the songs, matches them and opens the first one's review (逐首核对: the batch's songs are the review's queue). */
    static void openReview(AppStart.Driver driver, File[] files) throws Exception {
        queueAndOpenScrape(driver, files);
        driver.tap("开始匹配");
        waitFor(driver, "3 项可更新 · 已选 0 项");
        driver.tap("逐首核对（");
        waitFor(driver, CANDIDATES + 3);
    }

    /**
     * WebDAV: a song file with a wrong artist and no album on a WebDAV server (rclone serve webdav; skipped without
     * rclone) is scanned (更多音源 -> 添加 WebDAV -> 扫描: title from the file name, no artist, so it sits under 未知艺术家),
     * queued, matched (no artist: the review shows 未找到候选 and its search terms; the artist typed and 重新搜索 give the
     * candidates), 歌手 and 专辑 applied: the file is downloaded, tagged, uploaded and verified; the server's copy has them.
     */
    @Test
    public void webDavSongIsTaggedOnTheServer() throws Exception {
        assertTrue("rclone not installed", new File("/usr/bin/rclone").canExecute());
        File root = Files.createTempDirectory("dav").toFile();
        assertTrue(new File(root, "Music").mkdirs());
        File song = mp3(new File(root, "Music"), "晨雾里的灯.mp3", "晨雾里的灯", "Forest Path");
        int port;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process server = new ProcessBuilder("/usr/bin/rclone", "serve", "webdav", root.getPath(), "--addr", "127.0.0.1:" + port,
                "--user", "u", "--pass", "p").redirectErrorStream(true).redirectOutput(new File(root.getPath() + ".log")).start();
        try {
            for (int i = 0; i < 150; i++) {
                try (java.net.Socket ignored = new java.net.Socket("127.0.0.1", port)) { break; } catch (Exception notYet) { Thread.sleep(100); }
            }
            AppStart.Driver driver = AppStart.Driver.launch();
            driver.tap("我的");
            waitFor(driver, "更多音源");
            driver.tap("更多音源");
            waitFor(driver, "添加 WebDAV");
            driver.tap("添加 WebDAV");
            settle(driver, 300);
            String[] form = {"NAS", "http://127.0.0.1:" + port, "u", "p"};
            for (int i = 0; i < 4; i++) driver.run("type:#" + (i + 1) + "=" + form[i]);
            driver.tap("保存");
            waitFor(driver, "|NAS|"); // the sources list's row: a tap shows its 扫描
            driver.tap("NAS");
            waitFor(driver, "扫描");
            driver.tap("扫描");
            waitFor(driver, "扫描完成：共 1 首");
            driver.tap("返回");
            settle(driver, 300);
            driver.tap("歌单");
            settle(driver, 300);
            driver.tap("我的");
            waitFor(driver, "搜索");
            driver.tap("搜索");
            settle(driver, 300);
            driver.type(null, "未知艺术家");
            waitFor(driver, "歌手");
            driver.tap("歌手");
            waitFor(driver, "|未知艺术家|本地|");
            driver.tap("未知艺术家");
            waitFor(driver, "|晨雾里的灯|");
            driver.tapAfter("晨雾里的灯", "更多");
            waitFor(driver, "添加到刮削队列");
            driver.tap("添加到刮削队列");
            settle(driver, 200);
            for (String step : new String[] {"返回", "返回", "歌单", "我的"}) {
                driver.tap(step);
                settle(driver, 300);
            }
            driver.tap("刮削");
            waitFor(driver, "开始匹配 1 首");
            driver.tap("开始匹配");
            waitFor(driver, "1 项可更新 · 已选 0 项");
            driver.tap("查看变更");
            waitFor(driver, "核对候选");
            driver.tap("核对候选");
            waitFor(driver, "未找到候选");
            driver.run("type:#2=Forest Path");
            driver.tap("重新搜索");
            waitFor(driver, "|林间小径 · 晨雾|");
            driver.run("scroll:专辑 · 可补全");
            driver.run("check:歌手 · 可补全");
            driver.run("check:专辑 · 可补全");
            waitFor(driver, "应用（3）");
            driver.tap("应用（3）");
            waitFor(driver, "已保存");
            Tag tag = tags(song);
            assertEquals("林间小径", tag.getFirst(FieldKey.ARTIST));
            assertEquals("晨雾", tag.getFirst(FieldKey.ALBUM));
            assertEquals(1, tag.getArtworkList().size());
        } finally {
            server.destroy();
        }
    }

    /** The header of the review's text candidates (CandidateGroupList), followed by their count. */
    static final String CANDIDATES = "歌曲候选 ";

    /** Taps the clickable element whose content description is description (an icon button). */
    static void tapDescribed(AppStart.Driver driver, String description) {
        for (SemanticsNode n : nodes(driver)) {
            List<String> d = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (d != null && d.contains(description)) {
                for (SemanticsNode t = n; t != null; t = t.getParent()) {
                    if (t.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        ((kotlin.jvm.functions.Function0<?>) t.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                        return;
                    }
                }
            }
        }
        throw new IllegalStateException("no " + description);
    }

    /** Scrolls every scrollable list on the screen far down (the review's rows below the first screen). */
    static void scrollToEnd(AppStart.Driver driver) {
        scroll(driver, 3000f);
    }

    /** Scrolls every scrollable list on the screen by dy. */
    static void scroll(AppStart.Driver driver, float dy) {
        for (SemanticsNode n : nodes(driver)) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                ((kotlin.jvm.functions.Function2<Float, Float, Boolean>) n.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction())
                        .invoke(0f, dy);
            }
        }
        settle(driver, 100);
    }

    /** The device's two songs: catalogue titles, the artist's alias as artist, no album. */
    static File[] songs() throws Exception {
        File dir = Files.createTempDirectory("device").resolve("Music").toFile();
        assertTrue(dir.mkdirs());
        return new File[] {mp3(dir, "a.mp3", "晨雾里的灯", "Forest Path"), mp3(dir, "b.mp3", "溪水慢慢", "Forest Path")};
    }

    /** Scans the songs' folder, queues both from the artist page and opens Mine -> 刮削. */
    static void queueAndOpenScrape(AppStart.Driver driver, File[] files) throws Exception {
        scan(driver, files[0].getParentFile());
        // back on the tabs the pager shows no page until the tab changes
        driver.tap("歌单");
        settle(driver, 300);
        driver.tap("我的");
        waitFor(driver, "搜索");
        driver.tap("搜索");
        settle(driver, 300);
        driver.type(null, "Forest Path");
        waitFor(driver, "本地（2）");
        driver.tap("歌手");
        waitFor(driver, "|Forest Path|本地|");
        driver.tap("Forest Path");
        waitFor(driver, "|晨雾里的灯|Forest Path - |");
        for (File f : files) {
            driver.tapAfter(tags(f).getFirst(FieldKey.TITLE), "更多");
            waitFor(driver, "添加到刮削队列");
            driver.tap("添加到刮削队列");
            settle(driver, 200);
        }
        driver.tap("返回");
        settle(driver, 300);
        driver.tap("返回");
        settle(driver, 300);
        driver.tap("歌单");
        settle(driver, 300);
        driver.tap("我的");
        waitFor(driver, "刮削");
        driver.tap("刮削");
        waitFor(driver, "开始匹配 2 首");
    }

    /** Matches the queue, checks 歌手 and field (专辑, 封面) in 批量选择 and applies them; waits for the write result. */
    static void applyArtistAnd(AppStart.Driver driver, String field) throws Exception {
        driver.tap("开始匹配");
        waitFor(driver, "3 项可更新 · 已选 0 项");
        driver.tap("批量选择");
        waitFor(driver, "歌手（2 首可更新）");
        driver.run("check:歌手（2 首可更新）");
        driver.run("check:" + field + "（2 首可更新）");
        driver.tap("完成选择");
        waitFor(driver, "已选 2 首 · 4 项变更");
        driver.tap("确认写回（2 首）");
        waitFor(driver, "成功 ");
    }

    /** A silent MPEG-1 Layer III file (40 frames) tagged with title and artist (album left out). */
    static File mp3(File dir, String name, String title, String artist) throws Exception {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            for (int i = 0; i < 40; i++) {
                byte[] frame = new byte[417];
                frame[0] = (byte) 0xFF; frame[1] = (byte) 0xFB; frame[2] = (byte) 0x90;
                out.write(frame);
            }
        }
        AudioFile audio = AudioFileIO.read(f);
        Tag tag = audio.getTagOrCreateAndSetDefault();
        tag.setField(FieldKey.TITLE, title);
        tag.setField(FieldKey.ARTIST, artist);
        audio.commit();
        return f;
    }

    static String artist(File f) {
        try {
            return tags(f).getFirst(FieldKey.ARTIST);
        } catch (Exception e) {
            return null;
        }
    }

    static Tag tags(File f) throws Exception {
        return AudioFileIO.read(f).getTag();
    }

    /** Mine -> 更多音源: the folder added as a local source and scanned (LibraryJobsTest's steps). */
    static void scan(AppStart.Driver driver, File dir) throws Exception {
        driver.tap("我的");
        waitFor(driver, "更多音源");
        driver.tap("更多音源");
        waitFor(driver, "本地文件夹路径");
        driver.type(null, dir.getPath() + "/");
        driver.idle(200);
        driver.tap("添加");
        waitFor(driver, "|" + dir.getName() + "|"); // the sources list's row of the new source: a tap shows its 扫描
        driver.tap(dir.getName());
        waitFor(driver, "扫描");
        driver.tap("扫描");
        waitFor(driver, "扫描完成");
        driver.tap("返回");
        settle(driver, 300);
    }

    /** Runs the looper for ms and lays out the compose roots (under Robolectric a pushed page is not laid out until drawn). */
    static void settle(AppStart.Driver driver, long ms) {
        driver.idle(ms);
        layout(driver.activity.getWindow().getDecorView());
        driver.idle(0);
        nodes(driver);
    }

    private static void layout(android.view.View v) {
        if (v instanceof androidx.compose.ui.platform.ViewRootForTest) {
            try {
                v.getClass().getMethod("measureAndLayout", boolean.class).invoke(v, true);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) layout(((android.view.ViewGroup) v).getChildAt(i));
        }
    }

    /** Waits (looper and real time, at most ~15 s) until text shows. */
    static void waitFor(AppStart.Driver driver, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !("|" + String.join("|", driver.texts()) + "|").contains(text); i++) {
            Thread.sleep(50);
            settle(driver, 100);
        }
        assertTrue(text + " in " + driver.texts(), ("|" + String.join("|", driver.texts()) + "|").contains(text));
    }

    static List<SemanticsNode> nodes(AppStart.Driver driver) {
        List<SemanticsNode> out = new ArrayList<>();
        List<android.view.View> roots = new ArrayList<>();
        roots.add(driver.activity.getWindow().getDecorView());
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field field = global.getClass().getDeclaredField("mViews");
            field.setAccessible(true);
            for (Object view : new ArrayList<>((List<?>) field.get(global))) {
                if (!roots.contains(view) && ((android.view.View) view).isShown()) roots.add((android.view.View) view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (android.view.View root : roots) addNodes(root, out);
        return out;
    }

    private static void addNodes(android.view.View v, List<SemanticsNode> out) {
        if (v instanceof androidx.compose.ui.platform.ViewRootForTest) {
            addTree(((androidx.compose.ui.platform.ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) addNodes(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void addTree(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) addTree(c, out);
    }
}
