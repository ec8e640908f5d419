/*
 * Keeps one AES/GCM-encrypted password per source id in a DataStore, under a key built by
 * credentialKey. save encrypts and writes Base64 of the IV plus ciphertext; load reads, splits and
 * decrypts that layout, and delete removes the entry.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.flow.first

/**
 * 对外公开的凭据存储工具
 *
 * 通过 [DataStore][androidx.datastore.core.DataStore] 持久化各来源的认证凭据。凭据以
 * AES/GCM 加密（密钥来自 [CryptoKeys]）后连同 IV 以 Base64 存储。
 */
class CredentialStore(
    private val dataStore: DataStore<Preferences>,
    environment: CredentialEnvironment,
) : CredentialRepository {
    /**
     * Every method goes through this key, so saving again for the same source id replaces the
     * earlier blob.
     */
    companion object {
        @JvmStatic
        fun credentialKey(sourceId: String): Preferences.Key<String> =
            stringPreferencesKey("credential.$sourceId")
    }

    suspend fun save(sourceId: String, password: String) {
        require(password.isNotEmpty()) { "密码不能为空" }
        val plainText = password.toByteArray(Charsets.UTF_8)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is passed, so the cipher generates its own, which the next line reads back for
        // storage.
        cipher.init(Cipher.ENCRYPT_MODE, CryptoKeys.getOrCreateAesKey())
        val iv = cipher.iv
        val cipherText = cipher.doFinal(plainText)

        // 以 Base64 存储（12 字节 IV + 密文）
        val blob = Base64.getEncoder().encodeToString(iv + cipherText)
        dataStore.edit { prefs ->
            prefs[credentialKey(sourceId)] = blob
        }
    }

    override suspend fun load(sourceId: String): String? {
        val prefs = dataStore.data.first()
        val blob = prefs[credentialKey(sourceId)] ?: return null

        // Bad Base64, a short blob, a wrong key or a failed tag check all give null, the same as
        // no stored value.
        return runCatching {
            val bytes = Base64.getDecoder().decode(blob)
            require(bytes.size > 12) { "密文长度非法" }

            val iv = bytes.copyOfRange(0, 12)
            val cipherText = bytes.copyOfRange(12, bytes.size)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The tag is checked as 128 bits, so a changed blob fails in doFinal.
            cipher.init(Cipher.DECRYPT_MODE, CryptoKeys.getOrCreateAesKey(), GCMParameterSpec(128, iv))
            cipher.doFinal(cipherText).toString(Charsets.UTF_8)
        }.getOrNull()
    }

    /** 按来源清除已保存的凭据，使后续 [load] 调用返回 null。 */
    suspend fun delete(sourceId: String) {
        dataStore.edit { prefs ->
            prefs.remove(credentialKey(sourceId))
        }
    }
}
