package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import okhttp3.Credentials
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The streaming part: a WebDAV source row keeps the server URL in `url` and the folder in `path` (the form's
 * rootPath, "/" for the server root); a song URL under that folder gets the source's Basic credentials.
 */
class PathMatcherTest {
    private fun matcher(vararg rows: LocalSource): PathMatcher {
        val sources = object : SourceDataProvider {
            override fun observeSources(): Flow<List<LocalSource>> = flowOf(rows.toList())
            override suspend fun findSource(id: String): LocalSource? = rows.firstOrNull { it.id == id }
            override suspend fun saveSource(source: LocalSource) = Unit
        }
        val credentials = object : CredentialRepository {
            override suspend fun load(sourceId: String): String? = if (sourceId == "nopass") null else "pw-$sourceId"
        }
        return PathMatcher(sources, credentials)
    }

    @Test
    fun songUnderTheFolderGetsTheSourcesCredentials() {
        val m = matcher(
            LocalSource("music", "NAS", SourceType.WEBDAV, url = "http://127.0.0.1:8080/dav/", path = "/music", username = "u"),
            LocalSource("root", "NAS root", SourceType.WEBDAV, url = "http://127.0.0.1:9090", path = "/", username = "r"),
        )
        assertEquals(Credentials.basic("u", "pw-music"), m.findBestMatch("http://127.0.0.1:8080/dav/music/sub/a.mp3"))
        assertNull(m.findBestMatch("http://127.0.0.1:8080/dav/other/a.mp3"))
        assertNull(m.findBestMatch("http://127.0.0.1:8080/dav/musicx/a.mp3"))
        assertEquals(Credentials.basic("r", "pw-root"), m.findBestMatch("http://127.0.0.1:9090/any/b.flac"))
    }

    /** A folder with a space or a non-ASCII name: the song URLs OkHttp sends are percent-encoded. */
    @Test
    fun folderNamesCompareEncodedAsRequestsAre() {
        val m = matcher(LocalSource("cn", "NAS", SourceType.WEBDAV, url = "http://127.0.0.1:8080", path = "/我的 音乐", username = "u"))
        assertEquals(Credentials.basic("u", "pw-cn"), m.findBestMatch("http://127.0.0.1:8080/%E6%88%91%E7%9A%84%20%E9%9F%B3%E4%B9%90/a.mp3"))
    }

    @Test
    fun rowsWithoutCredentialsOrOfOtherTypesGiveNone() {
        val m = matcher(
            LocalSource("nopass", "NAS", SourceType.WEBDAV, url = "http://127.0.0.1:8080", path = "/music", username = "u"),
            LocalSource("local", "Folder", SourceType.LOCAL, path = "/sdcard/Music"),
        )
        assertNull(m.findBestMatch("http://127.0.0.1:8080/music/a.mp3"))
        assertNull(m.findBestMatch("/sdcard/Music/a.mp3"))
    }
}
