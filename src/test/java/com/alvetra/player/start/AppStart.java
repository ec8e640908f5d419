package com.alvetra.player.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.app.DownloadManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.CodeSigner;
import java.security.cert.Certificate;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowSigningInfo;

/**
 * The program's start: launches MainActivity through MusesApplication under Robolectric and acts as
 * a user from the steps given in the system property {@code steps} (see README), printing the texts
 * on the screen after each step and saving a PNG at the end. Its name does not end in Test, so the
 * normal test run leaves it out; the README's start command names it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class, UpdateJobsTest.DeviceAudioOut.class,
        AppStart.SystemDownloads.class, AppStart.SystemPackages.class})
public class AppStart {

    @Test
    public void start() throws Exception {
        String steps = System.getProperty("steps", "");
        String shot = System.getProperty("screenshot", "target/start.png");
        String action = System.getProperty("action");
        Driver driver = Driver.launch(action == null ? null : new android.content.Intent(action));
        driver.printScreen("start");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            driver.run(step);
            driver.printScreen(step);
        }
        driver.screenshot(new File(shot));
        System.out.println("screenshot: " + new File(shot).getAbsolutePath());
    }

    /**
     * The system's DownloadManager: Robolectric's only records a request; this one keeps those it has yet to fetch, and a
     * wait step fetches each (from its URL into its destination), marks it successful and sends DOWNLOAD_COMPLETE. Its
     * query cursor's numeric columns also read through getLong (the app reads COLUMN_STATUS with getLong, as Android's
     * cursor allows; Robolectric's own cursor answers it only through getInt).
     */
    @Implements(DownloadManager.class)
    public static class SystemDownloads extends ShadowDownloadManager {
        /** The ids of the requests not fetched yet. */
        public static final java.util.Queue<Long> pending = new java.util.concurrent.ConcurrentLinkedQueue<>();

        @Implementation
        @Override
        protected long enqueue(DownloadManager.Request request) {
            long id = super.enqueue(request);
            pending.add(id);
            return id;
        }

        @Implementation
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

        /** Fetches and announces each request not fetched yet (one the app removed meanwhile is dropped). */
        static void runPending() throws java.io.IOException {
            for (Long id; (id = pending.poll()) != null; ) {
                if (fetch(id) != null) announce(id);
            }
        }

        /** Fetches download [id]'s URL into its destination and marks it successful; its file (null: no such request). */
        public static File fetch(long id) throws java.io.IOException {
            ShadowDownloadManager system = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class));
            if (system.getRequest(id) == null) return null;
            ShadowDownloadManager.ShadowRequest download = Shadow.extract(system.getRequest(id));
            File target = new File(download.getDestination().getPath());
            target.getParentFile().mkdirs();
            try (InputStream in = new URL(download.getUri().toString()).openStream()) {
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            download.setTotalSize(target.length());
            download.setBytesSoFar(target.length());
            download.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            return target;
        }

        /** The system's DOWNLOAD_COMPLETE for download [id]. */
        public static void announce(long id) {
            RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
    }

    /**
     * The device's package parser for a downloaded package (Robolectric's answers null for any file): reads the
     * package's AndroidManifest.xml (the update stand-in's text form: package, versionCode, versionName) and takes its
     * signers from the package's jar signature, checked as the jar is read (an entry that does not match its signature
     * makes the package unreadable). A file that is not such a package gives null, as on a device.
     */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class SystemPackages extends ShadowApplicationPackageManager {
        @Implementation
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

        static SigningInfo signing(Signature[] signatures) {
            SigningInfo info = Shadow.newInstanceOf(SigningInfo.class);
            ShadowSigningInfo shadow = Shadow.extract(info);
            shadow.setSignatures(signatures);
            return info;
        }
    }

    /** Drives one launched MainActivity; also used by the tests. */
    public static final class Driver {
        public final ActivityController<? extends Activity> controller;
        public final Activity activity;

        private Driver(ActivityController<? extends Activity> controller) {
            this.controller = controller;
            this.activity = controller.get();
        }

        private static androidx.media3.session.MediaSessionService lastService;

        /** The services the app started and the platform keeps running (the bound playback service among them), by class. */
        private static final java.util.Map<String, org.robolectric.android.controller.ServiceController<?>> services = new java.util.HashMap<>();
        private static int startId;

        public static Driver launch() throws ClassNotFoundException {
            return launch(null);
        }

        /** Launches MainActivity started with [intent] (null: the launcher's plain start). */
        public static Driver launch(android.content.Intent intent) throws ClassNotFoundException {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> main = (Class<? extends Activity>) Class.forName("com.alvetra.player.MainActivity");
            // The outside hosts' stand-ins (stubs/standins), the device's media index and, as Robolectric has none,
            // an "AndroidKeyStore".
            standins.StubServers.start();
            resetRateLimiters();
            MediaStandIns.install();
            // The native graphics runtime sets up its JNI class references (java.nio buffers) on first use; done here on
            // the main thread, before image loaders and the player start, since two threads racing to do it abort the VM.
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
            if (java.security.Security.getProvider("AndroidKeyStore") == null) {
                java.security.Security.addProvider(new unnamed.CredentialStoreTest.MemoryKeystore());
            }
            // The platform creates the playback service when the player's MediaController binds to it; Robolectric
            // hands bindService the binder set here.
            android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
            @SuppressWarnings("unchecked")
            Class<? extends android.app.Service> playback = (Class<? extends android.app.Service>)
                    Class.forName("com.alvetra.player.core.media.playback.PlaybackService");
            // Compose's main-thread dispatcher lives as long as the JVM: a dispatch or frame it had scheduled when the
            // previous test ended went with that test's looper queue, and its "scheduled" flags would keep it from
            // ever scheduling again (no more frames: taps change nothing). The flags are cleared.
            Object uiDispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain()
                    .get(kotlin.coroutines.ContinuationInterceptor.Key);
            for (String flag : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                try {
                    java.lang.reflect.Field field = uiDispatcher.getClass().getDeclaredField(flag);
                    field.setAccessible(true);
                    field.setBoolean(uiDispatcher, false);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            // A test before this one in the same JVM left its service running: its media session's id would clash.
            // Only the session is released (destroying the service hangs: ExoPlayer.release waits for the old
            // playback thread, whose looper the test's end stopped, on a clock Robolectric holds still).
            if (lastService != null) {
                for (androidx.media3.session.MediaSession session : lastService.getSessions()) {
                    session.release();
                }
                // getSessions() holds a session only once a controller has connected to it: a launch whose controller
                // never connected (a failed test) left its session registered, and every later launch failed.
                androidx.media3.session.MediaSession own = ((com.alvetra.player.core.media.playback.PlaybackService) lastService).getMediaSession();
                if (own != null) {
                    own.release();
                }
                lastService = null;
            }
            // Services the previous test started went with its looper, as did the downloads the system had yet to fetch.
            services.clear();
            SystemDownloads.pending.clear();
            // The installed app is the publisher's: signed with the release key its update server signs packages with.
            try {
                Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo = SystemPackages
                        .signing(new Signature[] {new Signature(standins.UpdateStandIn.RELEASE_KEY.certificate().getEncoded())});
            } catch (java.security.cert.CertificateEncodingException e) {
                throw new IllegalStateException(e);
            }
            org.robolectric.android.controller.ServiceController<?> controller = Robolectric.buildService(playback).create();
            services.put(playback.getName(), controller);
            android.app.Service service = controller.get();
            lastService = (androidx.media3.session.MediaSessionService) service;
            android.os.IBinder binder = service.onBind(new android.content.Intent("androidx.media3.session.MediaSessionService"));
            Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, playback), binder);
            // An open popup asks for a frame each frame (it follows its anchor), as a spinner does; Robolectric's clock moves
            // on with each frame, so the looper never idled while one showed. Such endless work stops at its first frame,
            // as under Compose's own test rule.
            androidx.compose.ui.platform.WindowRecomposerPolicy.INSTANCE.setFactory(root ->
                    androidx.compose.ui.platform.WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(root, new NoEndlessFrames(), null));
            Driver driver = new Driver(Robolectric.buildActivity(main, intent).setup());
            driver.idle(300);
            return driver;
        }

        /** Ends an infinite animation (withInfiniteAnimationFrameNanos) where it starts. */
        private static final class NoEndlessFrames extends kotlin.coroutines.AbstractCoroutineContextElement
                implements androidx.compose.ui.platform.InfiniteAnimationPolicy {
            NoEndlessFrames() {
                super(androidx.compose.ui.platform.InfiniteAnimationPolicy.Key);
            }

            @Override
            public <R> Object onInfiniteOperation(Function1<? super kotlin.coroutines.Continuation<? super R>, ?> block,
                    kotlin.coroutines.Continuation<? super R> completion) {
                throw new java.util.concurrent.CancellationException("no endless frames");
            }
        }

        /**
         * The music hosts' rate limiters are process-wide (HttpClient2.lyricsCache, LyricsCache.INSTANCE; a Mutex each).
         * A request of the previous test that was waiting in one (a delay on that test's main looper, which stopped with
         * the test) holds its lock for good, and every later request to that host hung (the next test's home page showed
         * no charts). Each launch starts with fresh limiters, as a new process does.
         */
        private static void resetRateLimiters() {
            for (unnamed.LyricsCache cache : new unnamed.LyricsCache[] {unnamed.HttpClient2.lyricsCache, unnamed.LyricsCache.INSTANCE}) {
                synchronized (cache.lock) {
                    cache.entries.clear();
                }
            }
        }

        /**
         * One step: tap:TEXT, last:TEXT (the last element showing TEXT), long:TEXT (a long press), type:LABEL=VALUE (or
         * type:#N=VALUE into the N-th field, type:VALUE into the focused field), check:LABEL (the check box beside LABEL),
         * scroll:TEXT (until TEXT is in view), ime (the keyboard's action key), swipe:DX, back, wait:MS, shot:FILE,
         * work:NAME (runs the enqueued unique work NAME now), allow:overlay (the permission allowed on its system page),
         * notify:TITLE (the posted notification's action).
         */
        public void run(String step) throws Exception {
            int colon = step.indexOf(':');
            String verb = colon < 0 ? step : step.substring(0, colon);
            String arg = colon < 0 ? "" : step.substring(colon + 1);
            switch (verb) {
                case "tap":
                    tap(arg);
                    break;
                case "last":
                    tapLast(arg);
                    break;
                case "long":
                    longTap(arg);
                    break;
                case "type": {
                    // LABEL=VALUE only when a field is labelled LABEL: a value with '=' in it (a link's ?id=) is typed whole.
                    int eq = arg.indexOf('=');
                    boolean labelled = eq >= 0 && field(arg.substring(0, eq)) != null;
                    type(labelled ? arg.substring(0, eq) : null, labelled ? arg.substring(eq + 1) : arg);
                    break;
                }
                case "check":
                    check(arg);
                    break;
                case "scroll":
                    scrollTo(arg);
                    break;
                case "ime":
                    imeAction();
                    break;
                case "swipe":
                    if (!swipe(Float.parseFloat(arg))) {
                        throw new IllegalStateException("nothing to swipe");
                    }
                    break;
                case "back":
                    back();
                    break;
                case "wait":
                    // The scan, the network calls and the player run on other threads: each slice of the wait passes in
                    // real time as well as on the main looper's clock.
                    for (long left = Long.parseLong(arg); left > 0; left -= 200) {
                        long slice = Math.min(200, left);
                        idle(slice);
                        Thread.sleep(slice);
                        SystemDownloads.runPending();
                    }
                    break;
                case "work":
                    System.out.println("work " + arg + ": " + work(arg));
                    break;
                case "shot":
                    screenshot(new File(arg));
                    break;
                case "allow":
                    allow(arg);
                    break;
                case "notify":
                    tapNotification(arg);
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            idle(200);
        }

        public void idle(long millis) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            runServices();
            // Compose measures and lays out a changed tree when its view draws (AndroidComposeView.dispatchDraw); Robolectric
            // never draws, so lists and pages composed at measure time (LazyColumn, the pager) stayed empty until a
            // screenshot. Done here as the frame would, then the effects that layout started are let run.
            for (int i = 0; i < 3; i++) {
                for (ViewRootForTest root : composeRoots()) {
                    root.measureAndLayoutForTest();
                }
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
        }

        /**
         * What the platform does with the services the app starts (startService, startForegroundService, also through a
         * notification's PendingIntent) and Robolectric only records: a service not running is created (onCreate), each
         * start is handed to its onStartCommand with its intent; stopService or its own stopSelf ends it (onDestroy), a
         * later start creates it afresh. The playback service stays while the player is bound to it.
         */
        private static void runServices() {
            org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
            for (java.util.Iterator<org.robolectric.android.controller.ServiceController<?>> it = services.values().iterator(); it.hasNext(); ) {
                org.robolectric.android.controller.ServiceController<?> running = it.next();
                if (running.get() != lastService && Shadows.shadowOf(running.get()).isStoppedBySelf()) {
                    it.remove();
                    running.destroy();
                }
            }
            for (android.content.Intent stopped; (stopped = app.getNextStoppedService()) != null; ) {
                org.robolectric.android.controller.ServiceController<?> running = stopped.getComponent() == null ? null
                        : services.get(stopped.getComponent().getClassName());
                if (running != null && running.get() != lastService) {
                    services.remove(stopped.getComponent().getClassName());
                    running.destroy();
                }
            }
            for (android.content.Intent started; (started = app.getNextStartedService()) != null; ) {
                if (started.getComponent() == null) {
                    continue;
                }
                String name = started.getComponent().getClassName();
                org.robolectric.android.controller.ServiceController<?> running = services.get(name);
                if (running == null) {
                    try {
                        running = Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), started).create();
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                    services.put(name, running);
                }
                running.withIntent(started).startCommand(0, ++startId);
            }
        }

        /**
         * Runs the enqueued unique work [name] now, as WorkManager does when it falls due: its worker made by the
         * configured WorkerFactory from the stored work spec. Returns the worker's result.
         */
        public androidx.work.ListenableWorker.Result work(String name) throws Exception {
            android.content.Context context = RuntimeEnvironment.getApplication();
            androidx.work.impl.WorkManagerImpl workManager = androidx.work.impl.WorkManagerImpl.getInstance(context);
            androidx.work.Configuration configuration = workManager.getConfiguration();
            java.util.UUID id = workManager.getWorkInfosForUniqueWork(name).get(10, TimeUnit.SECONDS).get(0).getId();
            androidx.work.impl.model.WorkSpec spec = java.util.concurrent.CompletableFuture.supplyAsync(() -> workManager
                    .getWorkDatabase().workSpecDao().getWorkSpec(id.toString())).get(10, TimeUnit.SECONDS);
            androidx.work.WorkerParameters params = new androidx.work.WorkerParameters(id, spec.input, java.util.Collections.emptyList(),
                    new androidx.work.WorkerParameters.RuntimeExtras(), 0, 0, configuration.getExecutor(),
                    configuration.getWorkerCoroutineContext(), workManager.getWorkTaskExecutor(), configuration.getWorkerFactory(), null, null);
            return configuration.getWorkerFactory().createWorkerWithDefaultFallback(context, spec.workerClassName, params)
                    .startWork().get(30, TimeUnit.SECONDS);
        }

        /** Moves the first slider on the screen to value (of its range), as a drag released there would. */
        @SuppressWarnings("unchecked")
        public void slide(float value) {
            for (SemanticsNode node : allNodes()) {
                AccessibilityAction<?> set = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetProgress(), () -> null);
                if (set != null) {
                    ((Function1<Float, Boolean>) set.getAction()).invoke(value);
                    return;
                }
            }
            throw new IllegalStateException("no slider");
        }

        public void tap(String text) {
            // a page still coming in (a loaded machine) is waited for, as a user would
            for (int i = 0; i < 50 && find(text) == null && findView(activity.getWindow().getDecorView(), text) == null; i++) {
                idle(100);
                try { Thread.sleep(50); } catch (InterruptedException e) { throw new IllegalStateException(e); }
            }
            SemanticsNode node = find(text);
            if (node != null) {
                click(node, text);
                return;
            }
            View view = findView(activity.getWindow().getDecorView(), text);
            if (view == null) {
                throw new IllegalStateException("no element with text: " + text);
            }
            view.performClick();
        }

        /** Long-presses the element whose text is [text] (or its nearest parent with a long-click action). */
        public void longTap(String text) {
            SemanticsNode target = find(text);
            if (target == null) {
                throw new IllegalStateException("no element with text: " + text);
            }
            AccessibilityAction<?> press = target.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnLongClick(), () -> null);
            while (press == null && target.getParent() != null) {
                target = target.getParent();
                press = target.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnLongClick(), () -> null);
            }
            if (press == null) {
                throw new IllegalStateException("not long-clickable: " + text);
            }
            ((Function0<?>) press.getAction()).invoke();
        }

        /** Taps the first element showing [then] after the first one showing [text] (e.g. the 更多 button of a song's row). */
        public void tapAfter(String text, String then) {
            List<SemanticsNode> nodes = allNodes();
            boolean seen = false;
            for (SemanticsNode target : nodes) {
                seen |= ownText(target).equals(text);
                if (seen && ownText(target).equals(then)) {
                    click(target, then);
                    return;
                }
            }
            throw new IllegalStateException("no element with text " + then + " after " + text);
        }

        /** Taps the last element whose text is [text] (e.g. the player sheet's artist line over the mini player's). */
        public void tapLast(String text) {
            SemanticsNode target = null;
            for (SemanticsNode node : allNodes()) {
                if (ownText(node).equals(text)) {
                    target = node;
                }
            }
            if (target == null) {
                throw new IllegalStateException("no element with text: " + text);
            }
            click(target, text);
        }

        /** Clicks node, or its nearest parent with a click action. */
        private static void click(SemanticsNode node, String text) {
            AccessibilityAction<?> click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            while (click == null && node.getParent() != null) {
                node = node.getParent();
                click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            }
            if (click == null) {
                throw new IllegalStateException("not clickable: " + text);
            }
            ((Function0<?>) click.getAction()).invoke();
        }

        /** Taps the check box in the row of the element showing label (a toggle, or a ☐ / ☑ mark), the nearest one. */
        public void check(String label) {
            for (ViewRootForTest root : composeRoots()) {
                List<SemanticsNode> nodes = new ArrayList<>();
                collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
                SemanticsNode at = null;
                for (SemanticsNode node : nodes) {
                    at = at == null && ownText(node).equals(label) ? node : at;
                }
                if (at == null) {
                    continue;
                }
                androidx.compose.ui.geometry.Rect row = at.getBoundsInRoot();
                SemanticsNode box = null;
                float nearest = Float.MAX_VALUE;
                for (SemanticsNode node : nodes) {
                    androidx.compose.ui.geometry.Rect b = node.getBoundsInRoot();
                    float away = Math.abs(b.getLeft() + b.getRight() - row.getLeft() - row.getRight());
                    if ((node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState()) || ownText(node).matches("[☐☑]"))
                            && b.getTop() < row.getBottom() && b.getBottom() > row.getTop() && away < nearest) {
                        box = node;
                        nearest = away;
                    }
                }
                if (box == null) {
                    throw new IllegalStateException("no check box beside " + label);
                }
                click(box, label);
                return;
            }
            throw new IllegalStateException("no element with text: " + label);
        }

        public void type(String label, String value) {
            SemanticsNode field = field(label);
            if (field == null) {
                throw new IllegalStateException("no text field" + (label == null ? "" : " labelled " + label));
            }
            AccessibilityAction<?> setText = field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
            @SuppressWarnings("unchecked")
            Function1<AnnotatedString, Boolean> action = (Function1<AnnotatedString, Boolean>) setText.getAction();
            action.invoke(new AnnotatedString(value, new ArrayList<>()));
        }

        /**
         * The text field whose own label or placeholder is label, else the first one after the element showing label (a
         * label drawn beside it, there also once it holds text); label "#N": the N-th field on the screen; with label null
         * the focused one, else the first.
         */
        private SemanticsNode field(String label) {
            List<SemanticsNode> fields = new ArrayList<>();
            SemanticsNode beside = null;
            boolean seen = false;
            for (SemanticsNode node : allNodes()) {
                SemanticsConfiguration config = node.getConfig();
                seen |= label != null && ownText(node).equals(label);
                if (!config.contains(SemanticsActions.INSTANCE.getSetText())) {
                    continue;
                }
                boolean focused = Boolean.TRUE.equals(config.getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null));
                if (label == null ? focused : labelled(node, label)) {
                    return node;
                }
                beside = beside == null && seen ? node : beside;
                fields.add(node);
            }
            if (label != null && label.matches("#[1-9][0-9]*")) {
                int n = Integer.parseInt(label.substring(1));
                return n <= fields.size() ? fields.get(n - 1) : null;
            }
            return label != null ? beside : fields.isEmpty() ? null : fields.get(0);
        }

        /** Whether a text of the field's own (its label, its placeholder: texts drawn inside it) is label. */
        private static boolean labelled(SemanticsNode node, String label) {
            for (SemanticsNode child : node.getChildren()) {
                if (ownText(child).equals(label) || labelled(child, label)) {
                    return true;
                }
            }
            return false;
        }

        /** Turns the pager by dx pixels (as a swipe does), through the last horizontally scrollable node on the screen. */
        public boolean swipe(float dx) {
            return scroll(dx, 0f);
        }

        /** Scrolls by (dx, dy) pixels (as a swipe does) the last scrollable node of that axis (dx 0: vertical). */
        @SuppressWarnings("unchecked")
        public boolean scroll(float dx, float dy) {
            List<SemanticsNode> nodes = allNodes();
            for (int i = nodes.size() - 1; i >= 0; i--) {
                SemanticsConfiguration config = nodes.get(i).getConfig();
                AccessibilityAction<?> scroll = config.getOrElseNullable(SemanticsActions.INSTANCE.getScrollBy(), () -> null);
                if (scroll != null && config.contains(dx != 0f ? SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange()
                        : SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())) {
                    ((Function2<Float, Float, Boolean>) scroll.getAction()).invoke(dx, dy);
                    return true;
                }
            }
            return false;
        }

        /** Scrolls the list down, then up, part of a screen at a time, until an element showing text is in view. */
        public void scrollTo(String text) {
            for (int i = 0; i < 30 && !inView(text); i++) {
                if (!scroll(0f, i < 10 ? 500f : -500f)) {
                    throw new IllegalStateException("nothing to scroll");
                }
                idle(100);
            }
            if (!inView(text)) {
                throw new IllegalStateException("no element with text: " + text);
            }
        }

        /** Whether the element showing text (as tap finds it) is in view: its bounds in the window, clipped by its parents. */
        private boolean inView(String text) {
            SemanticsNode node = find(text);
            return node != null && !node.getBoundsInWindow().isEmpty();
        }

        /** The keyboard's action key (search / done) on the focused text field, or on the first one. */
        public void imeAction() {
            SemanticsNode field = null;
            for (SemanticsNode node : allNodes()) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnImeAction())
                        && (field == null || Boolean.TRUE.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null)))) {
                    field = node;
                }
            }
            if (field == null) {
                throw new IllegalStateException("no text field with a keyboard action");
            }
            ((Function0<?>) field.getConfig().get(SemanticsActions.INSTANCE.getOnImeAction()).getAction()).invoke();
        }

        /**
         * The back key, to the focused window as on a device: the topmost one of this activity that takes focus (a
         * dialog or a sheet closes), else the activity's.
         */
        public void back() {
            View target = activity.getWindow().getDecorView();
            for (View window : windowRoots()) {
                android.content.Context context = window.getContext();
                while (context instanceof android.content.ContextWrapper && context != activity) {
                    context = ((android.content.ContextWrapper) context).getBaseContext();
                }
                if (context == activity && (((android.view.WindowManager.LayoutParams) window.getLayoutParams()).flags
                        & android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                    target = window;
                }
            }
            target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }

        /**
         * What the user does on the system page the app opened for the permission (overlay: "display over other apps"):
         * allows it there and comes back, the app getting the page's result (RESULT_CANCELED: the page sets none).
         */
        public void allow(String permission) {
            if (!permission.equals("overlay")) {
                throw new IllegalArgumentException("unknown permission: " + permission);
            }
            org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
            org.robolectric.shadows.ShadowActivity.IntentForResult page = Shadows.shadowOf(activity).getNextStartedActivityForResult();
            if (page != null && "android.settings.action.MANAGE_OVERLAY_PERMISSION".equals(page.intent.getAction())) {
                Shadows.shadowOf(activity).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
            }
        }

        /** Taps the action [title] of a notification the app posted: its PendingIntent is sent, as a tap does. */
        public void tapNotification(String title) throws android.app.PendingIntent.CanceledException {
            List<String> titles = new ArrayList<>();
            for (android.app.Notification posted : Shadows.shadowOf((android.app.NotificationManager)
                    activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                for (android.app.Notification.Action action : posted.actions == null ? new android.app.Notification.Action[0] : posted.actions) {
                    if (title.equals(String.valueOf(action.title))) {
                        action.actionIntent.send();
                        return;
                    }
                    titles.add(String.valueOf(action.title));
                }
            }
            throw new IllegalStateException("no notification action " + title + " in " + titles);
        }

        public void screenshot(File file) throws Exception {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // the activity's window, then those over it (dialogs, sheets, menus) at their places, a dimming one dimmed
            for (View window : windowRoots()) {
                android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
                if (window != root && (params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(android.graphics.Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
                }
                android.graphics.Rect at = new android.graphics.Rect();
                android.view.Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                        new android.graphics.Rect(0, 0, root.getWidth(), root.getHeight()), params.x, params.y, at);
                canvas.save();
                canvas.translate(at.left, at.top);
                window.draw(canvas);
                canvas.restore();
            }
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        /** The texts on the screen, in semantics order, then those of plain views. */
        public List<String> texts() {
            List<String> texts = new ArrayList<>();
            for (SemanticsNode node : allNodes()) {
                String text = ownText(node);
                if (!text.isEmpty()) {
                    texts.add(text);
                }
            }
            collectViewTexts(activity.getWindow().getDecorView(), texts);
            return texts;
        }

        public void printScreen(String step) {
            System.out.println("== " + step);
            for (String text : texts()) {
                System.out.println("  " + text);
            }
        }

        private SemanticsNode find(String text) {
            for (SemanticsNode node : allNodes()) {
                if (ownText(node).equals(text)) {
                    return node;
                }
            }
            for (SemanticsNode node : allNodes()) {
                if (ownText(node).contains(text)) {
                    return node;
                }
            }
            return null;
        }

        private List<ViewRootForTest> composeRoots() {
            List<ViewRootForTest> roots = new ArrayList<>();
            for (View window : windowRoots()) {
                collectRoots(window, roots);
            }
            return roots;
        }

        private List<SemanticsNode> allNodes() {
            List<SemanticsNode> nodes = new ArrayList<>();
            for (ViewRootForTest root : composeRoots()) {
                collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
            }
            return nodes;
        }

        /** The activity's window, then the windows opened over it (dialogs, popups), from the window manager's list. */
        private List<View> windowRoots() {
            List<View> windows = new ArrayList<>();
            windows.add(activity.getWindow().getDecorView());
            try {
                Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
                java.lang.reflect.Field field = global.getClass().getDeclaredField("mViews");
                field.setAccessible(true);
                for (Object view : new ArrayList<>((List<?>) field.get(global))) {
                    if (!windows.contains(view) && ((View) view).isShown()) {
                        windows.add((View) view);
                    }
                }
            } catch (ReflectiveOperationException e) {
                // Only the activity's window then.
            }
            return windows;
        }

        private static void collectRoots(View view, List<ViewRootForTest> roots) {
            if (view instanceof ViewRootForTest) {
                roots.add((ViewRootForTest) view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    collectRoots(group.getChildAt(i), roots);
                }
            }
        }

        private static void collect(SemanticsNode node, List<SemanticsNode> out) {
            out.add(node);
            for (SemanticsNode child : node.getChildren()) {
                collect(child, out);
            }
        }

        private static String ownText(SemanticsNode node) {
            if (node == null) {
                return "";
            }
            SemanticsConfiguration config = node.getConfig();
            StringBuilder sb = new StringBuilder();
            List<AnnotatedString> text = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) {
                for (AnnotatedString part : text) {
                    sb.append(part.getText());
                }
            }
            AnnotatedString edit = config.getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
            if (edit != null) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append('[').append(edit.getText()).append(']');
            }
            List<String> descriptions = config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (sb.length() == 0 && descriptions != null && !descriptions.isEmpty()) {
                sb.append(String.join(" ", descriptions));
            }
            return sb.toString();
        }

        private static void collectViewTexts(View view, List<String> out) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) {
                    out.add(text.toString());
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    collectViewTexts(group.getChildAt(i), out);
                }
            }
        }

        private static View findView(View view, String text) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = findView(group.getChildAt(i), text);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
