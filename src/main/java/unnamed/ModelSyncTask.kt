package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/**
 * One suspend action with three modes chosen by the constructor through kind. Only the fields that
 * constructor assigns are initialized, so each mode must read only its own fields.
 */
class ModelSyncTask : suspend (CoroutineScope) -> Unit {
    private val kind: Byte

    private lateinit var keyStore: CredentialRepository
    private lateinit var loadingState: MutableState<Boolean>
    private lateinit var errorState: MutableState<String?>
    private lateinit var serviceAddressState: MutableState<String>
    private lateinit var apiKeyState: MutableState<String>
    private lateinit var settings: AiChatClient
    private lateinit var coroutineScope: CoroutineScope
    private lateinit var modelsState: MutableState<List<String>>
    private lateinit var selectedModelState: MutableState<String>
    private lateinit var preferences: SongRepositoryImpl

    // fields of kinds 1-2 moved to ModelSyncTaskUnreached.kt (kept out)
    constructor(
        keyStore: CredentialRepository,
        loadingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        serviceAddressState: MutableState<String>,
        apiKeyState: MutableState<String>,
        settings: AiChatClient,
        coroutineScope: CoroutineScope,
        modelsState: MutableState<List<String>>,
        selectedModelState: MutableState<String>,
        preferences: SongRepositoryImpl,
    ) {
        kind = 0
        this.keyStore = keyStore
        this.loadingState = loadingState
        this.errorState = errorState
        this.serviceAddressState = serviceAddressState
        this.apiKeyState = apiKeyState
        this.settings = settings
        this.coroutineScope = coroutineScope
        this.modelsState = modelsState
        this.selectedModelState = selectedModelState
        this.preferences = preferences
    }

    // constructors of kinds 1 (batch download resume) and 2 (timed sync) moved to ModelSyncTaskUnreached.kt
    // downloadPendingSongs (kind 1) moved to ModelSyncTaskUnreached.kt
    private suspend fun invokeSuspend() {
        when (kind) {
            0.toByte() -> {
                loadingState.value = true
                // Clears any earlier error before the new attempt.
                errorState.value = null
                val selectedServiceAddress = UrlUtils.normalizeBase(serviceAddressState.value)
                // Falls back to the saved key when none was typed in.
                val key = apiKeyState.value.trim().trim().takeIf { it.isNotEmpty() }
                    ?: AiSettingsStore.readCredential(keyStore)
                // Both values must be non-blank. Loading is reset here because the early return
                // skips the reset at the end.
                if (selectedServiceAddress.isBlank() || key.isBlank()) {
                    errorState.value = "\u8bf7\u5148\u586b\u5199\u670d\u52a1\u5730\u5740\u4e0e API Key"
                    loadingState.value = false
                    return
                }
                runCatching { settings.listModels(selectedServiceAddress, key) }.fold(
                    onSuccess = { result ->
                        modelsState.value = result
                        errorState.value = if (result.isEmpty()) {
                            "\u8be5\u670d\u52a1\u8fd4\u56de\u4e86\u7a7a\u6a21\u578b\u5217\u8868"
                        } else {
                            "\u5df2\u83b7\u53d6 ${result.size} \u4e2a\u6a21\u578b"
                        }
                        // Picks the first model when none is selected yet.
                        if (selectedModelState.value.trim().isBlank() && result.isNotEmpty()) {
                            selectedModelState.value = result.first()
                            // Saved on coroutineScope so this branch does not wait for it.
                            coroutineScope.launch { preferences.saveModels(result) }
                        }
                    },
                    onFailure = { error ->
                        errorState.value = error.message ?: "\u83b7\u53d6\u6a21\u578b\u5217\u8868\u5931\u8d25"
                    },
                )
                // Reached after either outcome of listModels.
                loadingState.value = false
            }
            // kinds 1 and 2 moved to ModelSyncTaskUnreached.kt (created by nothing in the tree)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }
}
