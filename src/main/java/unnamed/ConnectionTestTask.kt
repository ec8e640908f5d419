/*
 * Runs one of two coroutine bodies, picked by which constructor built the instance. Kind 0 saves
 * the AI settings and sends a short test chat, reporting the outcome through Compose state. Kind 1
 * gathers reviewed tracks into one list: some are fetched concurrently under a shared semaphore
 * and the rest are resolved one at a time. Both constructors fill the same untyped fields with
 * different objects, so each cast in invoke depends on kind. In kind 0 the running and busy flags
 * are raised first and lowered before each return and before a rethrown cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState

/**
 * As a suspend function of a scope, an instance can be passed directly as a coroutine body, for
 * example to async or launch.
 */
class ConnectionTestTask : suspend (CoroutineScope) -> Any? {

    /**
     * 0 selects the settings-test body and any other value selects the item-gathering body. The
     * constructors only ever set it to 0 or 1.
     */
    private val kind: Byte
    /**
     * Every field is typed Any? because its meaning depends on kind. For example, handlerField is
     * the last-input state for kind 0 but the Semaphore for kind 1, so a cast in invoke must match
     * the constructor that set it.
     */
    private val ownerField: Any?
    private val sourceField: Any?
    private val handlerField: Any?
    private val cacheField: Any?
    private val stateA: Any?
    private val stateB: Any?
    private val stateC: Any?
    private val stateD: Any?
    private val itemsAField: Any?
    private val itemsBField: Any?
    private val itemsCField: Any?

    constructor(
        credential: CredentialRepository,
        runningState: MutableState<Any?>,
        busyState: MutableState<Any?>,
        messageState: MutableState<Any?>,
        songRepository: SongRepository,
        urlState: MutableState<Any?>,
        inputStateBeforeKey: MutableState<Any?>,
        keyState: MutableState<Any?>,
        inputStateAfterKey: MutableState<Any?>,
        lastInputState: MutableState<Any?>,
        chatClient: AiChatClient,
        completion: Continuation<*>?
    ) {
        kind = 0
        ownerField = credential
        stateA = runningState
        stateB = busyState
        stateC = messageState
        sourceField = songRepository
        stateD = urlState
        itemsAField = inputStateBeforeKey
        itemsBField = keyState
        itemsCField = inputStateAfterKey
        handlerField = lastInputState
        cacheField = chatClient
    }

    constructor(
        parallelItems: ArrayList<*>,
        sequentialItems: ArrayList<*>,
        extraResults: List<*>,
        permits: Semaphore,
        itemMap: Map<*, *>,
        historyService: PlaylistHistoryService,
        cache: ConcurrentHashMap<*, *>,
        completion: Continuation<*>?
    ) {
        kind = 1
        itemsAField = parallelItems
        itemsBField = sequentialItems
        itemsCField = extraResults
        handlerField = permits
        ownerField = itemMap
        sourceField = historyService
        cacheField = cache
        // Kind 1 never reads the four state fields, so they are null.
        stateA = null
        stateB = null
        stateC = null
        stateD = null
    }

    /**
     * Kind 0 always returns Unit after updating state. Kind 1 returns the combined list of
     * fetched, resolved and extra items.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0.toByte()) {
            (stateA as MutableState<Any?>).value = java.lang.Boolean.TRUE
            (stateB as MutableState<Any?>).value = java.lang.Boolean.TRUE
            (stateC as MutableState<Any?>).value = null
            // saveSettings gets the url, message and input states. If it returns false, no test
            // request is sent and both flags are cleared.
            val enabled = AiSettingsStore.saveSettings(
                sourceField as SongRepository, ownerField as CredentialRepository,
                stateD as MutableState<Any?>, stateC as MutableState<Any?>, itemsAField as MutableState<Any?>,
                itemsBField as MutableState<Any?>, itemsCField as MutableState<Any?>, handlerField as MutableState<Any?>
            )
            if (!enabled) {
                (stateA as MutableState<Any?>).value = java.lang.Boolean.FALSE
                (stateB as MutableState<Any?>).value = java.lang.Boolean.FALSE
                return Unit
            }
            // The url and key states must hold String values at this point, or the cast throws.
            val urlText = ((stateD as MutableState<Any?>).value as String).trim()
            val keyText = ((itemsBField as MutableState<Any?>).value as String).trim()
            val model = AiSettingsStore.readCredential(ownerField as CredentialRepository)
            val config = AiConfig(urlText, keyText, model)
            // When isComplete is false, no request is made and the message state receives the
            // incomplete-configuration text.
            val text = if (!config.isComplete()) {
                "配置不完整：请填写服务地址、模型与 API Key"
            } else {
                // Any exception from complete but a cancellation becomes a failure text, so the flags below are still
                // cleared.
                val message = runCatching {
                    (cacheField as AiChatClient).chat(
                        config,
                        "你是连通性测试助手。",
                        "只回复两个字：正常",
                        0.7
                    )
                }
                val failure = message.exceptionOrNull()
                // A cancellation is rethrown instead of being shown as text. The flags are cleared
                // first so the UI does not stay busy.
                if (failure is CancellationException) {
                    (stateA as MutableState<Any?>).value = java.lang.Boolean.FALSE
                    (stateB as MutableState<Any?>).value = java.lang.Boolean.FALSE
                    throw failure
                }
                if (failure != null) {
                    // If the failure has a null message, the unknown-error fallback follows the
                    // failure prefix.
                    val msg = failure.message
                    "连接失败：" + (msg ?: "未知错误")
                } else {
                    "连接成功"
                }
            }
            (stateC as MutableState<Any?>).value = text
            (stateA as MutableState<Any?>).value = java.lang.Boolean.FALSE
            (stateB as MutableState<Any?>).value = java.lang.Boolean.FALSE
            return Unit
        }
        val list = itemsAField as ArrayList<*>
        val nt = handlerField as Semaphore
        val map1 = ownerField as Map<*, *>
        val history = sourceField as PlaylistHistoryService
        val cache = cacheField as ConcurrentHashMap<*, *>
        // The first items run in parallel, the second ones one after another
        val list1 = list.map { mk ->
            scope.async(block = ItemFetchTask(nt, mk as ReviewedTrack, map1, history, cache, null, 4))
        }
        // awaitAll suspends until every parallel fetch has finished and throws if any of them
        // fails. Only after that is any sequential item resolved.
        val q = list1.awaitAll()
        val resolved = (itemsBField as ArrayList<*>).map { mk ->
            PlaylistHistoryService.resolveItem(map1, history, cache, mk as ReviewedTrack)
        }
        // Results come in this order: parallel results in list order, then resolved items, then
        // extraResults unchanged. For example, 2 parallel, 1 sequential and 3 extra items give 6
        // entries.
        return q + resolved + (itemsCField as List<*>)
    }
}
