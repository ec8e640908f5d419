package com.alvetra.player.start;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import android.app.DownloadManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSigningInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import java.security.CodeSigner;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import org.koin.core.context.GlobalContext;
import unnamed.PlaybackControl;
import unnamed.PlaybackController;
import unnamed.SongScanItem;
import unnamed.SourceType;
import unnamed.UpdateManager;

/**
 * Job 40: Mine -> 设置 -> 应用更新: the page checks the update stand-in (release 9.1.0), 下载 hands the package to the
 * system's DownloadManager; the test plays the system (fetches the enqueued URL into the request's destination, marks it
 * successful, sends DOWNLOAD_COMPLETE), the app's receiver then verifies the package (a tampered one is refused); install
 * is refused while a song plays (see the test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class,
        UpdateJobsTest.SystemDownloads.class, UpdateJobsTest.SystemPackages.class, UpdateJobsTest.DeviceAudioOut.class})
public class UpdateJobsTest {
    /**
     * Robolectric's DownloadManager with a query cursor whose numeric columns also read through getLong (the app reads
     * COLUMN_STATUS with getLong, as Android's cursor allows; Robolectric's own cursor answers it only through getInt).
     */
    @org.robolectric.annotation.Implements(DownloadManager.class)
    public static class SystemDownloads extends ShadowDownloadManager {
        @org.robolectric.annotation.Implementation
        @Override
        protected android.database.Cursor query(DownloadManager.Query query) {
            ShadowDownloadManager.ShadowQuery shadowQuery = Shadow.extract(query);
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] {
                    DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_REASON,
                    DownloadManager.COLUMN_TOTAL_SIZE_BYTES, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR,
                    DownloadManager.COLUMN_URI});
            for (long id : shadowQuery.getIds()) {
                DownloadManager.Request request = getRequest(id);
                if (request == null) continue;
                ShadowDownloadManager.ShadowRequest r = Shadow.extract(request);
                cursor.addRow(new Object[] {id, r.getStatus(), 0, r.getTotalSize(), r.getBytesSoFar(), String.valueOf(r.getUri())});
            }
            return cursor;
        }
    }

    /**
     * The device's package parser for a downloaded package (Robolectric's answers null for any file): reads the
     * package's AndroidManifest.xml (the update stand-in's text form: package, versionCode, versionName) and takes its
     * signers from the package's jar signature, checked as the jar is read (an entry that does not match its signature
     * makes the package unreadable). A file that is not such a package gives null, as on a device.
     */
    @org.robolectric.annotation.Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class SystemPackages extends ShadowApplicationPackageManager {
        @org.robolectric.annotation.Implementation
        @Override
        protected PackageInfo getPackageArchiveInfo(String archiveFilePath, int flags) {
            try (JarFile jar = new JarFile(new File(archiveFilePath), true)) {
                JarEntry manifest = jar.getJarEntry("AndroidManifest.xml");
                if (manifest == null) return null;
                String xml;
                try (InputStream in = jar.getInputStream(manifest)) {
                    xml = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                }
                for (java.util.Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    try (InputStream in = jar.getInputStream(e.nextElement())) {
                        in.readAllBytes();
                    }
                }
                Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                Matcher code = Pattern.compile("versionCode=\"(\\d+)\"").matcher(xml);
                Matcher name = Pattern.compile("versionName=\"([^\"]+)\"").matcher(xml);
                if (!pkg.find() || !code.find() || !name.find()) return null;
                PackageInfo info = new PackageInfo();
                info.packageName = pkg.group(1);
                info.versionName = name.group(1);
                info.setLongVersionCode(Long.parseLong(code.group(1)));
                CodeSigner[] signers = manifest.getCodeSigners();
                if ((flags & PackageManager.GET_SIGNING_CERTIFICATES) != 0 && signers != null) {
                    List<Signature> signatures = new ArrayList<>();
                    for (CodeSigner signer : signers) {
                        Certificate first = signer.getSignerCertPath().getCertificates().get(0);
                        signatures.add(new Signature(first.getEncoded()));
                    }
                    info.signingInfo = signing(signatures.toArray(new Signature[0]));
                }
                return info;
            } catch (Exception e) {
                return null;
            }
        }
    }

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

    static SigningInfo signing(Signature[] signatures) {
        SigningInfo info = Shadow.newInstanceOf(SigningInfo.class);
        ShadowSigningInfo shadow = Shadow.extract(info);
        shadow.setSignatures(signatures);
        return info;
    }

    /**
     * Job 40 from the start: Mine -> 设置 -> 应用更新 finds the stand-in's 9.1.0; 下载 goes to the system's DownloadManager
     * (played by the test: it fetches the enqueued URL and sends DOWNLOAD_COMPLETE); a completion of another download
     * is ignored; the app's own one is verified (size, sha256, package, version and signer: the stand-in serves a
     * package signed with the installed app's release key), and 安装 is refused while a song plays.
     */
    @Test
    public void checkDownloadVerifyAndInstallRefusedWhilePlaying() throws Exception {
        // A fresh process: the update manager is a process-wide object (its first Context, its state).
        java.lang.reflect.Field single = UpdateManager.class.getDeclaredField("instance");
        single.setAccessible(true);
        single.set(null, null);
        // The installed app: the manifest's 0.9.17 from the same publisher (signed with the release key its update server signs with).
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        ShadowPackageManager packages = Shadow.extract(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo installed = packages.getInternalMutablePackageInfo(packageName);
        installed.signingInfo = signing(new Signature[] {new Signature(standins.UpdateStandIn.RELEASE_KEY.certificate().getEncoded())});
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
        driver.tap("下载");
        waitForLaid(driver, "正在下载安装包");

        // A tampered package first: the system's download delivers bytes that differ from the announced ones (one byte
        // changed, same size); the app's check refuses it (the sha256 rule), drops the download and offers 下载 again.
        long id = deliver(true);
        // another download's completion: the receiver leaves the update as it is
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 7));
        waitForLaid(driver, "正在下载安装包");
        driver.idle(300);
        assertTrue(driver.texts().toString(), String.join("|", driver.texts()).contains("正在下载安装包"));
        complete(id);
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
        // 下载 again: the real package this time
        driver.tap("下载");
        waitForLaid(driver, "正在下载安装包");
        complete(deliver(false));
        waitForLaid(driver, "安装包已就绪");
        untilPlaying(driver, playback);
        driver.tap("安装");
        waitForLaid(driver, "请先暂停音乐，再安装更新");
    }

    /**
     * Plays the system's download of the app's latest request: fetches its URL into the request's destination (with
     * [tamper], one byte of the middle changed), marks it successful. Returns its id.
     */
    private static long deliver(boolean tamper) throws Exception {
        DownloadManager manager = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        ShadowDownloadManager system = Shadow.extract(manager);
        long id = -1;
        DownloadManager.Request request = null;
        for (long i = 0; i < 8; i++) {
            if (system.getRequest(i) != null) {
                request = system.getRequest(i);
                id = i;
            }
        }
        assertTrue("a download enqueued", request != null);
        ShadowDownloadManager.ShadowRequest download = Shadow.extract(request);
        File target = new File(download.getDestination().getPath());
        target.getParentFile().mkdirs();
        try (InputStream in = new URL(download.getUri().toString()).openStream()) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        if (tamper) {
            byte[] bytes = Files.readAllBytes(target.toPath());
            bytes[bytes.length / 2] ^= 0x20;
            Files.write(target.toPath(), bytes);
        }
        download.setTotalSize(target.length());
        download.setBytesSoFar(target.length());
        download.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        return id;
    }

    /** The system's DOWNLOAD_COMPLETE for download [id]. */
    private static void complete(long id) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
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
