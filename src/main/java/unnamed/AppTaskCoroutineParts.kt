package unnamed

import androidx.compose.runtime.MutableState
import com.alvetra.player.feature.sources.WebDavFormViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking

// The pieces AppTaskCoroutine calls (its app cases 0, 4-10, 17 and the default case).
// Its suspend calls pass the continuation explicitly (`deferred.await(this)`); the extensions below take that form
// and run the suspend member with it, as LxSourceSyncParts does. Its lambda classes take a trailing continuation
// argument (null at every call) and a tag, as the compiled lambdas they stand for; neither is read.

/** Compose state read and written as the compiled code does (`state.getValue()`, `state.setValue(v)`). */
fun <T> MutableState<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}

/** Deferred.await with an explicit continuation. */
@Suppress("UNCHECKED_CAST")
fun <T> Deferred<T>.await(continuation: Continuation<*>): Any? =
    (suspend { await() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/** FlowCollector.emit with an explicit continuation. */
@Suppress("UNCHECKED_CAST")
fun <T> FlowCollector<T>.emit(value: T, continuation: Continuation<*>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** The dispatcher case 5 starts its session reader on (kotlinx's Default). */
val Dispatchers.primary: CoroutineDispatcher
    get() = Dispatchers.Default

/** The dispatcher case 5 hands its action to (kotlinx's IO). */
val Dispatchers.instance: CoroutineDispatcher
    get() = Dispatchers.IO

/** The app's toast, as AppTaskCoroutine names it (`Toasts.shared.show(text)`). */
object Toasts {
    @JvmField
    val shared: AppToast = AppToast
}

/**
 * StateFlowImpl.updateState(expectedState, newState) as the compiled code calls it on a form's MutableStateFlow:
 * with a null expected state it sets the new state unconditionally.
 */
@Suppress("UNCHECKED_CAST")
fun MutableStateFlow<*>.updateState(expectedState: Any?, newState: Any?) {
    (this as MutableStateFlow<Any?>).value = newState
}

// Case 17: the WebDAV form's stored password.

/** The credential store a WebDAV form loads a source's stored password from. */
typealias KeystoreSecretStore = CredentialRepository

/** The form's credential store (its `dispatcher` field holds the CredentialRepository). */
val WebDavFormViewModel.passwordStore: CredentialRepository
    get() = dispatcher

/** CredentialRepository.load with an explicit continuation. */
@Suppress("UNCHECKED_CAST")
fun CredentialRepository.loadPassword(sourceId: String, continuation: Continuation<*>): Any? =
    (suspend { load(sourceId) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<String?>)

/** WebDavFormViewModel.submit's completion callback. */
typealias SubmitCallback = FiveArgFunction

// Case 0: search over the enabled sources.

/** Which search sources are switched on (by key, "wy" = NeteaseSearch). */
class SearchSettings(@JvmField val enabledSources: List<String>)

/** The online sources searched together; each enabled source is queried by its key. */
class MultiSourceSearch(@JvmField val settings: SearchSettings, @JvmField val sources: List<MusicSource>) {
    /** The first page of [sourceKey]'s songs for [query]; empty when no source has that key. */
    suspend fun search(sourceKey: String, query: String): List<SongItem> =
        sources.firstOrNull { it.id == sourceKey }?.searchSongs(query, 1, PAGE_SIZE)?.items ?: emptyList()

    companion object {
        const val PAGE_SIZE = 20
    }
}

/** Case 0's per-source query, started with async. */
class SourceQueryLambda(
    private val sourceKey: String,
    private val search: MultiSourceSearch,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<SongItem> {
    override suspend fun invoke(scope: CoroutineScope): List<SongItem> = search.search(sourceKey, query)
}

// Case 8: search over the registry's remote providers.

/** A provider searched over the network. */
typealias RemoteProvider = MusicSource

/** All providers; case 8 takes the RemoteProvider ones. */
class ProviderRegistry(@JvmField val providers: List<Any?>)

/** Case 8's per-provider query, started with async. */
class SuspendBlockLambda(
    private val provider: RemoteProvider,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : suspend (CoroutineScope) -> List<SongItem> {
    override suspend fun invoke(scope: CoroutineScope): List<SongItem> =
        provider.searchSongs(query, 1, MultiSourceSearch.PAGE_SIZE).items
}

// Case 6: one source's search under a time limit.

/** A search source case 6 queries. */
typealias SearchSource = MusicSource

/** One page asked of a source. */
class SearchQuery(@JvmField val keyword: String, @JvmField val page: Int, @JvmField val pageSize: Int)

/** Runs a query against a source. */
class SearchEngine {
    suspend fun search(query: SearchQuery, source: SearchSource): List<SongItem>? =
        source.searchSongs(query.keyword, query.page, query.pageSize).items
}

/** Case 6's block for withTimeoutOrNull: (scope, continuation) -> the engine's result. */
class TimedSearchLambda(
    private val engine: SearchEngine,
    private val query: SearchQuery,
    private val source: SearchSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { engine.search(query, source) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<List<SongItem>?>)
}

// Case 5: a session with a reader and an action.

/** The values a session is opened with. */
class SessionParams(@JvmField val values: Map<String, Any?>)

/** Runs the reading side of a session until it ends or is cancelled. */
fun interface SessionFactory {
    suspend fun read(session: ActiveSession)
}

/** One open session: its factory and parameters. */
class ActiveSession(@JvmField val factory: SessionFactory, @JvmField val params: SessionParams) {
    suspend fun read() = factory.read(this)
}

/** Case 5's reader, launched beside the action. */
class SessionReaderLambda(
    private val session: ActiveSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = session.read()
}

/** Case 5's block for withContext: runs the action (a compiled suspend (session) -> result) with the session. */
class SessionBlockLambda(
    private val session: ActiveSession,
    private val action: Function2<Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = action.invoke(session, continuation)
}

// Case 4: deleting a finished download (created by the 删除下载 dialog, ItemsUtil.deleteDownloadDialog, as case 7 is by
// LxSourceFormScreen). Its DownloadManager is the downloads view model ListState and its DownloadItem the DownloadedSong
// (import aliases in AppTaskCoroutine.kt).

/** ListState.deleteDownload with an explicit continuation. */
@Suppress("UNCHECKED_CAST")
fun ListState.deleteDownload(item: DownloadedSong, cleanupMode: Boolean, continuation: Continuation<*>): Any? =
    (suspend { deleteDownload(item, cleanupMode) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)

// Case 7: an LX script loaded for editing (created by the LxSourceEdit page, LxSourceFormScreen in ScriptRoutes.kt).

/** The script store as case 7 casts it. */
typealias LxScriptDao = ScriptSource

/** A stored script as case 7 reads it. */
typealias LxScriptRecord = StoredScript

/** The stored script with [id], or null; blocks until read. */
fun ScriptSource.findById(id: String): StoredScript? = runBlocking { findEntry(id) }

/** The script text. */
val StoredScript.scriptContent: String
    get() = source

/** SourceRepository2.findSource with an explicit continuation. */
@Suppress("UNCHECKED_CAST")
fun SourceRepository2.getSource(id: String, continuation: Continuation<*>): Any? =
    (suspend { findSource(id) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<LocalSource?>)

/** The four values case 7 reports into: loading state, name state, script state, failure action. */
class StateRefs(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?)

// Case 10: emitting a changed snapshot.

/** A value case 10 emits. */
typealias StateSnapshot = Any

/** The collector case 10 emits into. */
typealias SnapshotCollector = FlowCollector<Any?>

/** A value waiting to be emitted (null: nothing to emit) and what case 10 returns afterwards. */
class PendingEmission(@JvmField val value: StateSnapshot?, @JvmField val result: Any?)

// Default case: the cancellation-time journal save of PlaylistHistoryService.writeTracksLocked (nothing creates it).

/** RollbackJournal.save with an explicit continuation. */
@Suppress("UNCHECKED_CAST")
fun RollbackJournal.write(journal: JournalEntry, continuation: Continuation<*>): Any? =
    (suspend { save(journal) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
