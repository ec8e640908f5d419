/*
 * Runs LX scripts against a local HTTP server that each test starts fresh, sharing one loader and
 * one session across engines. Each test builds a ScriptEngine, ScriptLoader or SongFetcher from
 * JavaScript text and closes every engine it opened in a finally block or at the end. The server
 * must be started before any script sends a request, because the script text has the server's base
 * URL written into it.
 */
package unnamed

import com.dokar.quickjs.QuickJsException
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The LX script host: a script's meta and sources, its request handler through the host's
 * http function, the byte helpers, and the error paths (reject, no answer, syntax error, no inited). Scripts answer
 * from a local HTTP server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LxScriptHostTest {
    private lateinit var server: HttpServer
    private lateinit var base: String
    /**
     * Each request runs synchronously through one shared OkHttpClient, and the loader returns the
     * Response it gets back.
     */
    private val loader = OkHttpClient().let { client -> ResourceLoader { client.newCall(it).execute() } }
    private val session = ScriptSession()

    @Before
    fun start() {
        // Port 0 makes the OS pick a free port, and the base URL is then built from the port
        // actually bound.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        base = "http://127.0.0.1:${server.address.port}"
        server.createContext("/url") { ex ->
            val params = (ex.requestURI.query ?: "").split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
            // The request body is read and thrown away, so source B's POSTed JSON has no effect on
            // the answer.
            ex.requestBody.readBytes()
            // The URL comes from the query. For example, id=s1&q=320k gives "$base/audio/s1-320k".
            // With no q it uses "x", and any backup parameter adds "-backup", so id=fail&backup=1
            // gives "$base/audio/fail-x-backup".
            val out = """{"url":"$base/audio/${params["id"]}-${params["q"] ?: "x"}${if (params["backup"] != null) "-backup" else ""}"}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            // The declared length equals out.size, so the body is sent at a fixed length.
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        server.start()
    }

    @After
    fun stop() {
        server.stop(0)
    }

    @Test
    fun loadsMetaAndSourcesAndAnswersActions() = runBlocking {
        // The last argument is a wait limit in milliseconds, which the never-answering test lowers
        // to 1000.
        val engine = ScriptEngine(sourceA(base), loader, session, 15000L)
        try {
            val info = engine.loadInfo()
            assertEquals("Test Source A", info.meta.name)
            assertEquals("1.0.2", info.meta.version)
            // The keys keep the order in which the script's inited payload declares them.
            assertEquals(listOf("kw", "tx"), info.sources.keys.toList())
            assertEquals(listOf("128k", "320k"), info.sources["kw"]!!.qualitys)
            // Only kw lists "lyric" among its actions, while tx lists only musicUrl.
            assertTrue(info.sources["kw"]!!.supportsAction(MediaKind.LYRIC))
            assertFalse(info.sources["tx"]!!.supportsAction(MediaKind.LYRIC))

            // The script puts info.type into the query as q, and the server echoes it back, so
            // K320 shows up as "320k" in the path.
            val url = engine.resolveMusicUrl("kw", AudioQuality.K320, """{"songmid":"s1"}""")
            assertEquals("$base/audio/s1-320k", url.url)
            assertEquals(AudioQuality.K320, url.quality)
            // The script's tlyric field comes back as translation.
            val lyric = engine.lyric("kw", """{"name":"Song","singer":"Singer"}""")
            assertEquals("[00:00.00]Song", lyric.lyric)
            assertEquals("t:Singer", lyric.translation)
            // encodeURIComponent turns the space in "Song X" into %20.
            assertEquals("$base/pic/Song%20X", engine.cover("kw", """{"name":"Song X","singer":"A"}"""))
        } finally {
            engine.close()
        }
    }

    @Test
    fun hostByteHelpers() = runBlocking {
        val engine = ScriptEngine(sourceA(base), loader, session, 15000L)
        try {
            // The script only sends inited after a 10 ms timer and the async deflate/inflate chain
            // have finished and globalThis.selftest is assigned, so once loadInfo returns the
            // self-test string exists.
            engine.loadInfo()
            // The songmid "selftest" makes the handler resolve with globalThis.selftest instead of
            // fetching from the server.
            val self = engine.resolveMusicUrl("kw", AudioQuality.K128, """{"songmid":"selftest"}""").url
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // This encrypts the same plaintext with the same key and IV that the script passes to
            // aesEncrypt, so both hex strings must be identical.
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec("1234567890123456".toByteArray(), "AES"), IvParameterSpec("abcdefghijklmnop".toByteArray()))
            val aes = LxScriptHost.hex(cipher.doFinal("0123456789abcdef".toByteArray()))
            // The fields, in order, are: the md5 of "abc", the base64 of "héllo", that base64
            // decoded back to UTF-8, the AES hex, the randomBytes length, the deflate/inflate
            // round trip, and env.
            assertEquals("900150983cd24fb0d6963f7d28e17f72|aMOpbGxv|héllo|$aes|16|zip me zip me zip me|mobile", self)
        } finally {
            engine.close()
        }
    }

    @Test
    fun scriptRejectionBecomesResolveFailure() = runBlocking {
        val engine = ScriptEngine(sourceA(base), loader, session, 15000L)
        try {
            // loadInfo is not called first here. The rejected promise's Error message has to show
            // up inside the ResolveFailure message.
            engine.resolveMusicUrl("kw", AudioQuality.K128, """{"songmid":"fail"}""")
            fail("a rejected request must throw")
        } catch (e: ResolveFailure) {
            assertTrue(e.message!!.contains("no url for fail"))
        } finally {
            engine.close()
        }
    }

    @Test
    fun aRequestThatNeverAnswersEndsAsResolveFailure() = runBlocking {
        // The handler returns a promise that never settles, so the only thing that can end the
        // request is the engine's wait limit.
        val silent = "/*\n * @name Silent Source\n */\n" +
            "lx.on(lx.EVENT_NAMES.request, () => new Promise(() => {}))\n" +
            "lx.send(lx.EVENT_NAMES.inited, { sources: { kw: { name: 'KW', type: 'music', actions: ['musicUrl'], qualitys: ['128k'] } } })\n"
        // A 1000 ms limit keeps this test short.
        val engine = ScriptEngine(silent, loader, session, 1000L)
        try {
            engine.resolveMusicUrl("kw", AudioQuality.K128, """{"songmid":"s1"}""")
            fail("a request that never answers must throw")
        } catch (e: ResolveFailure) {
            // a failure, not a cancellation: the fetcher goes on to the next script
            assertEquals("脚本请求超时", e.message)
        } finally {
            engine.close()
        }
    }

    @Test
    fun notAScriptIsRefused() = runBlocking {
        try {
            // Source that does not parse throws a QuickJsException from loadInfo.
            ScriptEngine("this is not a script {{{", loader, session, 5000L).loadInfo()
            fail("a syntax error must throw")
        } catch (e: QuickJsException) {
            assertTrue(e.message!!.contains("SyntaxError"))
        }
        try {
            // This is valid JavaScript that never sends inited, and reaching the empty catch is
            // the pass condition.
            ScriptEngine("/**\n * @name Silent\n */\nconst x = 1\n", loader, session, 5000L).loadInfo()
            fail("a script without inited must throw")
        } catch (e: ScriptLoadException) {
        }
        // ScriptLoader does not throw on a broken script: it returns false and keeps the engine's
        // message in errorMessage.
        val entry = ScriptLoader("bad", "not a script {{{")
        assertFalse(entry.loadScript(loader, session, 5000L))
        assertTrue(entry.errorMessage!!.contains("SyntaxError"))
    }

    @Test
    fun metaParser() {
        // "@name  N 1" becomes "N 1", so the spaces after the tag are dropped but the inner space
        // stays. A tag that is missing gives null, and text with no comment block gives a null
        // name.
        val meta = ScriptMetaParser.parse("/*\n * @name  N 1\n * @version 2\n * @author a\n */\nlx.send()")
        assertEquals("N 1", meta.name)
        assertEquals("2", meta.version)
        assertEquals("a", meta.author)
        assertEquals(null, meta.homepage)
        assertEquals(null, ScriptMetaParser.parse("lx.send()").name)
    }

    @Test
    fun preferredScriptFallsBackToBackup() = runBlocking {
        val scripts = listOf("A" to sourceA(base), "B" to sourceB(base))
        // Both scripts come from a fixed list, and each flow emits a single fixed value.
        val fetcher = SongFetcher(loader, session, ScriptListSource { scripts }, flowOf(setOf("A")), flowOf(listOf("A", "B")))
        val first = fetcher.resolvePlayback("kw", """{"songmid":"s2"}""", AudioQuality.K320, true, { true }, false)
        assertEquals("$base/audio/s2-320k", first.url)
        assertEquals("Test Source A", first.sourceName)
        // Source A rejects "fail", so the URL comes from B: B sends no q, which gives "x", and its
        // backup=1 adds "-backup".
        val fallback = fetcher.resolvePlayback("kw", """{"songmid":"fail"}""", AudioQuality.K320, true, { true }, false)
        assertEquals("$base/audio/fail-x-backup", fallback.url)
        assertEquals("Backup Source", fallback.sourceName)
        // The qualities are gathered across both scripts for kw: A declares 128k and 320k, and B
        // adds flac.
        assertEquals(setOf(AudioQuality.K128, AudioQuality.K320, AudioQuality.FLAC), fetcher.findMusicSources("kw"))
        // The test closes every engine the fetcher created. An entry that never loaded has a null
        // instance and is skipped.
        for (entry in fetcher.getEntries()) entry.instance?.close()
    }

    /**
     * The script texts take base as a parameter so that their URLs point at whichever port the
     * server bound.
     */
    companion object {
        /** A source declaring kw (musicUrl, lyric, pic) and tx; songmid "fail" is rejected, "selftest" answers the helpers' results. */
        fun sourceA(base: String) = """/**
 * @name Test Source A
 * @description a small test source for the host
 * @version 1.0.2
 * @author tester
 */
const { EVENT_NAMES, request, on, send, utils, env } = globalThis.lx
const httpGet = (url) => new Promise((resolve, reject) => {
  request(url, { method: 'GET' }, (err, resp) => err ? reject(err) : resolve(resp))
})
on(EVENT_NAMES.request, ({ source, action, info }) => {
  switch (action) {
    case 'musicUrl':
      if (info.musicInfo.songmid === 'selftest') return Promise.resolve(globalThis.selftest)
      if (info.musicInfo.songmid === 'fail') return Promise.reject(new Error('no url for fail'))
      return httpGet('$base/url?id=' + info.musicInfo.songmid + '&q=' + info.type).then(resp => resp.body.url)
    case 'lyric':
      return Promise.resolve({ lyric: '[00:00.00]' + info.musicInfo.name, tlyric: 't:' + info.musicInfo.singer })
    case 'pic':
      return Promise.resolve('$base/pic/' + encodeURIComponent(info.musicInfo.name))
  }
  return Promise.reject(new Error('action not supported'))
})
const aes = utils.crypto.aesEncrypt(utils.buffer.from('0123456789abcdef'), 'aes-128-cbc', utils.buffer.from('1234567890123456'), utils.buffer.from('abcdefghijklmnop')).toString('hex')
const b64 = utils.buffer.from('héllo').toString('base64')
setTimeout(() => {
  utils.zlib.deflate(utils.buffer.from('zip me zip me zip me')).then(z => utils.zlib.inflate(z)).then(u => {
    globalThis.selftest = [utils.crypto.md5('abc'), b64, utils.buffer.bufToString(utils.buffer.from(b64, 'base64'), 'utf8'), aes, utils.crypto.randomBytes(16).length, u.toString(), env].join('|')
    send(EVENT_NAMES.inited, { sources: {
      kw: { name: 'KW', type: 'music', actions: ['musicUrl', 'lyric', 'pic'], qualitys: ['128k', '320k'] },
      tx: { name: 'TX', type: 'music', actions: ['musicUrl'], qualitys: ['128k'] },
    } })
  })
}, 10)
"""

        /** A backup source for kw that POSTs its request (JSON body) and answers every song. */
        fun sourceB(base: String) = """/*
 * @name Backup Source
 * @version 0.1
 */
lx.on(lx.EVENT_NAMES.request, ({ source, action, info }) => {
  if (action !== 'musicUrl') return Promise.reject(new Error('unsupported'))
  return new Promise((resolve, reject) => {
    lx.request('$base/url?id=' + info.musicInfo.songmid + '&backup=1', { method: 'POST', body: { want: info.type } }, (err, resp, body) => err ? reject(err) : resolve(body.url))
  })
})
lx.send(lx.EVENT_NAMES.inited, { sources: { kw: { name: 'KW', type: 'music', actions: ['musicUrl'], qualitys: ['128k', '320k', 'flac'] } } })
"""
    }
}
