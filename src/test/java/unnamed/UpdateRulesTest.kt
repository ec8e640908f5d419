/*
 * Checks UpdateManager's rule for whether a release beats the installed build, its SHA-256 hex
 * digest and UpdateSupport's GitHub release URL filter; the version tests fake the installed build
 * through Robolectric's package manager.
 */
package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The update rules: which release counts as newer (version code first, else the version name part by part) and the digest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateRulesTest {
    /**
     * The installed name and code are set on the shadow package info before UpdateManager is
     * built.
     */
    private fun manager(installedName: String, installedCode: Long): UpdateManager {
        val context = RuntimeEnvironment.getApplication()
        val info = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
        info.versionName = installedName
        info.longVersionCode = installedCode
        return UpdateManager(context)
    }

    private fun release(name: String, code: Long?) =
        AndroidReleaseInfo(name, code, "notes", null, "muses-v$name.apk", null, 1L, null)

    @Test
    fun versionCodeDecidesWhenPresent() {
        val manager = manager("1.2.3", 5L)
        assertTrue(manager.isNewerThanInstalled(release("1.2.3", 6L)))
        // Code 5 equals the installed 5, so 9.9.9 is not newer: a present version code outranks
        // the name.
        assertFalse(manager.isNewerThanInstalled(release("9.9.9", 5L)))
        assertFalse(manager.isNewerThanInstalled(null))
    }

    @Test
    fun versionNameComparesNumericPartsWithoutVersionCode() {
        val manager = manager("1.9.9", 5L)
        // Parts compare as numbers, 10 > 9; a plain string compare would rank "1.10.0" below
        // "1.9.9".
        assertTrue(manager.isNewerThanInstalled(release("1.10.0", null)))
        assertTrue(manager.isNewerThanInstalled(release("2", null)))
        assertFalse(manager.isNewerThanInstalled(release("1.9.9", null)))
        // "1.9" runs out of parts before "1.9.9" does and is not newer.
        assertFalse(manager.isNewerThanInstalled(release("1.9", null)))
    }

    @Test
    fun sha256IsLowerCaseHex() {
        // The well-known SHA-256 of "abc", as 64 lower-case hex digits with no separators.
        assertEquals(
            "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
            UpdateManager.sha256Hex("abc".toByteArray()),
        )
    }

    @Test
    fun githubFallbackNamesTheAllowedRepository() {
        // Another owner with the same repository name and URL shape is refused.
        assertTrue(UpdateSupport.isGithubReleaseUrl("https://github.com/example-user/music/releases/download/v1.2.4/muses-v1.2.4.apk"))
        assertFalse(UpdateSupport.isGithubReleaseUrl("https://github.com/exampleowner/music/releases/download/v1.2.4/muses-v1.2.4.apk"))
    }
}
