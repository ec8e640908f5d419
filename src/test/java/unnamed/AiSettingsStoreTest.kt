/*
 * Checks the AI settings form's save at the service level, using a temporary preferences file.
 * AiSettingsStore.saveSettings writes the address, model and name through SongRepositoryImpl and
 * the key through CredentialStore. Afterwards, AiChatClient uses the saved values to list models
 * and chat with a local stub server. Both stores share one DataStore, so a test can read the raw
 * encrypted blob next to the plain settings. The in-memory "AndroidKeyStore" provider from
 * CredentialStoreTest is registered before each test and removed after it, with its keys, so each
 * test starts without key material.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.security.Security

/**
 * At the service level: the AI settings form's save (address, model, name in SongRepositoryImpl; the key encrypted
 * under "ai-recommend"), then the model list and a chat with the saved settings against the AI stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AiSettingsStoreTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Lazy, so the TemporaryFolder rule has created its root before the file path is resolved;
     * each test instance gets its own DataStore.
     */
    private val dataStore by lazy {
        PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "settings.preferences_pb") })
    }
    private val settings by lazy { SongRepositoryImpl(dataStore) }
    /**
     * The anonymous CredentialEnvironment overrides nothing, so it relies on whatever the
     * interface defines by default.
     */
    private val credentials by lazy { CredentialStore(dataStore, object : CredentialEnvironment {}) }

    @Before
    fun installKeystore() {
        // Has to run before any credential is saved, because the credential store's key comes from
        // the provider registered here.
        Security.addProvider(CredentialStoreTest.MemoryKeystore())
    }

    @After
    fun removeKeystore() {
        Security.removeProvider("AndroidKeyStore")
        // The keys live in a companion map shared by every instance, so they must be cleared;
        // otherwise the next test would find this test's key.
        CredentialStoreTest.MemoryKeystore.keys.clear()
    }

    @Test
    fun saveStoresAddressModelAndEncryptedKey() = runBlocking {
        val message = mutableStateOf<Any?>(null)
        // Each form field is passed as a MutableState<Any?> holder, and saveSettings writes its
        // results back into key, message and saved.
        val key = mutableStateOf<Any?>("sk-test-123")
        val saved = mutableStateOf<Any?>(false)
        val ok = AiSettingsStore.saveSettings(settings, credentials, mutableStateOf<Any?>(" http://127.0.0.1:8765/v1/ "), message,
            mutableStateOf<Any?>("stand-in"), mutableStateOf<Any?>("standin-chat-small"), key, saved)
        assertTrue(ok)
        assertEquals("http://127.0.0.1:8765/v1", settings.aiBaseUrl.first())
        assertEquals("standin-chat-small", settings.aiModel.first())
        assertEquals("stand-in", settings.aiName.first())
        assertEquals("sk-test-123", AiSettingsStore.readCredential(credentials))
        // The key field is cleared and marked as saved; the stored blob is not the plain key.
        assertEquals("", key.value)
        assertEquals(true, saved.value)
        // Reads the raw preference directly, under the key that CredentialStore.credentialKey
        // derives for AiSettingsStore.CREDENTIAL_ID, without decrypting it.
        val blob = dataStore.data.first()[CredentialStore.credentialKey(AiSettingsStore.CREDENTIAL_ID)]
        assertNotEquals("sk-test-123", blob)
        // Stricter than inequality: the plain key must appear nowhere in the blob, and the !!
        // fails the test if nothing was stored.
        assertFalse(blob!!.contains("sk-test-123"))
    }

    @Test
    fun saveRefusesBadAddressOrMissingKey() = runBlocking {
        val message = mutableStateOf<Any?>(null)
        // An ftp address is refused: saveSettings returns false and leaves a non-empty text in
        // message.
        assertFalse(AiSettingsStore.saveSettings(settings, credentials, mutableStateOf<Any?>("ftp://x"), message,
            mutableStateOf<Any?>(""), mutableStateOf<Any?>("m"), mutableStateOf<Any?>("k"), mutableStateOf<Any?>(false)))
        assertTrue((message.value as String).isNotEmpty())
        // A valid address with an empty key is refused as well, and the stored address is still
        // empty after both attempts.
        assertFalse(AiSettingsStore.saveSettings(settings, credentials, mutableStateOf<Any?>("http://127.0.0.1:8765/v1"), message,
            mutableStateOf<Any?>(""), mutableStateOf<Any?>("m"), mutableStateOf<Any?>(""), mutableStateOf<Any?>(false)))
        assertEquals("", settings.aiBaseUrl.first())
    }

    @Test
    fun savedSettingsReachTheStandIn() = runBlocking {
        // Starts the local stub server and takes its AI base address.
        val base = standins.StubServers.start().aiBaseUrl
        // Name and model are left empty; the model for the chat is taken from the server's list
        // instead.
        AiSettingsStore.saveSettings(settings, credentials, mutableStateOf<Any?>(base), mutableStateOf<Any?>(null),
            mutableStateOf<Any?>(""), mutableStateOf<Any?>(""), mutableStateOf<Any?>("sk-test"), mutableStateOf<Any?>(false))
        val client = AiChatClient()
        val apiKey = AiSettingsStore.readCredential(credentials)
        val models = client.listModels(settings.aiBaseUrl.first(), apiKey)
        assertTrue(models.contains("standin-chat-small"))
        // The connection test's request: AiConfig(baseUrl, model, apiKey).
        val reply = client.chat(AiConfig(settings.aiBaseUrl.first(), models.first(), apiKey), "你是连通性测试助手。", "只回复两个字：正常", 0.7)
        assertTrue(reply.isNotBlank())
        // An empty key must make listModels throw; fail throws an AssertionError, which the catch
        // of Exception does not swallow.
        try {
            client.listModels(settings.aiBaseUrl.first(), "")
            fail("an empty key was accepted")
        } catch (expected: Exception) {
        }
    }
}
