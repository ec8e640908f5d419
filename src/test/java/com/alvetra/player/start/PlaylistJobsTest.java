package com.alvetra.player.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;

/**
 * From the start: the playlists tab's 导入歌单 dialog previews a pasted share link (the stand-in's QQ-style
 * playlist), refuses an empty or a 41-character name (the dialog stays), saves it under its title, opens the new
 * playlist, renames it there (歌单更多操作 -> 重命名; a system name is refused), and the tab then counts and lists it under the new name.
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
        driver.run("tap:预览歌单");
        List<String> texts = waitFor(driver, "确认导入");
        assertTrue(texts.toString(), texts.contains("确认导入") && texts.contains("[山间清晨民谣]") && texts.contains("导入歌单"));
        // A name of 0 or of 41 characters is refused: the dialog stays (its confirm, 导入歌单, is the last text of that
        // name: the tab's row is under the dialog); the 41-character one shows the repository's message (logged).
        driver.type(null, "");
        driver.tapLast("导入歌单");
        driver.idle(200);
        assertTrue(driver.texts().toString(), driver.texts().contains("确认导入"));
        int shown = ShadowLog.getLogsForTag("Muses").size();
        driver.type(null, "山".repeat(41));
        driver.tapLast("导入歌单");
        driver.run("wait:600");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Muses");
        assertTrue(logs.toString(), driver.texts().contains("确认导入")
                && logs.subList(shown, logs.size()).stream().anyMatch(l -> "歌单名称需为 1–40 个字符".equals(l.msg)));
        driver.type(null, "山间清晨民谣");
        driver.tapLast("导入歌单");
        driver.idle(200);
        texts = waitFor(driver, "3 首");
        assertTrue(texts.toString(), texts.contains("山间清晨民谣") && texts.contains("3 首"));
        // Rename on the page, from its top bar's menu (歌单更多操作): a system name is refused (the dialog stays), a padded
        // name is saved trimmed.
        assertTrue(texts.toString(), !texts.contains("重命名"));
        driver.run("tap:歌单更多操作");
        driver.run("tap:重命名");
        waitFor(driver, "重命名歌单");
        driver.type(null, "我喜欢");
        driver.run("tap:确定");
        driver.idle(200);
        assertTrue(driver.texts().toString(), driver.texts().contains("重命名歌单"));
        driver.type(null, "  清晨民谣  ");
        driver.run("tap:确定");
        texts = waitFor(driver, "清晨民谣");
        assertTrue(texts.toString(), texts.contains("清晨民谣") && !texts.contains("重命名歌单"));
        driver.run("tap:返回");
        // Back on the tabs the pager's page stays blank until the page changes: go by the Mine tab.
        driver.run("tap:我的");
        driver.run("tap:歌单");
        texts = waitFor(driver, "我的歌单（1）");
        int row = texts.indexOf("清晨民谣");
        assertTrue(texts.toString(), texts.contains("我的歌单（1）") && row >= 0 && "3".equals(texts.get(row + 1)));
    }

    /**
     * From the start: 歌单 -> 歌曲, a song row's 更多 opens its sheet; 添加到歌单 opens the picker (back closes
     * it), where a new name creates a playlist with that song; a second song is added by checking that playlist's row;
     * the 歌单 tab then counts 2 songs in it and its page lists both.
     */
    @Test
    public void songsAreAddedToAPlaylistFromTheSongSheet() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        CollectionJobsTest.scanFolder(driver, CollectionJobsTest.playableFolder());
        driver.back();
        driver.idle(200);
        driver.tap("歌单");
        waitFor(driver, "歌曲");
        driver.tap("歌曲");
        // Back closes the picker (its window takes the key, as on a device) and leaves the songs page under it.
        waitFor(driver, "Morning Tide");
        driver.tapAfter("Morning Tide", "更多");
        waitFor(driver, "添加到歌单");
        driver.tap("添加到歌单");
        waitFor(driver, "新建歌单");
        driver.back();
        driver.idle(300);
        List<String> shown = driver.texts();
        assertTrue(shown.toString(), !shown.contains("新建歌单") && shown.contains("Morning Tide"));
        addBySheet(driver, "Morning Tide", null);
        addBySheet(driver, "Harbor Lights", "☐ 跑步");
        driver.run("tap:返回");
        driver.run("tap:我的");
        driver.run("tap:歌单");
        List<String> texts = waitFor(driver, "我的歌单（1）");
        int row = texts.indexOf("跑步");
        assertTrue(texts.toString(), row >= 0 && "2".equals(texts.get(row + 1)));
        driver.tap("跑步");
        texts = waitFor(driver, "Harbor Lights");
        assertTrue(texts.toString(), texts.contains("跑步") && texts.contains("Morning Tide") && texts.contains("Harbor Lights"));
        // A tapped row queues the playlist from that song (PlayTrackLambda).
        driver.tap("Harbor Lights");
        driver.idle(500);
        unnamed.PlaybackController playback = (unnamed.PlaybackController) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(unnamed.PlaybackController.class), null, null);
        assertEquals(2, playback.mediaController.getMediaItemCount());
        assertEquals("Harbor Lights", String.valueOf(playback.mediaController.getCurrentMediaItem().mediaMetadata.title));
    }

    /**
     * From the start: a playlist with placeholder rows (the importer's 待补全歌曲 rows: the platform's song id
     * only) is filled when its page opens (the fill pass, TrackSearchLambda -> SongInfoEnricher against the stand-in's
     * song details): the rows show the songs' titles and artists, and the stored tracks carry them with the merged
     * song info in their links.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void placeholderRowsAreFilledFromTheOnlineSource() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        unnamed.UserPlaylistRepository playlists = (unnamed.UserPlaylistRepository) GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(unnamed.UserPlaylistRepository.class), null, null);
        List<unnamed.SongScanItem> rows = Arrays.asList(placeholder("1901001"), placeholder("1901005"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> playlists.importPlaylist("补全测试", rows, cont));
        driver.tap("歌单");
        waitFor(driver, "补全测试");
        driver.tap("补全测试");
        List<String> texts = waitFor(driver, "海风收音机");
        for (int i = 0; i < 3 && !texts.contains("海风收音机"); i++) texts = waitFor(driver, "海风收音机");
        assertTrue(texts.toString(), texts.contains("晨雾里的灯") && texts.contains("海风收音机") && !texts.contains("待补全歌曲"));
        List<unnamed.UserPlaylist> stored = (List<unnamed.UserPlaylist>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(playlists.getPlaylistsFlow(), cont));
        unnamed.DownloadTrack first = (unnamed.DownloadTrack) stored.get(0).tracks.get(0);
        unnamed.ResolveRequest link = unnamed.MusicUtils.parseMuslxLink(first.reference);
        assertTrue(first + " " + link, "晨雾里的灯".equals(first.title) && "林间小径".equals(first.artist)
                && first.durationMs == 214000L && link.payload.contains("\"name\":\"晨雾里的灯\"") && "online".equals(link.source));
    }

    /** A row as the importer stores a song the platform did not describe: "wy" id only, title 待补全歌曲. */
    private static unnamed.SongScanItem placeholder(String wyId) {
        return unnamed.ListItemSongs.toQueueSong(new unnamed.ListItem("wy", wyId, "待补全歌曲", null, null, null, null,
                "{\"id\":\"" + wyId + "\",\"name\":\"\"}", 1, false), "online", null);
    }

    /** The 更多 button of [song]'s row, 添加到歌单, then a new playlist 跑步 (row == null) or a tap on [row]; 完成. */
    private static void addBySheet(AppStart.Driver driver, String song, String row) throws Exception {
        waitFor(driver, song);
        driver.tapAfter(song, "更多");
        waitFor(driver, "添加到歌单");
        driver.tap("添加到歌单");
        waitFor(driver, "完成");
        if (row == null) {
            driver.type(null, "跑步"); // the picker's only text field (the songs page shows none)
        } else {
            waitFor(driver, row);
            driver.tap(row);
        }
        driver.idle(100);
        driver.tap("完成");
        driver.idle(300);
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
