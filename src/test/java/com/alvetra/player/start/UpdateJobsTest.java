package com.alvetra.player.start;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import unnamed.PlaybackControl;
import unnamed.PlaybackController;
import unnamed.SongScanItem;
import unnamed.SourceType;
import unnamed.UpdateManager;

/**
 * Mine -> 设置 -> 应用更新: the page checks the update stand-in (release 9.1.0), 下载 hands the package to the
 * system's DownloadManager, played by the start (AppStart.SystemDownloads: it fetches the enqueued URL into the request's
 * destination, marks it successful, sends DOWNLOAD_COMPLETE), the app's receiver then verifies the package (a tampered
 * one is refused); install is refused while a song plays, then, paused, opens the unknown apps page and, allowed, the installer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class,
        AppStart.SystemDownloads.class, AppStart.SystemPackages.class, UpdateJobsTest.DeviceAudioOut.class})
public class UpdateJobsTest {
    /**
     * The device's audio output: it plays what it is given in real time (by the clock the app runs on), so its play
     * position follows the clock; Robolectric's own track reports everything written as played at once (the player
     * then races through the song and keeps buffering, never "playing").
     */
    @org.robolectric.annotation.Implements(android.media.AudioTrack.class)
    public static class DeviceAudioOut extends org.robolectric.shadows.ShadowAudioTrack {
        @org.robolectric.annotation.RealObject
        private android.media.AudioTrack track;
        private long playingSince = -1;
        private long playedBefore;

        @org.robolectric.annotation.Implementation
        @Override
        protected void play() {
            super.play();
            if (playingSince < 0) playingSince = android.os.SystemClock.uptimeMillis();
        }

        @org.robolectric.annotation.Implementation
        protected void pause() {
            if (playingSince >= 0) playedBefore += android.os.SystemClock.uptimeMillis() - playingSince;
            playingSince = -1;
        }

        @org.robolectric.annotation.Implementation
        @Override
        protected void flush() {
            super.flush();
            playedBefore = 0;
            if (playingSince >= 0) playingSince = android.os.SystemClock.uptimeMillis();
        }

        @org.robolectric.annotation.Implementation
        @Override
        protected int getPlaybackHeadPosition() {
            long ms = playedBefore + (playingSince < 0 ? 0 : android.os.SystemClock.uptimeMillis() - playingSince);
            return (int) Math.min(super.getPlaybackHeadPosition(), ms * track.getSampleRate() / 1000);
        }
    }

    /**
     * From the start: Mine -> 设置 -> 应用更新 finds the stand-in's 9.1.0; 下载 goes to the system's DownloadManager
     * (the start's: it fetches the enqueued URL and sends DOWNLOAD_COMPLETE; the test tampers with the first); a
     * completion of another download is ignored; the app's own one is verified (size, sha256, package, version and signer: the stand-in serves a
     * package signed with the installed app's release key), and 安装 is refused while a song plays.
     */
    @Test
    public void checkDownloadVerifyAndInstallRefusedWhilePlaying() throws Exception {
        // A fresh process: the update manager is a process-wide object (its first Context, its state).
        java.lang.reflect.Field single = UpdateManager.class.getDeclaredField("instance");
        single.setAccessible(true);
        single.set(null, null);
        checkDownloadVerifyAndInstall();
    }

    /** A song plays (the player's queue set as a songs row tap sets it): a WAV tone in the app's files. */
    static PlaybackController playASong(AppStart.Driver driver) throws Exception {
        File wav = new File(RuntimeEnvironment.getApplication().getFilesDir(), "music/tone.wav");
        wav.getParentFile().mkdirs();
        int rate = 8000, n = rate * 600;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(n * 2);
        for (int i = 0; i < n; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        Files.write(wav.toPath(), b.array());
        SongScanItem song = new SongScanItem("tone", "folder1", wav.getPath(), "Tone", "Ann Arbor", "Coast", 600000L, 600L, null, null,
                null, null, null, null, null, null, SourceType.LOCAL, 0, null);
        PlaybackController playback = (PlaybackController) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(PlaybackControl.class), null, null);
        playback.setQueue(song.id, java.util.Collections.singletonList(song));
        driver.idle(100);
        untilPlaying(driver, playback);
        assertTrue("a song plays", Boolean.TRUE.equals(playback.isPlayingFlow.getValue()));
        return playback;
    }

    /**
     * Lets the player's loader catch up (real time, the screen's clock held: under Robolectric the screen's clock runs
     * the player ahead of its loader, which then buffers) until the player reports playing.
     */
    static void untilPlaying(AppStart.Driver driver, PlaybackController playback) throws InterruptedException {
        for (int i = 0; i < 100 && !Boolean.TRUE.equals(playback.isPlayingFlow.getValue()); i++) {
            Thread.sleep(50);
            driver.idle(0);
        }
    }

    private void checkDownloadVerifyAndInstall() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        PlaybackController playback = playASong(driver);
        driver.tap("我的");
        driver.idle(300);
        driver.tap("设置");
        driver.idle(300);
        driver.tap("应用更新");
        waitForLaid(driver, "发现新版本 9.1.0");
        assertTrue(driver.texts().toString(), driver.texts().contains("当前版本 0.9.17"));
        // 自动检查更新 off (the switch's reference, DispatchingContinuation 23): stored and shown.
        driver.tap("自动检查更新");
        driver.idle(300);
        assertTrue("auto check off", !UpdateManager.getInstance(RuntimeEnvironment.getApplication()).updateState.getValue().autoCheckEnabled);
        driver.tap("下载");
        waitForLaid(driver, "正在下载安装包");

        // A tampered package first: the system's download delivers bytes that differ from the announced ones (one byte
        // changed, same size); the app's check refuses it (the sha256 rule), drops the download and offers 下载 again.
        long id = AppStart.SystemDownloads.pending.remove();
        File apk = AppStart.SystemDownloads.fetch(id);
        byte[] bytes = Files.readAllBytes(apk.toPath());
        bytes[bytes.length / 2] ^= 0x20;
        Files.write(apk.toPath(), bytes);
        // another download's completion: the receiver leaves the update as it is
        AppStart.SystemDownloads.announce(id + 7);
        waitForLaid(driver, "正在下载安装包");
        driver.idle(300);
        assertTrue(driver.texts().toString(), String.join("|", driver.texts()).contains("正在下载安装包"));
        AppStart.SystemDownloads.announce(id);
        UpdateManager updates = UpdateManager.getInstance(RuntimeEnvironment.getApplication());
        File shot = File.createTempFile("r8-update", ".png");
        for (int i = 0; i < 60 && (updates.updateState.getValue().error == null || !driver.texts().contains("下载")); i++) {
            driver.screenshot(shot);
            driver.idle(100);
            Thread.sleep(50);
        }
        unnamed.UpdateState refused = updates.updateState.getValue();
        assertTrue("tampered package refused: " + driver.texts(), refused.error != null && !refused.downloaded
                && refused.downloadId < 0 && !String.join("|", driver.texts()).contains("安装包已就绪"));
        // 下载 again: the real package this time, fetched and announced by the start's system as a wait goes by
        driver.tap("下载");
        driver.run("wait:1000");
        waitForLaid(driver, "安装包已就绪");
        untilPlaying(driver, playback);
        driver.tap("安装");
        waitForLaid(driver, "请先暂停音乐，再安装更新");
        // Paused, 安装 runs the install step (TaskContinuation 0): without the right to install unknown apps it opens
        // that system page; allowed, it hands the package to the system installer through the updates FileProvider.
        playback.togglePlayPause();
        driver.idle(300);
        driver.tap("安装");
        waitForLaid(driver, "允许安装后，请返回并再次点击安装");
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.Intent page = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertTrue(String.valueOf(page), "android.settings.MANAGE_UNKNOWN_APP_SOURCES".equals(page.getAction())
                && ("package:" + app.getPackageName()).equals(String.valueOf(page.getData())));
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        driver.tap("安装");
        waitForLaid(driver, "请在系统窗口确认安装，取消后可再次安装");
        android.content.Intent installer = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertTrue(String.valueOf(installer), "application/vnd.android.package-archive".equals(installer.getType())
                && String.valueOf(installer.getData()).startsWith("content://" + app.getPackageName() + ".updates/"));
    }

    /** Waits for [text]; lazy rows are listed once the page has been laid out (a draw does that). */
    static void waitForLaid(AppStart.Driver driver, String text) throws Exception {
        File shot = File.createTempFile("r8-update", ".png");
        for (int i = 0; i < 60; i++) {
            driver.screenshot(shot);
            driver.idle(100);
            if (String.join("|", driver.texts()).contains(text)) return;
            Thread.sleep(50);
        }
        assertTrue(text + " in " + driver.texts(), false);
    }
}
