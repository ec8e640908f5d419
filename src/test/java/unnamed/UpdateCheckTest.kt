package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/**
 * The check: the release manifest of the update stand-in gives its newer release with notes, size and digest;
 * the GitHub-style fallback (UpdateChecker) now asks the repository its allow-list accepts and gives the same release.
 */
class UpdateCheckTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() {
            standins.StubServers.start()
        }
    }

    @Test
    fun manifestGivesTheNewerRelease() = runBlocking {
        val release = (SuspendTask2("com.alvetra.player", "1.0.0", null, 0.toByte()) as suspend CoroutineScope.() -> AndroidReleaseInfo).invoke(this)
        assertEquals("9.1.0", release.versionName)
        assertTrue(release.notes!!.isNotBlank())
        assertTrue(release.sha256!!.matches(Regex("[0-9a-f]{64}")))
        assertTrue(release.size > 0)
        assertTrue(UpdateSupport.isTrustedDownloadUrl(release.downloadUrl!!))
    }

    @Test
    fun githubFallbackIsAccepted() {
        val release = UpdateChecker(0.toByte(), "1.0.0", "com.alvetra.player").invoke() as AndroidReleaseInfo
        assertEquals("9.1.0", release.versionName)
        assertTrue(UpdateSupport.isGithubReleaseUrl(release.downloadUrl!!))
    }
}
