package com.alvetra.player.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.media3.common.Player;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.LocalSource;
import unnamed.MusicScanner;
import unnamed.PlaybackControl;
import unnamed.PlaybackController;
import unnamed.SongScanItem;
import unnamed.SongSource;
import unnamed.SourceType;

/**
 * Lyrics jobs through the start. A local song's lyrics are the LYRICS tag of its file, which the scan stores
 * in the library; the player screen's second page shows them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class})
public class LyricsJobsTest {

    /**
     * The player's lyrics page shows the song's lyrics (its file's LYRICS tag, stored by the scan); tapping a
     * line seeks there and the list follows the position (a scroll of the lines stops that until 回到当前句 is tapped); a
     * song without lyrics shows the empty state.
     */
    @Test
    public void theLyricsOfTheSongShowOnThePlayer() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        PlaybackController playback = playHeld(driver);
        driver.tap("Morning Tide");
        driver.idle(1500);
        assertTrue(driver.swipe(720f));
        driver.idle(1500);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("Line 1 of the tide") && texts.contains("Line 2 of the tide")
                && !texts.contains("Line 15 of the tide"));

        driver.tap("Line 7 of the tide");
        driver.idle(1500);
        assertEquals(12000, playback.mediaController.getCurrentPosition());
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("Line 7 of the tide") && texts.contains("Line 15 of the tide")
                && !texts.contains("Line 1 of the tide"));

        driver.tap("下一首");
        driver.idle(1500);
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("暂无歌词") && !texts.contains("Line 7 of the tide"));

        // an .lrc file beside the song without a LYRICS tag: its lines show, and the list follows the position
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "music");
        Files.write(new File(dir, "b.lrc").toPath(), lyricsText().replace("of the tide", "of the train").getBytes("UTF-8"));
        driver.tap("上一首");
        driver.idle(1000);
        driver.tap("下一首");
        driver.idle(1500);
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("Line 1 of the train") && !texts.contains("Line 15 of the train"));
        playback.mediaController.seekTo(30000);
        driver.idle(1500);
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("Line 15 of the train") && !texts.contains("Line 1 of the train"));
        assertTrue(driver.scroll(0f, -3000f));
        driver.idle(1500);
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("回到当前句") && texts.contains("Line 1 of the train"));
        driver.tap("回到当前句");
        driver.idle(1500);
        texts = driver.texts();
        assertTrue(texts.toString(), !texts.contains("回到当前句") && texts.contains("Line 15 of the train")
                && !texts.contains("Line 1 of the train"));
    }

    /**
     * An online song: with a user LX script that plays the songs and serves lyrics (its lyric action: the GD
     * api's search by the song name, then that song's lyric and translation), a song of a home page playlist, played,
     * shows its lyric lines and their translation on the player, and the player's duration (not 0:00); a song the
     * script has no lyrics for shows its
     * word-timed lines from the AMLL TTML database.
     */
    @Test
    public void anOnlineSongsLyricsShowOnThePlayer() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        for (String step : new String[] {"tap:我的", "tap:更多音源", "tap:在线音源", "tap:导入脚本"}) {
            driver.run(step);
        }
        WebDavJobsTest.fill(driver, 0, lyricScript());
        driver.run("tap:导入文本");
        OnlineJobsTest.waitFor(driver, "GD Lyrics");
        driver.back();
        driver.idle(300);
        driver.back();
        driver.idle(300);
        PlaybackController playback = openPlaylistSongLyrics(driver);
        List<String> texts = OnlineJobsTest.waitFor(driver, "山路还没醒");
        assertTrue(texts.toString(), texts.contains("山路还没醒") && texts.contains("The mountain road is not awake yet"));
        // the player learns the online song's duration once its audio has come in
        long duration = playback.mediaController.getDuration();
        for (int i = 0; i < 50 && !(duration > 0 && texts.contains(String.format("%d:%02d", duration / 60000, duration / 1000 % 60))); i++) {
            driver.idle(100);
            Thread.sleep(50);
            duration = playback.mediaController.getDuration();
            texts = driver.texts();
        }
        assertTrue(duration + " in " + texts, duration > 0 && texts.contains(String.format("%d:%02d", duration / 60000, duration / 1000 % 60)));

        // The next song of the playlist (溪水慢慢) has no lyrics from the script: its word-timed lines from the AMLL TTML
        // database (TtmlLyricsTask), not the last lines.
        driver.tap("下一首");
        playback.mediaController.pause();
        texts = OnlineJobsTest.waitFor(driver, "溪水慢慢流过石头");
        assertTrue(texts.toString(), texts.contains("溪水慢慢") && !texts.contains("山路还没醒"));
    }

    /**
     * Word by word: a script whose lyric answer has word-timed lines ("[start,duration](start,duration,0)word",
     * parsed by LyricParser2.parseLyricLines) and whose musicUrl plays the song; on the player the line is drawn word by
     * word (TextLayoutComposable): the sung words of the current line in the full colour, the words still to come
     * dimmed, and the highlight moves on with the position (the ink of the line's first word, 雨落, and of the rest).
     */
    @Test
    public void theCurrentWordIsHighlightedFromTheWordTimings() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        for (String step : new String[] {"tap:我的", "tap:更多音源", "tap:在线音源", "tap:导入脚本"}) {
            driver.run(step);
        }
        WebDavJobsTest.fill(driver, 0, OnlineJobsTest.wyScript("Word Lyrics", "false")
                .replace("  if (action !== 'musicUrl')", "  if (action === 'lyric') return Promise.resolve({ lyric: "
                        + "'[0,4000](0,2000,0)雨落(2000,2000,0)琴键上\\n[4000,4000](4000,2000,0)风吹(6000,2000,0)过窗台' })\n"
                        + "  if (action !== 'musicUrl')")
                .replace("actions: ['musicUrl']", "actions: ['musicUrl', 'lyric']"));
        driver.run("tap:导入文本");
        OnlineJobsTest.waitFor(driver, "Word Lyrics");
        driver.back();
        driver.idle(300);
        driver.back();
        driver.idle(300);
        driver.tap("探索");
        driver.idle(300);
        OnlineJobsTest.searchAndTapRain(driver);
        PlaybackController playback = (PlaybackController) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(PlaybackControl.class), null, null);
        for (int i = 0; i < 100 && playback.mediaController.getCurrentPosition() < 500; i++) {
            Thread.sleep(100);
            driver.idle(50);
        }
        playback.mediaController.pause();
        driver.back();
        driver.idle(300);
        driver.tap("钢琴上的雨");
        driver.idle(1500);
        assertTrue(driver.swipe(720f));
        OnlineJobsTest.waitFor(driver, "雨落琴键上");
        playback.mediaController.seekTo(1000);
        driver.idle(1500);
        float[] early = wordInk(driver, "雨落琴键上", 0.4f);
        playback.mediaController.seekTo(3500);
        driver.idle(1500);
        float[] later = wordInk(driver, "雨落琴键上", 0.4f);
        String shown = java.util.Arrays.toString(early) + " " + java.util.Arrays.toString(later);
        assertTrue(shown, later[0] > early[0] * 1.1f && later[1] > early[1] * 1.2f);
    }

    /**
     * The ink of the drawn line [line] (its node's bounds in the window, drawn to a bitmap) before and after [split], a
     * share of the width its ink spans: the mean difference from the background colour per column.
     */
    static float[] wordInk(AppStart.Driver driver, String line, float split) throws Exception {
        android.graphics.Rect bounds = null;
        List<ViewRootForTest> roots = new ArrayList<>();
        collectRoots(driver.activity.getWindow().getDecorView(), roots);
        for (ViewRootForTest root : roots) {
            List<SemanticsNode> nodes = new ArrayList<>();
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
            for (SemanticsNode node : nodes) {
                List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                if (texts != null && !texts.isEmpty() && texts.get(0).getText().equals(line)) {
                    androidx.compose.ui.geometry.Rect b = node.getBoundsInWindow();
                    bounds = new android.graphics.Rect((int) b.getLeft(), (int) b.getTop(), (int) b.getRight(), (int) b.getBottom());
                }
            }
        }
        if (bounds == null) {
            throw new AssertionError("no word-by-word line " + line + " in " + driver.texts());
        }
        View decor = driver.activity.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bitmap));
        int background = bitmap.getPixel(bounds.left, bounds.top);
        float[] ink = new float[bounds.width()];
        int first = -1;
        int last = -1;
        for (int x = 0; x < ink.length; x++) {
            for (int y = bounds.top; y < bounds.bottom; y++) {
                int pixel = bitmap.getPixel(bounds.left + x, y);
                ink[x] += Math.abs(android.graphics.Color.red(pixel) - android.graphics.Color.red(background))
                        + Math.abs(android.graphics.Color.green(pixel) - android.graphics.Color.green(background))
                        + Math.abs(android.graphics.Color.blue(pixel) - android.graphics.Color.blue(background));
            }
            if (ink[x] > 0) {
                first = first < 0 ? x : first;
                last = x;
            }
        }
        assertTrue("no ink in " + bounds, first >= 0);
        int cut = first + Math.round(split * (last - first));
        float before = 0;
        float after = 0;
        for (int x = first; x <= last; x++) {
            if (x < cut) {
                before += ink[x];
            } else {
                after += ink[x];
            }
        }
        return new float[] {before / (cut - first), after / (last - cut + 1)};
    }

    /**
     * A user LX script whose wy source plays the songs (musicUrl, as OnlineJobsTest.wyScript) and serves the lyric action,
     * from the GD api (search by name, then lyric), only for songs whose name starts with 晨.
     */
    static String lyricScript() {
        return "/**\n * @name GD Lyrics\n * @version 1.0\n */\n"
                + "const { EVENT_NAMES, request, on, send } = globalThis.lx\n"
                + "const gd = 'https://music-api.gdstudio.xyz/api.php?source=netease&types='\n"
                + "on(EVENT_NAMES.request, ({ source, action, info }) => {\n"
                + "  if (action === 'musicUrl') return new Promise((resolve, reject) => request(gd + 'url&id=' + (info.musicInfo.songmid || info.musicInfo.id)"
                + " + '&q=' + info.type, { method: 'GET' }, (err, resp) => err ? reject(err) : resolve(resp.body.url)))\n"
                + "  if (action !== 'lyric') return Promise.reject(new Error('action not supported'))\n"
                + "  if (!info.musicInfo.name.startsWith('晨')) return Promise.reject(new Error('no lyric'))\n"
                + "  return new Promise((resolve, reject) => {\n"
                + "    request(gd + 'search&name=' + encodeURIComponent(info.musicInfo.name), { method: 'GET' }, (err, resp) => {\n"
                + "      if (err || !resp.body.length) return reject(err || new Error('no song'))\n"
                + "      request(gd + 'lyric&id=' + resp.body[0].id, { method: 'GET' },\n"
                + "        (err2, resp2) => err2 ? reject(err2) : resolve({ lyric: resp2.body.lyric, tlyric: resp2.body.tlyric, rlyric: '[00:05.00]shan lu hai mei xing' }))\n"
                + "    })\n"
                + "  })\n"
                + "})\n"
                + "send(EVENT_NAMES.inited, { sources: { wy: { name: 'WY', type: 'music', actions: ['musicUrl', 'lyric'], qualitys: ['128k'] } } })\n";
    }

    /**
     * The notification's desktop lyrics action (tapped; overlay permission granted) turns the desktop lyrics window
     * on, showing the current line and following the position, with its control card (a larger line from its style
     * section), and off again, the settings row showing the same state; with notification lyrics on (the
     * settings switch), the playing line replaces the title of the posted media notification. The song is started by
     * a tap on its row and held by the mini player (as PlaybackJobsTest does, with its real-time audio output).
     */
    @Test
    @Config(shadows = UpdateJobsTest.DeviceAudioOut.class)
    public void desktopLyricsFromTheNotificationAndNotificationLyrics() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        scanSongs(GlobalContext.INSTANCE.get(), lyricsText());
        PlaybackController playback = PlaybackJobsTest.tapFirst(driver);
        driver.tap("暂停播放");
        driver.idle(100);
        String line = "Line " + (playback.mediaController.getCurrentPosition() / 2000 + 1) + " of the tide";
        driver.run("allow:overlay");
        driver.run("notify:开启桌面歌词");
        // The service's lyrics loop (the first commit's LxSourceSyncCoroutine: it polls the current track every 100 ms)
        // loads the song's lyrics a little after the song starts, not at once.
        List<String> shown = WebDavJobsTest.waitFor(driver, t -> t.contains(line));
        assertTrue(line + " in " + shown, shown.contains(line));
        playback.mediaController.seekTo(13000);
        driver.idle(1000);
        assertTrue(driver.texts().toString(), driver.texts().contains("Line 7 of the tide") && !driver.texts().contains("Line 1 of the tide"));
        // The window's control card (WordCardPage, under the line while unlocked): its style section sizes the line.
        driver.tap("调整歌词样式");
        driver.idle(500);
        assertTrue(driver.texts().toString(), driver.texts().contains("自动配色") && driver.texts().contains("20"));
        driver.tap("放大歌词");
        driver.idle(500);
        assertTrue(driver.texts().toString(), driver.texts().contains("21"));

        // The settings row shows the state the notification's action set, both ways.
        driver.tap("我的");
        driver.idle(1000);
        driver.tap("设置");
        driver.idle(1500);
        assertRow(driver, "桌面歌词", "已开启");
        driver.run("notify:关闭桌面歌词");
        assertRow(driver, "桌面歌词", "已关闭");
        driver.idle(1000);
        assertTrue(driver.texts().toString(), !driver.texts().contains("Line 7 of the tide"));

        driver.tap("通知栏歌词");
        assertRow(driver, "通知栏歌词", "已开启");
        driver.back();
        driver.idle(500);
        driver.tap("继续播放");
        String title = "";
        for (int i = 0; i < 50 && !title.startsWith("Line "); i++) {
            PlaybackJobsTest.settle(driver, 1);
            title = String.valueOf(PlaybackJobsTest.notification().extras.getCharSequence(Notification.EXTRA_TITLE));
        }
        // Played on from 13 s: the line of 12-14 s, or of 14-16 s.
        assertTrue(title, title.matches("Line [78] of the tide"));
        assertEquals("Morning Tide - Ann Arbor", String.valueOf(PlaybackJobsTest.notification().extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    /**
     * The settings page (Mine -> 设置) shows the player and lyric switches; 桌面歌词 without the overlay
     * permission opens the system page for it and stays off (back from it still without, a toast asks for it); back
     * from it once allowed there, the desktop lyrics window is up with the current line, 锁定桌面歌词 lets touches pass through it;
     * 通知栏歌词 on and off again gives the notification its title back.
     */
    @Test
    public void thePlayerAndLyricSettingsChangeWhatIsShown() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        PlaybackController playback = playHeld(driver);
        driver.tap("我的");
        driver.idle(1000);
        driver.tap("设置");
        driver.idle(1500);
        List<String> texts = driver.texts();
        for (String text : new String[] {"播放控件歌词", "通知栏歌词", "桌面歌词", "锁定桌面歌词", "封面强调色"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        assertTrue(texts.toString(), !texts.contains("Line 1 of the tide"));
        driver.tap("桌面歌词");
        driver.idle(1000);
        Intent page = Shadows.shadowOf(driver.activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", page.getAction());
        assertEquals("package:com.alvetra.player", page.getDataString());
        Shadows.shadowOf(driver.activity).receiveResult(page, android.app.Activity.RESULT_CANCELED, null);
        driver.idle(1000);
        assertEquals("请允许显示在其他应用上层后开启桌面歌词", ShadowToast.getTextOfLatestToast());
        assertRow(driver, "桌面歌词", "已关闭");

        driver.tap("桌面歌词");
        driver.run("allow:overlay");
        List<String> shown = WebDavJobsTest.waitFor(driver, t -> t.contains("Line 1 of the tide"));
        assertTrue(shown.toString(), shown.contains("Line 1 of the tide"));
        assertRow(driver, "桌面歌词", "已开启");
        assertEquals(0, overlayFlags() & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        driver.tap("锁定桌面歌词");
        // The switch is stored through DataStore (its own threads): real time as well as looper time.
        for (int i = 0; i < 20 && (overlayFlags() & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0; i++) {
            Thread.sleep(50);
            driver.idle(250);
        }
        assertEquals(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, overlayFlags() & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        driver.tap("通知栏歌词");
        assertRow(driver, "通知栏歌词", "已开启");
        playback.mediaController.setRepeatMode(Player.REPEAT_MODE_ONE);
        playback.mediaController.play();
        for (int i = 0; i < 30 && !String.valueOf(playback.mediaController.getMediaMetadata().title).startsWith("Line "); i++) {
            Thread.sleep(100);
            driver.idle(100);
        }
        assertTrue(String.valueOf(playback.mediaController.getMediaMetadata().title).startsWith("Line "));
        driver.tap("通知栏歌词");
        for (int i = 0; i < 10 && !"Morning Tide".equals(String.valueOf(playback.mediaController.getMediaMetadata().title)); i++) {
            Thread.sleep(100);
            driver.idle(100);
        }
        assertEquals("Morning Tide", String.valueOf(playback.mediaController.getMediaMetadata().title));
    }

    /**
     * Lyric display: 显示译词 on the settings page (Mine -> 设置) switched off takes the translation
     * off the player's lyrics pane (an online song whose lyric script answers a lyric and its translation); switched on
     * again, the translation is back under its line; 显示音译 on shows the script's romanisation (its rlyric) in its
     * place.
     */
    @Test
    public void theTranslationSwitchOfTheSettingsChangesTheLyricsPane() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        for (String step : new String[] {"tap:我的", "tap:更多音源", "tap:在线音源", "tap:导入脚本"}) {
            driver.run(step);
        }
        WebDavJobsTest.fill(driver, 0, lyricScript());
        driver.run("tap:导入文本");
        OnlineJobsTest.waitFor(driver, "GD Lyrics");
        driver.back();
        driver.idle(300);
        driver.back();
        driver.idle(300);
        switchRow(driver, "显示译词");
        openPlaylistSongLyrics(driver);
        List<String> texts = OnlineJobsTest.waitFor(driver, "山路还没醒");
        assertTrue(texts.toString(), texts.contains("山路还没醒") && !texts.contains("The mountain road is not awake yet"));

        switchAndReopen(driver, "显示译词");
        texts = OnlineJobsTest.waitFor(driver, "The mountain road is not awake yet");
        assertTrue(texts.toString(), texts.contains("山路还没醒") && texts.contains("The mountain road is not awake yet"));

        switchAndReopen(driver, "显示音译");
        texts = OnlineJobsTest.waitFor(driver, "shan lu hai mei xing");
        assertTrue(texts.toString(), texts.contains("山路还没醒") && texts.contains("shan lu hai mei xing")
                && !texts.contains("The mountain road is not awake yet"));
    }

    /** Back to the tabs, [row] switched on the settings page, then the song's lyrics page again. */
    private static void switchAndReopen(AppStart.Driver driver, String row) throws Exception {
        driver.back();
        driver.idle(300);
        driver.back();
        driver.idle(300);
        switchRow(driver, row);
        OnlineJobsTest.waitFor(driver, "晨雾里的灯");
        driver.tap("晨雾里的灯");
        driver.idle(1500);
        if (!driver.texts().contains("山路还没醒")) {
            assertTrue(driver.swipe(720f));
        }
    }

    /** Mine -> 设置 -> [row] (stored through DataStore on its own threads: waits for the row's new state), then back. */
    static void switchRow(AppStart.Driver driver, String row) throws Exception {
        driver.tapLast("我的");
        driver.idle(1000);
        driver.tap("设置");
        driver.idle(1500);
        List<String> texts = driver.texts();
        String was = texts.get(texts.indexOf(row) + 1);
        driver.tap(row);
        for (int i = 0; i < 20 && (texts = driver.texts()).get(texts.indexOf(row) + 1).equals(was); i++) {
            Thread.sleep(50);
            driver.idle(250);
        }
        driver.back();
        driver.idle(500);
    }

    /**
     * Scans the songs (the first with 20 lines of lyrics, one every 2 s) and plays the first as a songs row tap does;
     * the player is held still (under Robolectric a song plays through in a moment), so that only the test moves it.
     */
    static PlaybackController playHeld(AppStart.Driver driver) throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        List<SongScanItem> songs = scanSongs(koin, lyricsText());
        PlaybackController playback = (PlaybackController) koin.get(Reflection.getOrCreateKotlinClass(PlaybackControl.class), null, null);
        playback.setQueue(songs.get(0).id, songs);
        playback.mediaController.pause();
        driver.idle(500);
        return playback;
    }

    static String lyricsText() {
        StringBuilder lrc = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            lrc.append(String.format("[00:%02d.00]Line %d of the tide\n", i * 2, i + 1));
        }
        return lrc.toString();
    }

    /** Asserts that the settings row [title] shows [state] (已开启 / 已关闭), waiting for DataStore's own threads. */
    static void assertRow(AppStart.Driver driver, String title, String state) throws InterruptedException {
        List<String> texts = WebDavJobsTest.waitFor(driver, t -> t.contains(title) && state.equals(t.get(t.indexOf(title) + 1)));
        assertEquals(texts.toString(), state, texts.get(texts.indexOf(title) + 1));
    }

    /** The window flags of the desktop lyrics window (the application overlay among the window manager's windows). */
    @SuppressWarnings("unchecked")
    static int overlayFlags() throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field field = global.getClass().getDeclaredField("mParams");
        field.setAccessible(true);
        Integer flags = null;
        for (WindowManager.LayoutParams params : new ArrayList<>((List<WindowManager.LayoutParams>) field.get(global))) {
            if (params.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                flags = params.flags;
            }
        }
        assertTrue("no desktop lyrics window", flags != null);
        return flags;
    }

    /** 探索 -> 山间清晨民谣 -> plays 晨雾里的灯 (paused), opens the player and pages to its lyrics. */
    private static PlaybackController openPlaylistSongLyrics(AppStart.Driver driver) throws Exception {
        driver.tap("探索");
        OnlineJobsTest.waitFor(driver, "山间清晨民谣");
        driver.tap("山间清晨民谣");
        OnlineJobsTest.waitFor(driver, "晨雾里的灯");
        driver.tap("晨雾里的灯");
        driver.idle(500);
        PlaybackController playback = (PlaybackController) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(PlaybackControl.class), null, null);
        playback.mediaController.pause();
        driver.back();
        driver.idle(300);
        OnlineJobsTest.waitFor(driver, "晨雾里的灯");
        driver.tap("晨雾里的灯");
        driver.idle(1500);
        assertTrue(driver.swipe(720f));
        return playback;
    }

    private static void collectRoots(View view, List<ViewRootForTest> roots) {
        if (view instanceof ViewRootForTest) {
            roots.add((ViewRootForTest) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRoots(((ViewGroup) view).getChildAt(i), roots);
            }
        }
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** Two tagged songs in a folder (the first with lyrics), scanned into the library; sorted by title. */
    @SuppressWarnings("unchecked")
    static List<SongScanItem> scanSongs(Koin koin, String lyrics) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "music");
        dir.mkdirs();
        tagged(new File(dir, "a.wav"), "Morning Tide", "Ann Arbor", 40, lyrics);
        tagged(new File(dir, "b.wav"), "Night Train", "Bob Lane", 100, null);
        MusicScanner scanner = (MusicScanner) koin.get(Reflection.getOrCreateKotlinClass(MusicScanner.class), null, null);
        LocalSource source = new LocalSource("folder1", "Music", SourceType.LOCAL, null, dir.getAbsolutePath(), null, 0L, 0L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> scanner.scanOne(source, false, cont));
        SongSource library = (SongSource) koin.get(Reflection.getOrCreateKotlinClass(SongSource.class), null, null);
        List<SongScanItem> songs = new ArrayList<>((List<SongScanItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(library.observeSongs(), cont)));
        songs.sort((a, b) -> a.title.compareTo(b.title));
        return songs;
    }

    static void tagged(File file, String title, String artist, int seconds, String lyrics) throws Exception {
        PlaybackJobsTest.writeWav(file, seconds);
        AudioFile audio = AudioFileIO.read(file);
        Tag tag = audio.getTagOrCreateAndSetDefault();
        tag.setField(FieldKey.TITLE, title);
        tag.setField(FieldKey.ARTIST, artist);
        if (lyrics != null) {
            tag.setField(FieldKey.LYRICS, lyrics);
        }
        audio.commit();
    }
}
