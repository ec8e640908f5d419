package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click actions of the AI service form (ServiceConfigContent). The form's state names are the first commit's:
 * `apiKeyState` holds the selected model, `nameOrigin` the typed API key, `lastUpdatedState` the status message.
 *
 * First constructor (the model picker's "获取模型"): launches ModelSyncTask kind 0 (fetch /models with the typed or
 * saved key; the first model is picked and stored when none is selected).
 * Second constructor (the outlined "保存" button): saves address, model and name (SongRepositoryImpl) and a typed key
 * (CredentialStore, "ai-recommend"); the buttons are disabled meanwhile; the message says "已保存" on success.
 */
@Suppress("UNCHECKED_CAST")
class ServiceFormAction : () -> Unit {
    private val kind: Int
    private val scope: CoroutineScope
    private val credentials: CredentialRepository
    private val settings: SongRepositoryImpl
    private val serviceAddressState: MutableState<Any?>
    private val messageState: MutableState<Any?>
    private val keyState: MutableState<Any?>
    private val modelState: MutableState<Any?>
    private var loadingState: MutableState<Any?>? = null
    private var client: AiChatClient? = null
    private var modelsState: MutableState<Any?>? = null
    private var disabledState: MutableState<Any?>? = null
    private var nameState: MutableState<Any?>? = null
    private var savedFlagState: MutableState<Any?>? = null

    constructor(
        scope: CoroutineScope,
        credentials: CredentialRepository,
        loadingState: MutableState<*>,
        messageState: MutableState<*>,
        serviceAddressState: MutableState<*>,
        keyState: MutableState<*>,
        client: AiChatClient,
        modelsState: MutableState<*>,
        modelState: MutableState<*>,
        settings: SongRepositoryImpl,
    ) {
        kind = 0
        this.scope = scope
        this.credentials = credentials
        this.loadingState = loadingState as MutableState<Any?>
        this.messageState = messageState as MutableState<Any?>
        this.serviceAddressState = serviceAddressState as MutableState<Any?>
        this.keyState = keyState as MutableState<Any?>
        this.client = client
        this.modelsState = modelsState as MutableState<Any?>
        this.modelState = modelState as MutableState<Any?>
        this.settings = settings
    }

    constructor(
        scope: CoroutineScope,
        disabledState: MutableState<*>,
        settings: SongRepositoryImpl,
        credentials: CredentialRepository,
        serviceAddressState: MutableState<*>,
        messageState: MutableState<*>,
        nameState: MutableState<*>,
        modelState: MutableState<*>,
        keyState: MutableState<*>,
        savedFlagState: MutableState<*>,
    ) {
        kind = 1
        this.scope = scope
        this.disabledState = disabledState as MutableState<Any?>
        this.settings = settings
        this.credentials = credentials
        this.serviceAddressState = serviceAddressState as MutableState<Any?>
        this.messageState = messageState as MutableState<Any?>
        this.nameState = nameState as MutableState<Any?>
        this.modelState = modelState as MutableState<Any?>
        this.keyState = keyState as MutableState<Any?>
        this.savedFlagState = savedFlagState as MutableState<Any?>
    }

    override fun invoke() {
        if (kind == 0) {
            scope.launch(
                block = ModelSyncTask(
                    credentials,
                    loadingState as MutableState<Boolean>,
                    messageState as MutableState<String?>,
                    serviceAddressState as MutableState<String>,
                    keyState as MutableState<String>,
                    client!!,
                    scope,
                    modelsState as MutableState<List<String>>,
                    modelState as MutableState<String>,
                    settings,
                )
            )
            return
        }
        val disabled = disabledState!!
        scope.launch {
            disabled.value = java.lang.Boolean.TRUE
            messageState.value = null
            try {
                val saved = AiSettingsStore.saveSettings(
                    settings, credentials, serviceAddressState, messageState, nameState!!, modelState, keyState,
                    savedFlagState!!,
                )
                if (saved) messageState.value = "已保存"
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                messageState.value = "保存失败：" + (e.message ?: "未知错误")
            } finally {
                disabled.value = java.lang.Boolean.FALSE
            }
        }
    }
}

/**
 * The AI service form's "测试连接" button (ServiceConfigContent): launches ConnectionTestTask kind 0, which saves the
 * form (as 保存 does), then sends one short chat request with the saved address / model / key and puts
 * "连接成功" or "连接失败：<reason>" into the message state; buttons disabled and the label "测试中…" meanwhile.
 */
class ServiceSubmitAction(
    private val scope: CoroutineScope,
    private val credentials: CredentialRepository,
    private val disabledState: MutableState<*>,
    private val testingState: MutableState<*>,
    private val messageState: MutableState<*>,
    private val settings: SongRepository,
    private val serviceAddressState: MutableState<*>,
    private val nameState: MutableState<*>,
    private val modelState: MutableState<*>,
    private val keyState: MutableState<*>,
    private val savedFlagState: MutableState<*>,
    private val client: AiChatClient,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val task = ConnectionTestTask(
                credentials,
                disabledState as MutableState<Any?>,
                testingState as MutableState<Any?>,
                messageState as MutableState<Any?>,
                settings,
                serviceAddressState as MutableState<Any?>,
                nameState as MutableState<Any?>,
                modelState as MutableState<Any?>,
                keyState as MutableState<Any?>,
                savedFlagState as MutableState<Any?>,
                client,
                null,
            )
        scope.launch { task.invoke(this) }
    }
}
