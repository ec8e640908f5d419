/*
 * Checks how Response.downloadAudio treats a partly kept file when resuming at offset 3. A 206
 * whose Content-Range starts at that offset is appended, and a 200 replaces the file. A 416, or a
 * range that starts elsewhere, throws and leaves the kept bytes untouched. Responses are built in
 * memory with OkHttp's builder. The listener is a ListState over a temporary DataStore and a
 * provider with no sources.
 */
package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The transfer's resume rule (Response.downloadAudio): where the kept bytes of an interrupted download go. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadResumeTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val url = "https://m701.music.126.net/1.wav"

    private val listener by lazy {
        val store = PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "d.preferences_pb") })
        ListState(DownloadStorage(store), object : SourceDataProvider {
            override fun observeSources() = flowOf(emptyList<LocalSource>())
            override suspend fun findSource(id: String): LocalSource? = null
            override suspend fun saveSource(source: LocalSource) {}
        })
    }

    /**
     * Builds a response with the given code and body, adding Content-Range only when a range is
     * passed.
     */
    private fun answer(code: Int, body: String, range: String? = null): Response {
        val builder = Response.Builder().request(Request.Builder().url(url).build()).protocol(Protocol.HTTP_1_1)
            .code(code).message("m").body(body.toByteArray().toResponseBody())
        if (range != null) builder.header("Content-Range", range)
        return builder.build()
    }

    /**
     * Each call rewrites the same x.part file with the given text.
     */
    private fun part(text: String): File = File(folder.root, "x.part").apply { writeText(text) }

    @Test
    fun aRangeAnswerAppendsToTheKeptBytesAndAWholeAnswerStartsOver() = runBlocking {
        val kept = part("abc")
        // "abc" is 3 bytes and "bytes 3-5/6" starts at that offset, so "def" is appended.
        answer(206, "def", "bytes 3-5/6").downloadAudio(3L, listener, url, kept)
        assertEquals("abcdef", kept.readText())
        val again = part("abc")
        // A 200 carries the whole file, so the kept "abc" is dropped and replaced by "xyzw".
        answer(200, "xyzw").downloadAudio(3L, listener, url, again)
        assertEquals("xyzw", again.readText())
    }

    @Test
    fun aRefusedOffsetOrARangeFromElsewhereFailsWithoutTouchingTheKeptBytes() = runBlocking {
        val kept = part("abc")
        // A 416 refuses the offset and surfaces as InvalidResumeException.
        val refused = runCatching { answer(416, "").downloadAudio(3L, listener, url, kept) }.exceptionOrNull()
        assertTrue(refused.toString(), refused is InvalidResumeException)
        // A range starting at 0 instead of 3 is rejected with IllegalStateException.
        val shifted = runCatching { answer(206, "abcdef", "bytes 0-5/6").downloadAudio(3L, listener, url, kept) }.exceptionOrNull()
        assertTrue(shifted.toString(), shifted is IllegalStateException)
        assertEquals("abc", kept.readText())
    }
}
