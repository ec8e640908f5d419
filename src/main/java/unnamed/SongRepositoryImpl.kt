package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The app settings behind [SongRepository] (home entries, play quality, AI service address / model / name), kept in
 * the app's preferences DataStore. The AI service's API key is not stored here: it is kept encrypted by
 * [CredentialStore] under [AiSettingsStore.CREDENTIAL_ID].
 */
class SongRepositoryImpl(val dataStore: DataStore<Preferences>) : SongRepository {
    override val historyEntries: Flow<Set<String>> = dataStore.data.map { it[HISTORY_KEY] ?: emptySet() }

    /** The play quality key (the same entry the shell's SettingsStore reads as its play quality). */
    @Suppress("UNCHECKED_CAST")
    override val audioQuality: Flow<String> = MappedFlow(dataStore.data, 19.toByte()) as Flow<String>

    override val aiBaseUrl: Flow<String> = dataStore.data.map { it[AI_BASE_URL_KEY] ?: "" }

    override val aiModel: Flow<String> = dataStore.data.map { it[AI_MODEL_KEY] ?: "" }

    val aiName: Flow<String> = dataStore.data.map { it[AI_NAME_KEY] ?: "" }

    override suspend fun saveHomeState(json: String) {
        dataStore.edit { it[HOME_STATE_KEY] = json }
    }

    /** Stores the AI service's name, address and model together (the settings form's save). */
    suspend fun saveAiService(name: String, baseUrl: String, model: String) {
        dataStore.edit {
            it[AI_NAME_KEY] = name
            it[AI_BASE_URL_KEY] = baseUrl
            it[AI_MODEL_KEY] = model
        }
    }

    /** After a model list was fetched and none was chosen yet, the first model becomes the stored one. */
    suspend fun saveModels(models: List<String>) {
        val first = models.firstOrNull() ?: return
        dataStore.edit { it[AI_MODEL_KEY] = first }
    }

    suspend fun currentAiName(): String = aiName.first()

    /** Whether the built-in LX scripts take part (SuggestionLoader variant 2); on unless turned off. */
    fun includeBuiltinFlow(): Flow<Boolean> = dataStore.data.map { it[INCLUDE_BUILTIN_KEY] ?: true }

    /** The LX script chosen for playback: a script id, "@builtin" for the built-in ones (the default) or blank (none). */
    fun selectedScriptFlow(): Flow<String> = dataStore.data.map { it[SELECTED_SCRIPT_KEY] ?: "@builtin" }

    companion object {
        @JvmField
        val HISTORY_KEY: Preferences.Key<Set<String>> = stringSetPreferencesKey("home_history_entries")

        @JvmField
        val HOME_STATE_KEY: Preferences.Key<String> = stringPreferencesKey("home_state")

        @JvmField
        val AI_BASE_URL_KEY: Preferences.Key<String> = stringPreferencesKey("ai_base_url")

        @JvmField
        val AI_MODEL_KEY: Preferences.Key<String> = stringPreferencesKey("ai_model")

        @JvmField
        val AI_NAME_KEY: Preferences.Key<String> = stringPreferencesKey("ai_name")

        @JvmField
        val INCLUDE_BUILTIN_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("lx_include_builtin")

        @JvmField
        val SELECTED_SCRIPT_KEY: Preferences.Key<String> = stringPreferencesKey("lx_selected_script")
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun setToggle(kind: Byte, value: Boolean) {
        dataStore.edit(BackgroundTaskContinuation(value, null, kind) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
    }
}

/**
 * The AI settings form's save and key read (ConnectionTestTask / ServiceFormAction): the address, model and name go
 * to [SongRepositoryImpl]; a typed API key goes encrypted into [CredentialStore] under [CREDENTIAL_ID] (the id
 * HomeViewModel.loadAiConfig reads), and the key field is then cleared and marked as saved.
 */
object AiSettingsStore {
    const val CREDENTIAL_ID = "ai-recommend"

    /**
     * Saves the form. Returns false (with [messageState] set) when the address is blank or not http(s), or when no
     * key was typed and none is saved yet; nothing is written then.
     */
    @JvmStatic
    suspend fun saveSettings(
        settings: SongRepository,
        credentials: CredentialRepository,
        urlState: androidx.compose.runtime.MutableState<*>,
        messageState: androidx.compose.runtime.MutableState<*>,
        nameState: androidx.compose.runtime.MutableState<*>,
        modelState: androidx.compose.runtime.MutableState<*>,
        keyState: androidx.compose.runtime.MutableState<*>,
        savedFlagState: androidx.compose.runtime.MutableState<*>,
    ): Boolean {
        @Suppress("UNCHECKED_CAST")
        val message = messageState as androidx.compose.runtime.MutableState<Any?>
        val url = UrlUtils.normalizeBase((urlState.value as String?).orEmpty())
        if (url.isBlank() || !(url.startsWith("http://") || url.startsWith("https://"))) {
            message.value = "服务地址无效：请以 http:// 或 https:// 开头"
            return false
        }
        val typedKey = (keyState.value as String?).orEmpty().trim()
        if (typedKey.isEmpty() && credentials.load(CREDENTIAL_ID).isNullOrEmpty()) {
            message.value = "请填写 API Key"
            return false
        }
        val name = (nameState.value as String?).orEmpty().trim()
        val model = (modelState.value as String?).orEmpty().trim()
        (settings as SongRepositoryImpl).saveAiService(name, url, model)
        if (typedKey.isNotEmpty()) {
            (credentials as CredentialStore).save(CREDENTIAL_ID, typedKey)
            @Suppress("UNCHECKED_CAST")
            (keyState as androidx.compose.runtime.MutableState<Any?>).value = ""
            @Suppress("UNCHECKED_CAST")
            (savedFlagState as androidx.compose.runtime.MutableState<Any?>).value = java.lang.Boolean.TRUE
        }
        return true
    }

    /** The saved API key ("" when none). */
    @JvmStatic
    suspend fun readCredential(credentials: CredentialRepository): String = credentials.load(CREDENTIAL_ID).orEmpty()
}
