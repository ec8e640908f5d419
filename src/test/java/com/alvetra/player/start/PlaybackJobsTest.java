package com.alvetra.player.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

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

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.FavoriteSongsRepository;
import unnamed.LocalSource;
import unnamed.MusicScanner;
import unnamed.PlaybackControl;
import unnamed.PlaybackController;
import unnamed.QueueSnapshot;
import unnamed.QueueSnapshotStore;
import unnamed.SongScanItem;
import unnamed.SongSource;
import unnamed.SourceType;

/**
 * Playback jobs through the start. The library gets its songs as the local scan makes them (tagged WAV files in a folder,
 * scanned by MusicScanner through the media stand-ins); a song is played by tapping its row in 歌单 -> 歌曲 (as
 * LibraryJobsTest reaches it), through the bound PlaybackService; the audio output plays in real time
 * (UpdateJobsTest.DeviceAudioOut), so the player reaches "playing".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class, UpdateJobsTest.DeviceAudioOut.class})
public class PlaybackJobsTest {

    /**
     * A tapped library song plays through PlaybackService: the dock's mini player shows it playing and its
     * position advances; becoming noisy
     * pauses it and the media notification carries it with the custom commands; its next button moves to the next
     * song of the queue, and the service's player plays that song.
     */
    @Test
    public void aLibrarySongPlaysThroughThePlaybackService() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        List<SongScanItem> songs = scanSongs(GlobalContext.INSTANCE.get());
        assertEquals(2, songs.size());
        PlaybackController playback = tapFirst(driver);
        assertEquals(songs.get(0).id, playback.currentSongIdState.getValue());
        List<String> texts = driver.texts();
        // The mini player shows the song and offers 暂停播放 while it plays, and its queue.
        assertTrue(texts.toString(), texts.contains("Morning Tide") && texts.contains("Ann Arbor") && texts.contains("暂停播放") && texts.contains("打开播放队列"));
        long at = playback.mediaController.getCurrentPosition();
        settle(driver, 2);
        assertTrue(at + " -> " + playback.mediaController.getCurrentPosition(), playback.mediaController.getCurrentPosition() > at);

        // Headphones unplugged (becoming noisy): the player pauses; the media notification shows the song with the
        // app's custom commands (favourite, desktop lyrics).
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        settle(driver, 3);
        assertFalse(playback.mediaController.getPlayWhenReady());
        assertEquals("Morning Tide", String.valueOf(notification().extras.getCharSequence(Notification.EXTRA_TITLE)));
        List<String> actions = notificationActions();
        assertTrue(actions.toString(), actions.contains("标记我喜欢") && actions.contains("开启桌面歌词"));
        driver.tap("继续播放");
        driver.idle(100);
        assertTrue(playback.mediaController.getPlayWhenReady());

        // The mini player skips by a swipe only: the player screen's next button, then back to the mini player.
        driver.tap("Morning Tide");
        driver.idle(1500);
        driver.tap("下一首");
        driver.idle(100);
        driver.back();
        driver.idle(1500);
        assertEquals(songs.get(1).id, playback.currentSongIdState.getValue());
        assertTrue(driver.texts().toString(), driver.texts().contains("Night Train") && driver.texts().contains("Bob Lane"));

        for (int i = 0; i < 50 && playback.mediaController.getCurrentPosition() < 500; i++) {
            settle(driver, 1);
        }
        assertEquals(null, playback.mediaController.getPlayerError());
        assertEquals(1, playback.mediaController.getCurrentMediaItemIndex());
        assertTrue(String.valueOf(playback.mediaController.getCurrentPosition()), playback.mediaController.getCurrentPosition() >= 500);
        assertTrue(driver.texts().toString(), driver.texts().contains("Night Train") && driver.texts().contains("暂停播放"));
    }

    /**
     * The mini player opens the player screen: song, source, times, transport, play mode, favourite, queue;
     * next moves the screen's title to the next song; the play mode button cycles the player's repeat mode and shuffle.
     */
    @Test
    public void theMiniPlayerOpensThePlayerScreen() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        PlaybackController playback = playFirst(driver);
        driver.tap("Morning Tide");
        driver.idle(1500);
        List<String> texts = driver.texts();
        for (String text : new String[] {"Ann Arbor", "local", "上一首", "下一首", "顺序播放", "收藏", "播放队列", "更多"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        assertTrue(texts.toString(), texts.contains("10:00") || texts.contains("1:40"));
        // The player screen covers the 歌单 page, the mini player and the tab bar: none of them is on the screen.
        assertTrue(texts.toString(), !texts.contains("我喜欢") && !texts.contains("歌曲") && !texts.contains("探索"));

        // Seek: the bar released at the middle moves the player there.
        driver.slide(0.5f);
        driver.idle(500);
        assertTrue(String.valueOf(playback.mediaController.getCurrentPosition()),
                Math.abs(playback.mediaController.getCurrentPosition() - 300000) < 2000);
        assertTrue(driver.texts().toString(), driver.texts().contains("5:00"));

        driver.tap("下一首");
        driver.idle(1000);
        texts = driver.texts();
        // The player screen's title follows (it stayed on Morning Tide).
        assertTrue(texts.toString(), texts.contains("Night Train") && texts.contains("Bob Lane") && !texts.contains("Morning Tide"));
        driver.tap("上一首");
        driver.idle(1000);
        assertEquals(0, playback.mediaController.getCurrentMediaItemIndex());
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("Morning Tide") && !texts.contains("Night Train"));

        // Favourite: the current song is stored among the favourites.
        driver.tap("收藏");
        settle(driver, 5);
        FavoriteSongsRepository favorites = (FavoriteSongsRepository) GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(FavoriteSongsRepository.class), null, null);
        Object current = playback.currentSongIdState.getValue();
        assertTrue(favorites.getFavoriteSongsState().getValue().tracks.stream().anyMatch(song -> song.id.equals(current)));
        // The media notification's favourite command follows.
        settle(driver, 2);
        assertTrue(notificationActions().toString(), notificationActions().contains("取消我喜欢"));

        // The play mode button steps through the four modes; the player's repeat mode and shuffle follow each tap. The
        // bubble a tap opens (all four names) is let hide (its timer runs in real time) before the button's own name is read.
        String[] modes = {"顺序播放", "列表循环", "单曲循环", "随机播放", "顺序播放"};
        int[] repeat = {0, 2, 1, 2, 0};
        for (int i = 1; i < modes.length; i++) {
            driver.tap(modes[i - 1]);
            driver.run("wait:2500");
            texts = driver.texts();
            assertTrue(texts.toString(), texts.contains(modes[i]) && !texts.contains(modes[i - 1]));
            assertEquals(modes[i], repeat[i], playback.mediaController.getRepeatMode());
            assertEquals(modes[i], i == 3, playback.mediaController.getShuffleModeEnabled());
        }

        // The back key closes the player screen: the 歌单 page and the tab bar are shown again.
        driver.back();
        driver.idle(1500);
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("我喜欢") && texts.contains("歌曲") && texts.contains("探索") && !texts.contains("播放队列"));
    }

    /**
     * The player screen's queue lists the queue; its arrow moves a song up and its x removes one (the other rows
     * stay listed); the queue is saved and a restart of the app (a new service and activity) restores it; clearing
     * empties the player's queue; a song row's 添加到播放队列 queues the song again.
     */
    @Test
    public void theQueueReordersRemovesIsRestoredAndClears() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        PlaybackController playback = playFirst(driver);
        driver.tap("Morning Tide");
        driver.idle(1500);
        driver.tap("播放队列");
        driver.idle(1000);
        List<String> queue = queueTexts(driver);
        assertTrue(queue.toString(), queue.contains("2") && queue.contains("清空")
                && queue.indexOf("Morning Tide") >= 0 && queue.indexOf("Morning Tide") < queue.indexOf("Night Train"));

        driver.tap("↑");
        driver.idle(1000);
        assertEquals("Night Train", playback.mediaController.getMediaItemAt(0).mediaMetadata.title.toString());
        queue = queueTexts(driver);
        assertTrue(queue.toString(), queue.indexOf("Night Train") >= 0 && queue.indexOf("Night Train") < queue.indexOf("Morning Tide"));

        driver.tap("×");
        driver.idle(1000);
        assertEquals(1, playback.mediaController.getMediaItemCount());
        queue = queueTexts(driver);
        assertTrue(queue.toString(), queue.contains("1") && queue.contains("Morning Tide") && !queue.contains("Night Train"));

        // The service saves the queue a second after it changed (written on an IO thread); the app then starts again
        // on the same device.
        driver.idle(1100);
        QueueSnapshotStore store = (QueueSnapshotStore) GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(QueueSnapshotStore.class), null, null);
        for (int i = 0; i < 50 && savedItems(store) != 1; i++) {
            settle(driver, 1);
        }
        assertEquals(1, savedItems(store));
        Object before = playback.mediaController;
        driver = AppStart.Driver.launch();
        driver.idle(500);
        assertTrue("connected to the new service", playback.mediaController != before && playback.mediaController.isConnected());
        assertEquals(1, playback.mediaController.getMediaItemCount());
        assertEquals("Morning Tide", playback.mediaController.getCurrentMediaItem().mediaMetadata.title.toString());
        assertTrue(driver.texts().toString(), driver.texts().contains("Morning Tide"));

        driver.tap("Morning Tide");
        driver.idle(1500);
        driver.tap("播放队列");
        driver.idle(1000);
        driver.tap("清空");
        driver.idle(500);
        driver.tap("确定");
        driver.idle(1000);
        assertEquals(0, playback.mediaController.getMediaItemCount());

        // A song row's 更多 -> 添加到播放队列 queues that song (back closes the queue sheet, then the player).
        driver.back();
        driver.idle(500);
        driver.back();
        driver.idle(500);
        driver.tap("歌单");
        driver.idle(200);
        driver.tap("歌曲");
        for (int i = 0; i < 50 && !driver.texts().contains("Night Train"); i++) {
            settle(driver, 1);
        }
        driver.tapAfter("Night Train", "更多");
        driver.idle(500);
        driver.tap("添加到播放队列");
        for (int i = 0; i < 50 && playback.mediaController.getMediaItemCount() == 0; i++) {
            settle(driver, 1);
        }
        assertEquals(1, playback.mediaController.getMediaItemCount());
        assertEquals("Night Train", playback.mediaController.getMediaItemAt(0).mediaMetadata.title.toString());
        // SuspendTask2 18: into an empty queue the song is set and played.
        assertTrue(playback.mediaController.getPlayWhenReady());
    }

    /**
     * The queue sheet with the same song queued twice: a tap on the later copy's row plays that copy, and that row's
     * arrow moves that copy up (not the first one).
     */
    @Test
    public void theQueueSheetActsOnTheTappedCopyOfASongQueuedTwice() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        PlaybackController playback = playFirst(driver);
        // Morning Tide, Night Train, Morning Tide
        playback.mediaController.addMediaItem(playback.mediaController.getMediaItemAt(0));
        driver.tap("Morning Tide");
        driver.idle(1500);
        driver.tap("播放队列");
        driver.idle(1000);
        List<String> queue = queueTexts(driver);
        assertTrue(queue.toString(), queue.contains("3") && queue.lastIndexOf("Morning Tide") > queue.indexOf("Night Train"));

        driver.tapLast("Morning Tide");
        driver.idle(1000);
        assertEquals(2, playback.mediaController.getCurrentMediaItemIndex());

        driver.tapLast("↑");
        driver.idle(1000);
        assertEquals("Night Train", playback.mediaController.getMediaItemAt(2).mediaMetadata.title.toString());
        assertEquals(1, playback.mediaController.getCurrentMediaItemIndex());
    }

    /** The service's media notification. */
    static Notification notification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return Shadows.shadowOf(manager).getAllNotifications().get(0);
    }

    /** The titles of the media notification's actions. */
    static List<String> notificationActions() {
        List<String> actions = new java.util.ArrayList<>();
        for (Notification.Action action : notification().actions) {
            actions.add(String.valueOf(action.title));
        }
        return actions;
    }

    /** How many songs the saved queue holds (-1: none saved). */
    static int savedItems(QueueSnapshotStore store) throws Exception {
        QueueSnapshot snapshot = (QueueSnapshot) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.load(cont));
        return snapshot == null ? -1 : snapshot.getItems().size();
    }

    /** The texts of the queue sheet (from its title on). */
    static List<String> queueTexts(AppStart.Driver driver) {
        List<String> texts = driver.texts();
        return texts.subList(texts.lastIndexOf("播放队列"), texts.size());
    }

    /** 歌单 -> 歌曲 (the songs scanned), a tap on the first song's row, then back to 歌单 (the 歌曲 page has no dock) until it plays. */
    static PlaybackController tapFirst(AppStart.Driver driver) throws Exception {
        driver.tap("歌单");
        driver.idle(200);
        driver.tap("歌曲");
        for (int i = 0; i < 50 && !driver.texts().contains("Morning Tide"); i++) {
            settle(driver, 1);
        }
        driver.tap("Morning Tide");
        driver.back();
        for (int i = 0; i < 50 && !driver.texts().contains("暂停播放"); i++) {
            settle(driver, 1);
        }
        return (PlaybackController) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(PlaybackControl.class), null, null);
    }

    /** Scans the two songs, plays the first one by its row and pauses it by the mini player. */
    static PlaybackController playFirst(AppStart.Driver driver) throws Exception {
        scanSongs(GlobalContext.INSTANCE.get());
        PlaybackController playback = tapFirst(driver);
        // Held still, so the queue does not move on under the test.
        driver.tap("暂停播放");
        driver.idle(100);
        assertFalse(playback.mediaController.getPlayWhenReady());
        return playback;
    }

    /** Lets the player thread and the screen catch up: real time for the player, looper time for the screen. */
    static void settle(AppStart.Driver driver, int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(100);
            driver.idle(50);
        }
    }

    /** Two tagged songs in a folder, scanned into the library; sorted by title. */
    @SuppressWarnings("unchecked")
    static List<SongScanItem> scanSongs(Koin koin) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "music");
        dir.mkdirs();
        tagged(new File(dir, "a.wav"), "Morning Tide", "Ann Arbor", "Coast", 600);
        tagged(new File(dir, "b.wav"), "Night Train", "Bob Lane", "Rails", 100);
        MusicScanner scanner = (MusicScanner) koin.get(Reflection.getOrCreateKotlinClass(MusicScanner.class), null, null);
        LocalSource source = new LocalSource("folder1", "Music", SourceType.LOCAL, null, dir.getAbsolutePath(), null, 0L, 0L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> scanner.scanOne(source, false, cont));
        SongSource library = (SongSource) koin.get(Reflection.getOrCreateKotlinClass(SongSource.class), null, null);
        List<SongScanItem> songs = new java.util.ArrayList<>((List<SongScanItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(library.observeSongs(), cont)));
        songs.sort((a, b) -> a.title.compareTo(b.title));
        return songs;
    }

    static void tagged(File file, String title, String artist, String album, int seconds) throws Exception {
        writeWav(file, seconds);
        AudioFile audio = AudioFileIO.read(file);
        Tag tag = audio.getTagOrCreateAndSetDefault();
        tag.setField(FieldKey.TITLE, title);
        tag.setField(FieldKey.ARTIST, artist);
        tag.setField(FieldKey.ALBUM, album);
        audio.commit();
    }

    /** A mono 16-bit 8 kHz WAV of a 440 Hz tone. */
    static void writeWav(File file, int seconds) throws Exception {
        int rate = 8000;
        int n = rate * seconds;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write("RIFF".getBytes());
        le(data, 36 + n * 2, 4);
        data.write("WAVEfmt ".getBytes());
        le(data, 16, 4);
        le(data, 1, 2);
        le(data, 1, 2);
        le(data, rate, 4);
        le(data, rate * 2, 4);
        le(data, 2, 2);
        le(data, 16, 2);
        data.write("data".getBytes());
        le(data, n * 2, 4);
        for (int i = 0; i < n; i++) {
            le(data, (int) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)), 2);
        }
        Files.write(file.toPath(), data.toByteArray());
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int k = 0; k < bytes; k++) {
            out.write((value >> (8 * k)) & 0xFF);
        }
    }
}
