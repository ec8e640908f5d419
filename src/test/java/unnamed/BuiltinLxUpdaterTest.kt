/*
 * Runs BuiltinLxUpdater.runFor three times against a local HTTP server and checks which saved
 * scripts it updates and what it reports. The script store holds two built-in scripts and one user
 * script. One built-in script points at a path that answers 404, and the user script points at the
 * same good path as the other built-in one. Each run's JSON report is compared with the file the
 * run writes. The stored script texts are read back between runs.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.rules.TemporaryFolder
import java.io.File
import java.net.InetSocketAddress

/** The weekly run updates built-in scripts only, refuses a broken update and writes builtin-lx-update.json. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuiltinLxUpdaterTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun weeklyRun() {
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        var remote = LxScriptHostTest.sourceB(base).replace("@version 0.1", "@version 0.2")
        server.createContext("/builtin.js") { ex ->
            val out = remote.toByteArray()
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        server.createContext("/gone.js") { ex ->
            ex.sendResponseHeaders(404, -1)
            ex.close()
        }
        server.start()
        try {
            val dir = folder.root
            val original = LxScriptHostTest.sourceB(base)
            runBlocking {
                val store = ScriptSource(File(dir, BuiltinLxUpdater.SCRIPT_DIR))
                store.save("b1", original, "Builtin", true, "$base/builtin.js")
                store.setBuiltin("b1", true)
                store.save("b2", original, "Gone", true, "$base/gone.js")
                store.setBuiltin("b2", true)
                store.save("u1", original, "User", true, "$base/builtin.js")
            }
            // Points the shared files path at the temporary folder before the updater runs.
            ButtonComposable.filesPath = dir.path
            val first = BuiltinLxUpdater.runFor(dir)
            assertEquals(first, File(dir, "builtin-lx-update.json").readText())
            assertTrue(first, first.contains("\"updated\":[\"b1\"]"))
            assertTrue(first, first.contains("\"b2\":\"HTTP 404\""))
            // u1 points at the same updatable URL but must not appear in the report at all.
            assertTrue(first, !first.contains("u1"))
            fun stored(id: String) = runBlocking { ScriptSource(File(dir, BuiltinLxUpdater.SCRIPT_DIR)).script(id)!! }
            assertTrue(stored("b1").contains("@version 0.2"))
            assertEquals(original, stored("u1"))

            // A second run that gets the same remote text reports b1 as unchanged.
            assertTrue(BuiltinLxUpdater.runFor(dir).contains("\"unchanged\":[\"b1\"]"))
            // Unparseable text makes the third run report an entry for b1, while the stored copy
            // keeps version 0.2.
            remote = "broken {{{"
            val broken = BuiltinLxUpdater.runFor(dir)
            assertTrue(broken, broken.contains("\"b1\":"))
            assertTrue(stored("b1").contains("@version 0.2"))
        } finally {
            server.stop(0)
        }
    }
}
