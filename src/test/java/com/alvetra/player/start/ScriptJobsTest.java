package com.alvetra.player.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

/** Job 25 from the start: 我的 -> 更多音源 -> 在线音源 (the LX scripts page). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class})
public class ScriptJobsTest {
    /**
     * Import a script as pasted text, from a file (a file that is not a script is refused) and from a URL (a local
     * HTTP server; validated, then saved): each one's name, meta and sources are listed; disable one; the built-in
     * filter.
     */
    @Test
    public void importEnableAndFilterScripts() throws Exception {
        byte[] script = unnamed.LxScriptHostTest.Companion.sourceB("http://127.0.0.1:9").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/b.js", exchange -> {
            exchange.sendResponseHeaders(200, script.length);
            exchange.getResponseBody().write(script);
            exchange.close();
        });
        server.start();
        try {
            AppStart.Driver driver = AppStart.Driver.launch();
            for (String step : new String[]{"tap:我的", "tap:更多音源", "tap:在线音源"}) {
                driver.run(step);
            }
            assertTrue(driver.texts().toString(), driver.texts().contains("共 0 个脚本 · 0 个已启用"));
            driver.run("tap:导入脚本");
            WebDavJobsTest.fill(driver, 0, unnamed.LxScriptHostTest.Companion.sourceA("http://127.0.0.1:9"));
            driver.run("tap:导入文本");
            List<String> texts = WebDavJobsTest.waitFor(driver, t -> t.contains("Test Source A"));
            assertTrue(texts.toString(), texts.contains("共 1 个脚本 · 1 个已启用") && texts.contains("v1.0.2 · tester")
                    && texts.contains("音源：KW 128k/320k、TX 128k"));

            File dir = RuntimeEnvironment.getApplication().getFilesDir();
            File notes = new File(dir, "notes.txt");
            Files.write(notes.toPath(), "just some notes".getBytes(StandardCharsets.UTF_8));
            pickFile(driver, notes);
            texts = WebDavJobsTest.waitFor(driver, t -> t.toString().contains("导入失败"));
            assertTrue(texts.toString(), texts.toString().contains("导入失败") && texts.contains("共 1 个脚本 · 1 个已启用"));
            File file = new File(dir, "c.js");
            Files.write(file.toPath(), ("/**\n * @name File Source\n * @version 3\n */\nlx.send(lx.EVENT_NAMES.inited, { sources: "
                    + "{ tx: { name: 'TX', type: 'music', actions: ['musicUrl'], qualitys: ['128k'] } } })\n").getBytes(StandardCharsets.UTF_8));
            pickFile(driver, file);
            texts = WebDavJobsTest.waitFor(driver, t -> t.contains("File Source"));
            assertTrue(texts.toString(), texts.contains("共 2 个脚本 · 2 个已启用") && texts.contains("音源：TX 128k"));

            driver.run("tap:导入脚本");
            driver.run("tap:从 URL 导入");
            WebDavJobsTest.waitFor(driver, t -> t.contains("脚本 URL"));
            WebDavJobsTest.fill(driver, 1, "http://127.0.0.1:" + server.getAddress().getPort() + "/b.js");
            driver.run("tap:校验脚本");
            texts = WebDavJobsTest.waitFor(driver, t -> t.toString().contains("校验通过") || t.toString().contains("校验失败"));
            assertTrue(texts.toString(), texts.contains("校验通过：Backup Source"));
            driver.run("tap:保存");
            texts = WebDavJobsTest.waitFor(driver, t -> t.contains("Backup Source"));
            assertTrue(texts.toString(), texts.contains("共 3 个脚本 · 3 个已启用") && texts.contains("音源：KW 128k/320k/flac"));

            driver.run("tap:停用");
            texts = WebDavJobsTest.waitFor(driver, t -> t.contains("共 3 个脚本 · 2 个已启用"));
            assertTrue(texts.toString(), texts.contains("共 3 个脚本 · 2 个已启用") && texts.contains("启用"));

            driver.run("tap:只看内置");
            texts = WebDavJobsTest.waitFor(driver, t -> !t.contains("Test Source A"));
            assertTrue(texts.toString(), !texts.contains("Test Source A") && !texts.contains("Backup Source") && texts.contains("显示全部"));
        } finally {
            server.stop(0);
        }
    }

    /** 导入脚本 -> 从文件导入: the document picker is answered with [file]. */
    private static void pickFile(AppStart.Driver driver, File file) throws Exception {
        driver.run("tap:导入脚本");
        driver.run("tap:从文件导入（.js / .txt）");
        ShadowActivity activity = shadowOf(driver.activity);
        Intent request = activity.getNextStartedActivityForResult().intent;
        activity.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        driver.idle(200);
    }
}
