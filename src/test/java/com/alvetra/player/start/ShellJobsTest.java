package com.alvetra.player.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.RealObject;

/** The start's network callback and the shell's parts (Settings from outside; diagnostics and the crash log) through the start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ShellJobsTest.CrashLeftOver.class})
public class ShellJobsTest {
    static final String PREVIOUS_CRASH = "crash of the previous run";

    /**
     * ProviderStart, and before the application's start goes on: the crash log a previous run's crash handler left
     * (written by the app's own writer, Launcher.writeCrashLog).
     */
    @Implements(Application.class)
    public static class CrashLeftOver extends ProviderStart {
        @RealObject
        private Application application;

        @Override
        @Implementation
        protected void onCreate() {
            unnamed.Launcher.writeCrashLog((com.alvetra.player.MusesApplication) application, new unnamed.CrashHandler(),
                    new IllegalStateException(PREVIOUS_CRASH));
            super.onCreate();
        }
    }

    /**
     * The OPEN_SETTINGS intent opens the Settings route, both as the launch intent and sent to the running
     * activity (after back to the tabs).
     */
    @Test
    public void openSettingsIntentShowsTheSettingsPage() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch(new Intent("com.alvetra.player.OPEN_SETTINGS"));
        driver.idle(500);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("设置") && texts.contains("报错日志") && texts.contains("数据同步"));
        driver.back();
        driver.idle(500);
        assertFalse(driver.texts().toString(), driver.texts().contains("报错日志"));
        driver.controller.newIntent(new Intent("com.alvetra.player.OPEN_SETTINGS"));
        driver.idle(1000);
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("设置") && texts.contains("报错日志") && texts.contains("数据同步"));
    }

    /**
     * The start reads the previous run's crash log into the log history and deletes it; a crash in this run
     * writes it again (history first, then the crash); Settings' 报错日志 exports the diagnostics files as a zip.
     */
    @Test
    public void crashLogIsReadBackAndDiagnosticsExport() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        com.alvetra.player.MusesApplication app = (com.alvetra.player.MusesApplication) driver.activity.getApplication();
        File crashFile = new File(app.getFilesDir(), "error_log/crash-latest.txt");
        assertFalse(crashFile.exists() ? kotlin.io.FilesKt.readText(crashFile, kotlin.text.Charsets.UTF_8) : "", crashFile.exists());
        unnamed.CrashHandler history = (unnamed.CrashHandler) app.crashHandlerLazy.getValue();
        assertEquals(1, history.entries.size());
        assertTrue(String.valueOf(history.entries), String.valueOf(history.entries.peekFirst()).contains(PREVIOUS_CRASH));

        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("crash of this run");
        });
        crashing.start();
        crashing.join();
        String written = kotlin.io.FilesKt.readText(crashFile, kotlin.text.Charsets.UTF_8);
        assertTrue(written, written.indexOf(PREVIOUS_CRASH) >= 0 && written.indexOf(PREVIOUS_CRASH) < written.indexOf("crash of this run"));

        driver.tap("我的");
        driver.idle(1000);
        driver.tap("设置");
        driver.idle(1000);
        driver.tap("报错日志");
        String shown = null;
        for (int i = 0; i < 50 && shown == null; i++) {
            Thread.sleep(100);
            driver.idle(100);
            for (String text : driver.texts()) {
                if (text.startsWith("诊断已导出：")) {
                    shown = text;
                }
            }
        }
        assertTrue(driver.texts().toString(), shown != null);
        File zip = new File(shown.substring("诊断已导出：".length()));
        List<String> names = new ArrayList<>();
        String exported = "";
        try (ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                names.add(entry.getName());
                if (entry.getName().equals("diagnostic-0.jsonl")) {
                    exported = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                }
            }
        }
        assertTrue(names.toString(), names.contains("diagnostic-0.jsonl"));
        // The zip holds the log's lines as written (the log only grows after the export).
        String onDisk = kotlin.io.FilesKt.readText(new File(app.getFilesDir(), "diagnostics/diagnostic-0.jsonl"), kotlin.text.Charsets.UTF_8);
        assertTrue(exported, exported.contains("\"event\":\"environment\"") && onDisk.startsWith(exported));
    }

    /**
     * The network callback MusesApplication registers writes a default_network line into the diagnostics log
     * when the default network changes (its transport and capabilities) and when it is lost; the network only by id.
     */
    @Test
    public void networkChangesAreWrittenToTheDiagnosticsLog() throws Exception {
        AppStart.Driver driver = AppStart.Driver.launch();
        Application app = driver.activity.getApplication();
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.Network network = org.robolectric.shadows.ShadowNetwork.newInstance(7);
        android.net.NetworkCapabilities wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        org.robolectric.Shadows.shadowOf(wifi).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The platform calls the registered default-network callbacks.
        List<String> registered = new ArrayList<>();
        for (android.net.ConnectivityManager.NetworkCallback callback : org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            registered.add(callback.getClass().getName());
            callback.onCapabilitiesChanged(network, wifi);
            callback.onLost(network);
        }
        assertTrue(registered.toString(), registered.contains("unnamed.NetworkStateCallback"));
        File log = new File(app.getFilesDir(), "diagnostics/diagnostic-0.jsonl");
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < 50 && lines.size() < 2; i++) {
            Thread.sleep(100);
            lines.clear();
            if (log.exists()) {
                for (String line : kotlin.io.FilesKt.readLines(log, kotlin.text.Charsets.UTF_8)) {
                    if (line.contains("\"event\":\"default_network\"")) {
                        lines.add(line);
                    }
                }
            }
        }
        assertEquals(lines.toString(), 2, lines.size());
        assertTrue(lines.get(0), lines.get(0).matches(".*\"network\":\"[0-9a-f]{24}\".*")
                && lines.get(0).contains("\"reason\":\"changed\",\"transport\":\"wifi\",\"internet\":\"true\",\"validated\":\"false\""));
        assertTrue(lines.get(1), lines.get(1).contains("\"reason\":\"lost\",\"transport\":\"unknown\",\"internet\":\"未知\""));
    }
}
