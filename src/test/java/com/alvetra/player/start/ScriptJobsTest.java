package com.alvetra.player.start;

import static org.junit.Assert.assertEquals;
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

/** From the start: 我的 -> 更多音源 -> 在线音源 (the LX scripts page). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {MediaStandIns.ShadowScanner.class, ProviderStart.class})
public class ScriptJobsTest {
    /**
     * Import a script as pasted text, from a file (a file that is not a script is refused) and from a URL (a local
     * HTTP server; validated, then saved, which the toast confirms): each one's name, meta and sources are listed; disable one and enable it
     * again; the source dialog's 启用内置音源 switch hides its 内置音源优先 row.
     */
    @Test
    public void importEnableAndFilterScripts() throws Exception {
        HttpServer server = serve("b", unnamed.LxScriptHostTest.Companion.sourceB("http://127.0.0.1:9"));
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
                    && texts.contains("提供音源：KW、TX"));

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
            assertTrue(texts.toString(), texts.contains("共 2 个脚本 · 2 个已启用") && texts.contains("提供音源：TX"));

            texts = importUrl(driver, server, "b", "Backup Source");
            assertTrue(texts.toString(), texts.contains("共 3 个脚本 · 3 个已启用") && texts.contains("提供音源：KW"));
            assertEquals("已添加并设为优先音源", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            texts = WebDavJobsTest.waitFor(driver, t -> "优先使用".equals(t.get(t.indexOf("Backup Source") - 1)));
            assertEquals(texts.toString(), "优先使用", texts.get(texts.indexOf("Backup Source") - 1));

            driver.run("check:Test Source A");
            texts = WebDavJobsTest.waitFor(driver, t -> t.contains("共 3 个脚本 · 2 个已启用"));
            assertTrue(texts.toString(), texts.contains("共 3 个脚本 · 2 个已启用") && texts.contains("已禁用"));
            driver.run("check:Test Source A");
            texts = WebDavJobsTest.waitFor(driver, t -> t.contains("共 3 个脚本 · 3 个已启用"));
            assertTrue(texts.toString(), texts.contains("共 3 个脚本 · 3 个已启用") && !texts.contains("已禁用"));

            driver.run("tap:优先使用：Backup Source");
            WebDavJobsTest.waitFor(driver, t -> t.contains("内置音源优先"));
            driver.run("check:启用内置音源");
            texts = WebDavJobsTest.waitFor(driver, t -> !t.contains("内置音源优先"));
            assertTrue(texts.toString(), !texts.contains("内置音源优先") && texts.contains("当前优先：Backup Source"));
        } finally {
            server.stop(0);
        }
    }

    /**
     * The source dialog (优先使用：… opens it) picks the script that resolves an online song first, and
     * its 上移 the backup order. Two scripts, imported from URLs, answer every request, each with its own direct URL
     * (marked ?by=NAME); the URL played is the one whose bytes land in the media cache.
     */
    @Test
    public void orderPreferredAndDisableChooseTheScript() throws Exception {
        String a = OnlineJobsTest.wyScript("GD A", "false").replace("resolve(resp.body.url)", "resolve(resp.body.url + '?by=A')");
        HttpServer server = serve("A", a, "B", a.replace("GD A", "GD B").replace("?by=A", "?by=B"));
        AppStart.Driver driver = AppStart.Driver.launch();
        openScripts(driver);
        importUrl(driver, server, "A", "GD A");
        importUrl(driver, server, "B", "GD B");
        server.stop(0);
        // An import makes the new script the preferred one; 自动选择 leaves none, and with no order the first answers.
        driver.run("tap:优先使用：GD B");
        List<String> texts = WebDavJobsTest.waitFor(driver, t -> t.contains("当前优先：GD B"));
        assertEquals(texts.toString(), "当前优先", texts.get(texts.lastIndexOf("GD B") + 1));
        driver.run("tap:自动选择");
        WebDavJobsTest.waitFor(driver, t -> t.contains("自动选择（当前）"));
        driver.run("back"); // the dialog closes
        assertEquals("A", play(driver, "晨雾里的灯"));
        openScripts(driver);
        driver.run("tap:优先使用：自动选择");
        driver.run("tap:上移 GD B"); // order tried: GD B, GD A
        texts = WebDavJobsTest.waitFor(driver, t -> "备用 1".equals(t.get(t.lastIndexOf("GD B") + 1)));
        assertEquals(texts.toString(), "备用 2", texts.get(texts.lastIndexOf("GD A") + 1));
        driver.run("back"); // the dialog closes
        assertEquals("B", play(driver, "钢琴上的雨"));
        openScripts(driver);
        driver.run("tap:优先使用：自动选择");
        driver.run("last:GD A"); // GD A preferred: tried before the others
        texts = WebDavJobsTest.waitFor(driver, t -> t.contains("当前优先：GD A"));
        assertEquals(texts.toString(), "当前优先", texts.get(texts.lastIndexOf("GD A") + 1));
        driver.run("back"); // the dialog closes
        assertEquals("A", play(driver, "退潮"));
        openScripts(driver);
        driver.run("check:GD A"); // GD A off: the other one answers and becomes the preferred script
        texts = WebDavJobsTest.waitFor(driver, t -> t.contains("共 2 个脚本 · 1 个已启用"));
        assertTrue(texts.toString(), texts.contains("优先音源已切换为可用备用音源") && texts.contains("已禁用")
                && "优先使用".equals(texts.get(texts.indexOf("GD B") - 1)) && "备用 2".equals(texts.get(texts.indexOf("GD A") - 1)));
        assertEquals("B", play(driver, "小满"));
        openScripts(driver);
        driver.run("tap:优先使用：GD B");
        driver.run("tap:已禁用 · 点击启用并设为优先"); // GD A on again and preferred
        texts = WebDavJobsTest.waitFor(driver, t -> t.contains("共 2 个脚本 · 2 个已启用") && t.contains("当前优先：GD A"));
        assertTrue(texts.toString(), texts.contains("共 2 个脚本 · 2 个已启用") && texts.contains("当前优先：GD A"));
        // The search's queue goes on (10 s stand-in songs) into the next test's history unless it is cleared here.
        ((unnamed.PlaybackController) org.koin.core.context.GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt
                .getKotlinClass(unnamed.PlaybackController.class), null, null)).mediaController.clearMediaItems();
        driver.idle(300);
    }

    /** A local HTTP server answering /NAME.js with the text after each NAME. */
    private static HttpServer serve(String... namesAndScripts) throws java.io.IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (int i = 0; i < namesAndScripts.length; i += 2) {
            byte[] script = namesAndScripts[i + 1].getBytes(StandardCharsets.UTF_8);
            server.createContext("/" + namesAndScripts[i] + ".js", exchange -> {
                exchange.sendResponseHeaders(200, script.length);
                exchange.getResponseBody().write(script);
                exchange.close();
            });
        }
        server.start();
        return server;
    }

    /** 导入脚本 -> 从 URL 导入: /FILE.js of [server] validated (校验通过：NAME), then saved; the texts once NAME is listed. */
    private static List<String> importUrl(AppStart.Driver driver, HttpServer server, String file, String name) throws Exception {
        driver.run("tap:导入脚本");
        driver.run("tap:从 URL 导入");
        WebDavJobsTest.waitFor(driver, t -> t.contains("脚本 URL"));
        WebDavJobsTest.fill(driver, 1, "http://127.0.0.1:" + server.getAddress().getPort() + "/" + file + ".js");
        driver.run("tap:校验脚本");
        List<String> texts = WebDavJobsTest.waitFor(driver, t -> t.toString().contains("校验通过") || t.toString().contains("校验失败"));
        assertTrue(texts.toString(), texts.contains("校验通过：" + name));
        driver.run("tap:保存");
        return WebDavJobsTest.waitFor(driver, t -> t.contains(name));
    }

    private static void openScripts(AppStart.Driver driver) throws Exception {
        for (String step : new String[]{"tap:我的", "tap:更多音源", "tap:在线音源"}) {
            driver.run(step);
        }
    }

    /** Plays [title] from the online search; returns which script's URL (A or B) was read into the media cache. */
    private static String play(AppStart.Driver driver, String title) throws Exception {
        driver.back();
        driver.idle(300);
        driver.back();
        driver.idle(300);
        driver.tap("探索");
        driver.idle(300);
        driver.tap("搜索歌曲、歌手、专辑");
        driver.idle(300);
        driver.type(null, title);
        WebDavJobsTest.waitFor(driver, t -> t.toString().contains("网易云音乐：") && t.contains(title));
        driver.tap(title);
        long id = standins.Catalogue.Companion.get().search(title).get(0).getWyId();
        androidx.media3.datasource.cache.Cache cache = (androidx.media3.datasource.cache.Cache) org.koin.core.context.GlobalContext.INSTANCE
                .get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(androidx.media3.datasource.cache.Cache.class), null, null);
        for (int i = 0; i < 100; i++) {
            for (String by : new String[]{"A", "B"}) {
                String key = unnamed.WebDavMediaCache.cacheKey("https://m701.music.126.net/" + id + ".wav?by=" + by);
                if (cache.getCachedBytes(key, 0, -1) > 0) {
                    driver.back();
                    driver.idle(300);
                    return by;
                }
            }
            Thread.sleep(100);
            driver.idle(50);
        }
        return "none: " + cache.getKeys();
    }

    /** 导入脚本 -> 选择脚本文件: the document picker is answered with [file]. */
    private static void pickFile(AppStart.Driver driver, File file) throws Exception {
        driver.run("tap:导入脚本");
        driver.run("tap:选择脚本文件（.js / .txt）");
        ShadowActivity activity = shadowOf(driver.activity);
        Intent request = activity.getNextStartedActivityForResult().intent;
        activity.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        driver.idle(200);
    }
}
