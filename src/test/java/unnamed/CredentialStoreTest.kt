/*
 * Checks CredentialStore against a temporary DataStore. Each id's password round-trips, and
 * deleting one id leaves the others. The stored value is Base64 of IV plus ciphertext, corrupted
 * values load as null, and an empty password is refused. Robolectric lacks the platform keystore,
 * so the nested MemoryKeystore provider registers under the name "AndroidKeyStore" and serves
 * KeyStore and AES KeyGenerator lookups from one static map. The provider is added before every
 * test and removed after it, and the map is cleared, so tests never share keys.
 */
package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Base64
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/** Saved WebDAV passwords: per source, encrypted with a fresh IV, unreadable blobs read as none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CredentialStoreTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val dataStore by lazy {
        PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "credentials.preferences_pb") })
    }
    /**
     * Lazy, so the rule's folder exists before the DataStore file is placed in it.
     */
    private val store by lazy { CredentialStore(dataStore, object : CredentialEnvironment {}) }

    @Before
    fun installKeystore() {
        // Robolectric has no "AndroidKeyStore" provider; this one keeps the keys in memory.
        Security.addProvider(MemoryKeystore())
    }

    @After
    fun removeKeystore() {
        // Removal is by provider name, which matches the name passed to the Provider constructor.
        Security.removeProvider("AndroidKeyStore")
        MemoryKeystore.keys.clear()
    }

    @Test
    fun eachSourceLoadsItsOwnPasswordAndDeleteForgetsOnlyThatOne() = runBlocking {
        store.save("dav-1", "first secret")
        // The second password contains a non-ASCII character, so the text encoding is
        // round-tripped as well.
        store.save("dav-2", "zweites Geheimnis ä")
        assertEquals("first secret", store.load("dav-1"))
        assertEquals("zweites Geheimnis ä", store.load("dav-2"))
        store.delete("dav-1")
        assertNull(store.load("dav-1"))
        assertEquals("zweites Geheimnis ä", store.load("dav-2"))
    }

    @Test
    fun theStoredBlobIsIvAndCiphertextNeverThePasswordAndTheIvIsNewEachSave() = runBlocking {
        store.save("dav", "hunter2")
        // Reads the encoded blob directly, without going through load.
        val first = dataStore.data.first()[CredentialStore.credentialKey("dav")]!!
        store.save("dav", "hunter2")
        val second = dataStore.data.first()[CredentialStore.credentialKey("dav")]!!
        val bytes = Base64.getDecoder().decode(first)
        // The expected size is 12 IV bytes, one ciphertext byte per plaintext byte and 16 more: 12
        // + 7 + 16 = 35 bytes for "hunter2".
        assertEquals(12 + "hunter2".length + 16, bytes.size)
        // ISO-8859-1 maps each byte to one char, so any byte run equal to the password would show
        // up as this substring.
        assertFalse(String(bytes, Charsets.ISO_8859_1).contains("hunter2"))
        // The first 16 Base64 characters encode exactly the first 12 bytes, which are the IV, so
        // two saves of the same password must differ there.
        assertNotEquals(first.substring(0, 16), second.substring(0, 16))
        assertEquals("hunter2", store.load("dav"))
    }

    @Test
    fun aBlobThatIsNotBase64OrWasAlteredLoadsAsNoPassword() = runBlocking {
        store.save("dav", "hunter2")
        val good = Base64.getDecoder().decode(dataStore.data.first()[CredentialStore.credentialKey("dav")]!!)
        // Flips the lowest bit of the last byte, so the blob still decodes as Base64 and only
        // decryption can reject it.
        val altered = good.clone().also { it[it.size - 1] = (it[it.size - 1].toInt() xor 1).toByte() }
        // "%%%" is not Base64 at all, while the altered blob is valid Base64 of tampered bytes;
        // both must load as null rather than throw.
        for (blob in listOf("%%%", Base64.getEncoder().encodeToString(altered))) {
            dataStore.edit { it[CredentialStore.credentialKey("dav")] = blob }
            // The blob is the assertion message, so a failure shows which case loaded.
            assertNull(blob, store.load("dav"))
        }
    }

    @Test
    fun anEmptyPasswordIsRefusedAndNothingIsStored() = runBlocking {
        try {
            // An empty password must throw IllegalArgumentException, and the assertion below
            // checks that nothing was written.
            store.save("dav", "")
            fail("saved an empty password")
        } catch (expected: IllegalArgumentException) {
        }
        assertNull(dataStore.data.first()[CredentialStore.credentialKey("dav")])
    }

    /** An in-memory "AndroidKeyStore": secret keys by alias, made by its AES key generator. */
    class MemoryKeystore : Provider("AndroidKeyStore", "1.0", "in-memory keystore for tests") {
        /**
         * The engines are registered by class name and instantiated reflectively by the security
         * framework, so both nested classes keep public no-argument constructors.
         */
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }

        /**
         * A view over the shared keys map: lookup, aliases, size and delete work, and loading does
         * nothing. Certificate queries return null or false, and every write operation throws,
         * since keys only enter through Generator.
         */
        class Store : KeyStoreSpi() {
            /**
             * The password is ignored, and a missing alias returns null.
             */
            override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
            override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
            override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
            override fun engineSize() = keys.size
            override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
            override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
            /**
             * Nothing is persisted, so load accepts any stream, including null.
             */
            override fun engineLoad(stream: InputStream?, password: CharArray?) {}
            override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String): Certificate? = null
            override fun engineGetCreationDate(alias: String): Date? = null
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) =
                throw UnsupportedOperationException()
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
                throw UnsupportedOperationException()
            override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
            override fun engineIsCertificateEntry(alias: String) = false
            override fun engineGetCertificateAlias(cert: Certificate): String? = null
            override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
        }

        /**
         * Keeps the alias from init and stores each generated key under it, so a key can only be
         * generated after init has been given a spec.
         */
        class Generator : KeyGeneratorSpi() {
            private var alias: String? = null
            /**
             * Any spec class with a public getKeystoreAlias method is accepted.
             */
            override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
                // By name, as the spec may come from another Robolectric sandbox's class loader.
                alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            }
            override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
            override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
            /**
             * Creates a real 256-bit AES key from a provider ahead of this one, since addProvider
             * appends it last, and records it in keys; generating without init fails on alias!!.
             */
            override fun engineGenerateKey(): SecretKey =
                KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { keys[alias!!] = it }
        }

        companion object {
            /**
             * Static, so the separately created Store and Generator instances see the same keys;
             * it also outlives a test unless cleared.
             */
            val keys = HashMap<String, SecretKey>()
        }
    }
}
