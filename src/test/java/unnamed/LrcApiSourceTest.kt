package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The LrcAPI base-URL setting of the scrape review: what is saved, and what is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LrcApiSourceTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun source() = LrcApiSource(
        PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "settings.preferences_pb") })
    )

    @Test
    fun savedAddressIsTrimmedAndABlankEntryFallsBackToTheDefault() = runBlocking {
        val source = source()
        assertEquals("https://api.lrc.cx", source.urlBinding.first())
        source.verifyBaseUrl("  http://127.0.0.1:8080/lrc/  ")
        assertEquals("http://127.0.0.1:8080/lrc", source.urlBinding.first())
        source.verifyBaseUrl("   ")
        assertEquals("https://api.lrc.cx", source.urlBinding.first())
    }

    @Test
    fun anAddressWithAccountQueryFragmentOrOtherSchemeIsRefusedAndTheOldOneStays() = runBlocking {
        val source = source()
        source.verifyBaseUrl("https://lrc.example.org")
        for (bad in listOf(
            "ftp://lrc.example.org",
            "https://user:secret@lrc.example.org",
            "https://lrc.example.org/search?title=x",
            "https://lrc.example.org/#top",
        )) {
            try {
                source.verifyBaseUrl(bad)
                fail("accepted $bad")
            } catch (expected: IllegalArgumentException) {
            }
        }
        assertEquals("https://lrc.example.org", source.urlBinding.first())
    }
}
