// kotlinc sees SuspendLambda only as invokeSuspend(Result<Any?>); these let the invokeSuspend(Any?) override compile to the JVM invokeSuspend(Object) override.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.view.View
import com.alvetra.player.feature.sources.LxScriptsViewModel
import com.alvetra.player.feature.sources.WebDavFormViewModel
import java.io.EOFException
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MonotonicFrameClock
import unnamed.RawMutableState as MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import io.ktor.client.plugins.sse.SSECapability
import io.ktor.client.plugins.websocket.WebSocketCapability
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HeadersImpl
import io.ktor.http.HttpMethod
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.cio.ConnectionOptions
import io.ktor.http.cio.Response
import io.ktor.util.Attributes
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writer
import io.ktor.utils.io.ClosedByteChannelException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import unnamed.RawFunction2 as Function2
import unnamed.RawFunction3 as Function3
import kotlin.jvm.internal.Intrinsics
import unnamed.RawRef as Ref
import unnamed.LocalSource as SourceEntry
// Case 4: the first commit's DownloadManager here is the downloads view model (AppUtils.PlaylistScreen injects it and
// reads its busyFlow), our ListState; its DownloadItem is the DownloadedSong its delete dialog is called with.
import unnamed.ListState as DownloadManager
import unnamed.DownloadedSong as DownloadItem
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import unnamed.RawDeferred as Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Suspend-lambda body shared by several call sites; [caseIndex] selects which block runs.
 */
class AppTaskCoroutine : SuspendLambdaBase, Function2 {
    /**
     * Set to true just before each suspending call, so that when the callee resumes this same
     * instance, invokeSuspend takes the resume branch and reads the call's result from input
     * instead of starting the work again. In the looping cases it stays true after the first
     * await, and each later pass goes through the resume branch.
     */
    var suspendedOnce: Boolean = false
    /**
     * Selects the branch that invoke, create and invokeSuspend run. The lifecycle constructor
     * fixes it at 13 and the list constructor fixes it at 18. Every other constructor takes it
     * from the caller, and create passes the same value on, so a rebuilt coroutine runs the same
     * block.
     */
    val caseIndex: Byte
    /**
     * Holds a captured input in some cases. In others it keeps a local across suspension: the
     * collected results in cases 0 and 8, the reader job in case 5, the script record in case 7
     * and the last-value ref in case 10.
     */
    var stateQ: Any? = null
    /**
     * Holds a captured input in some cases. In cases 0 and 8 it keeps the pending Deferred
     * iterator across suspension, and in case 10 it keeps the value being emitted.
     */
    var stateR: Any? = null
    /**
     * Usually receives the invoke argument through create and is set to null before the first
     * suspension, so the suspended coroutine does not keep a reference to the scope. In cases 4, 9
     * and 18 it holds a captured value instead, and create does not overwrite it.
     */
    var stateP: Any? = null
    /**
     * This field and stateT are vals assigned only by the constructors, so the inputs they hold
     * stay fixed while the coroutine suspends and resumes.
     */
    val stateS: Any?
    val stateT: Any?

    constructor(list: List<*>, map: ConcurrentHashMap<*, *>, h: PlaylistHistoryService, s1: String, list1: List<*>, np: Continuation<*>?) : super(2, np) {
        // The string goes to stateT and the second list to stateS, which is not the parameter
        // order. create's else branch passes stateT fourth and stateS fifth, so a rebuilt instance
        // ends up with the same slots.
        caseIndex = 18
        stateQ = list
        stateR = map
        stateP = h
        stateT = s1
        stateS = list1
    }

    /**
     * Used by cases 0, 8 and 10. Only stateS and stateT are filled here, and create then stores
     * its argument in stateP.
     */
    constructor(first: Any?, second: Any?, np: Continuation<*>?, index: Byte) : super(2, np) {
        caseIndex = index
        stateS = first
        stateT = second
    }

    /**
     * Used by cases 5 and 7. stateQ starts as null and is used later as scratch space across
     * suspension.
     */
    constructor(first: Any?, second: Any?, third: Any?, np: Continuation<*>?, index: Byte) : super(2, np) {
        caseIndex = index
        stateR = first
        stateS = second
        stateT = third
    }

    /**
     * Used by cases 6 and 17. All four captured values fill stateQ through stateT, which leaves
     * stateP free for the invoke argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, np: Continuation<*>?, index: Byte) : super(2, np) {
        caseIndex = index
        stateQ = first
        stateR = second
        stateS = third
        stateT = fourth
    }

    /**
     * Used by cases 4 and 9. Here the third value goes to stateP, and create builds these cases
     * without storing its own argument, so that value is not overwritten.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, np: Continuation<*>?, index: Byte) : super(2, np) {
        caseIndex = index
        stateQ = first
        stateR = second
        stateP = third
        stateS = fourth
        stateT = fifth
    }

    /**
     * Fixes the case at 13 and places the lifecycle, scope and block in stateP, stateS and stateT.
     */
    constructor(lifecycle: Lifecycle, scope: CoroutineScope, block: Function3, np: Continuation<*>?) : super(2, np) {
        caseIndex = 13
        stateP = lifecycle
        stateS = scope
        stateT = block
    }

    // runRecomposerStep (case 12 body): moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates case 12).

    // readHttpResponse (case 16 body): moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates case 16).

    private fun resolveWebDavPassword(input: Any?): Any? {
        // Case 17 body. It submits the WebDAV form with the typed password, or with the stored one
        // when the form's password is empty. When neither exists it writes an error into the form
        // state instead of submitting.
        val formState = stateQ as WebDavFormState
        val model = stateR as WebDavFormViewModel
        // On the first call the form's own password is read. On resume, password is set to "" only
        // so that the check below enters the load branch, where input carries the value
        // loadPassword produced.
        val resumed = suspendedOnce
        var password: String
        if (resumed) {
            if (!resumed) {
                Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            password = ""
        } else {
            ResultUtils.throwOnFailure(input)
            password = formState.password
        }
        // Without a password in the form, the stored one is loaded for the source.
        if (resumed || password.length == 0) {
            // Any Throwable from the load becomes a failure value, including one rethrown by
            // throwOnFailure on resume. A failed lookup is therefore treated like a missing
            // password rather than ending the coroutine.
            val loaded: Any? = try {
                val stored: Any?
                if (resumed) {
                    ResultUtils.throwOnFailure(input)
                    stored = input
                } else {
                    val source = stateT as SourceEntry
                    val store = model.passwordStore
                    val sourceId = source.id
                    // Clears the scope reference before suspending, since nothing after resume
                    // reads it.
                    stateP = null
                    suspendedOnce = true
                    // The coroutine itself is the continuation. The call either returns the
                    // password at once or returns COROUTINE_SUSPENDED and later resumes
                    // invokeSuspend with the loaded value.
                    stored = (store as KeystoreSecretStore).loadPassword(sourceId, this)
                    val suspended = COROUTINE_SUSPENDED
                    if (stored === suspended) {
                        return suspended
                    }
                }
                stored as String?
            } catch (e: Throwable) {
                ResultSupport.failure(e)
            }
            // Both a failure and a null result become "". For example, an empty form plus a store
            // that holds no entry gives length 0, and the code takes the error path below.
            password = (if (ResultSupport.isFailure(loaded)) null else loaded) as String? ?: ""
        }
        val length = password.length
        val unit = Unit
        // No password from either place, so the form flow gets a copy of the current state that
        // carries the error message, and the method returns without calling submit.
        if (length == 0) {
            val formFlow = model.formState
            val updated = WebDavFormState.copyWith(
                formState, null, null, null, null, null, null, null, null, null, null, null, false, false,
                "WebDAV 密码不存在，请输入新密码。", null, null,
                null, 122879
            )
            formFlow.updateState(null, updated)
            return unit
        }
        // The stored or typed password is submitted under the "edit-multiple" key, with the
        // captured callback from stateS.
        model.submit("edit-multiple", password, stateS as SubmitCallback)
        return unit
    }

    /**
     * Entry point used when the lambda is started. It builds a fresh instance through create with
     * the continuation from p2, then runs its invokeSuspend with Unit as the first result, so the
     * new copy holds all state for that run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        // Every case does the same create-then-run step; the cases differ only in what p1 is cast
        // to.
        when (caseIndex.toInt()) {
            0 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as AppTaskCoroutine).invokeSuspend(unit)
            }
            // case 1: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            // case 2: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            // case 3: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            4 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as AppTaskCoroutine).invokeSuspend(unit)
            }
            5 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as AppTaskCoroutine).invokeSuspend(unit)
            }
            6 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as AppTaskCoroutine).invokeSuspend(unit)
            }
            7 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as AppTaskCoroutine).invokeSuspend(unit)
            }
            8 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as AppTaskCoroutine).invokeSuspend(unit)
            }
            9 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as AppTaskCoroutine).invokeSuspend(unit)
            }
            10 -> {
                // Case 10 is started with a PendingEmission rather than a scope. create stores it
                // in stateP, where invokeSuspend reads the value to emit and the result to return.
                val emission = p1 as PendingEmission
                return (create(p2 as Continuation<*>, emission) as AppTaskCoroutine).invokeSuspend(unit)
            }
            // case 11: moved verbatim to AppTaskCoroutineLibraryCases (library body, coil3 RealImageLoader$execute$result$1; nothing in the tree creates it).
            // case 12: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            // case 13: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            // case 14: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it now).
            // case 15: moved verbatim to AppTaskCoroutineLibraryCases (library body, compose foundation MouseWheelScrollingLogic; nothing in the tree creates it).
            // case 16: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            17 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as AppTaskCoroutine).invokeSuspend(unit)
            }
            else -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as AppTaskCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Builds a new instance with the same caseIndex, copying the captured slots in the order each
     * constructor expects and attaching the continuation np. For most cases p is kept in stateP.
     */
    override fun create(np: Continuation<*>, p: Any?): Continuation<*> {
        when (caseIndex.toInt()) {
            0 -> {
                // The search object and query string are copied, and the scope p is kept for the
                // async calls that fan the search out.
                val coroutine = AppTaskCoroutine(stateS as MultiSourceSearch, stateT as String, np, 0)
                coroutine.stateP = p
                return coroutine
            }
            // case 1: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            // These cases are rebuilt from captured values only; the invoke argument is dropped.
            // case 2: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            // case 3: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            4 -> return AppTaskCoroutine(stateQ as DownloadManager, stateR as DownloadItem, stateP as Runnable, stateS as MutableState, stateT as MutableState, np, 4)
            // The factory, params and block are copied, and p becomes the scope the reader job is
            // launched in.
            5 -> {
                val coroutine = AppTaskCoroutine(stateR as SessionFactory, stateS as SessionParams, stateT as Function2, np, 5)
                coroutine.stateP = p
                return coroutine
            }
            6 -> {
                // The engine, query, source and counter map are copied, and p goes to stateP,
                // which case 6 clears before suspending and never reads.
                val coroutine = AppTaskCoroutine(stateQ as SearchEngine, stateR as SearchQuery, stateS as SearchSource, stateT as LinkedHashMap<*, *>, np, 6)
                coroutine.stateP = p
                return coroutine
            }
            7 -> {
                // The refs, view model and script id are copied. stateQ is left empty so case 7
                // can keep the loaded record there across suspension.
                val coroutine = AppTaskCoroutine(stateR as StateRefs, stateS as LxScriptsViewModel, stateT as String, np, 7)
                coroutine.stateP = p
                return coroutine
            }
            8 -> {
                // The registry and query are copied, and p is kept as the scope for the
                // per-provider async calls.
                val coroutine = AppTaskCoroutine(stateS as ProviderRegistry, stateT as String, np, 8)
                coroutine.stateP = p
                return coroutine
            }
            // The action, the on-success Runnable and the three states are copied. p is not kept
            // because stateP already holds the input state.
            9 -> return AppTaskCoroutine(stateQ as Function2, stateR as Runnable, stateP as MutableState, stateS as MutableState, stateT as MutableState, np, 9)
            10 -> {
                // p is the PendingEmission passed to invoke. The last-value ref and the collector
                // are shared with the instance that built this one, so the last value persists
                // between emissions.
                val coroutine = AppTaskCoroutine(stateS as Ref.ObjectRef, stateT as SnapshotCollector, np, 10)
                coroutine.stateP = p
                return coroutine
            }
            // case 11: moved verbatim to AppTaskCoroutineLibraryCases (library body, coil3 RealImageLoader$execute$result$1; nothing in the tree creates it).
            // case 12: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            // case 13: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            // case 14: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it now).
            // case 15: moved verbatim to AppTaskCoroutineLibraryCases (library body, compose foundation MouseWheelScrollingLogic; nothing in the tree creates it).
            // case 16: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            17 -> {
                // All four captured values are passed through, and p goes to stateP, which
                // resolveWebDavPassword clears before loading.
                val coroutine = AppTaskCoroutine(stateQ as WebDavFormState, stateR as WebDavFormViewModel, stateS as SubmitCallback, stateT as SourceEntry, np, 17)
                coroutine.stateP = p
                return coroutine
            }
            else -> return AppTaskCoroutine(stateQ as List<*>, stateR as ConcurrentHashMap<*, *>, stateP as PlaylistHistoryService, stateT as String, stateS as List<*>, np)
        }
    }

    /**
     * Runs or resumes the block chosen by caseIndex. Each case first checks suspendedOnce to tell
     * a fresh start from a resume, restores any locals it saved in the state slots, and returns
     * COROUTINE_SUSPENDED whenever a call it makes suspends.
     */
    override fun invokeSuspend(input: Any?): Any? {
        // Lower bound for the map capacity in the else case. No other case reads it.
        val minCapacity = 16
        // Shared loop index used by cases 0 and 8 and the else case. Each of these reaches its
        // loop only once per run, so the value starting at 0 is enough.
        var cursor = 0
        // Unit result returned by cases 4, 7, 9 and 18. The else case replaces it with
        // COROUTINE_SUSPENDED when the journal write suspends.
        var unitResult: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            // Multi-source search. Every enabled source except "wy" gets its own async query in
            // the captured scope. The results are then awaited one by one in source order and
            // appended to one list, which is returned.
            0 -> {
                val search = stateS as MultiSourceSearch
                val resumed = suspendedOnce
                val pending: Iterator<*>
                val collected: MutableCollection<Any?>
                if (resumed) {
                    if (!resumed) {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pending = stateR as Iterator<*>
                    collected = stateQ as MutableCollection<Any?>
                    ResultUtils.throwOnFailure(input)
                    // On resume, input is the list from the Deferred awaited last. It is appended
                    // before the loop moves on to the next Deferred.
                    collected.addAll(input as Iterable<*>)
                } else {
                    ResultUtils.throwOnFailure(input)
                    val scope = stateP as CoroutineScope
                    val sources = search.settings.enabledSources
                    val selected = ArrayList<Any?>()
                    val size = sources.size
                    var position = 0
                    while (position < size) {
                        val source = sources.get(position)
                        position++
                        if (!Intrinsics.areEqual(source as String, "wy")) {
                            selected.add(source)
                        }
                    }
                    val query = stateT as String
                    // The task list is sized from the filtered source list before any task starts.
                    val capacity = CollectionSizes.sizeOrDefault(selected, 10)
                    val tasks = ArrayList<Any?>(capacity)
                    val selectedSize = selected.size
                    while (cursor < selectedSize) {
                        val item = selected.get(cursor)
                        cursor++
                        val sourceKey = item as String
                        // All tasks are started before the first await, so the sources run at the
                        // same time. The order of the merged results still follows the source
                        // list. Example: enabled ["wy", "a", "b"] gives two tasks, and the output
                        // is a's results followed by b's.
                        tasks.add(scope.async(block = SourceQueryLambda(sourceKey, search, query, null)))
                    }
                    val results = ArrayList<Any?>()
                    pending = tasks.iterator()
                    collected = results
                }
                while (true) {
                    if (!pending.hasNext()) {
                        // Once every Deferred has been awaited, the collected list is returned.
                        // With no selected sources this happens at once, without suspending.
                        return collected as List<*>
                    }
                    val deferred = pending.next() as Deferred
                    // The collected list and the iterator are saved in slots so that the resume
                    // continues with the next Deferred rather than starting over.
                    stateP = null
                    stateQ = collected
                    stateR = pending
                    suspendedOnce = true
                    val part = deferred.await(this)
                    if (part === suspended) {
                        return suspended
                    }
                    collected.addAll(part as Iterable<*>)
                }
            }
            // case 1: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            // case 2: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            // case 3: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            // Deletes a download in the mode held by cleanupMode. On success it shows a toast
            // chosen by that mode and runs the stateP action. A false result switches cleanupMode
            // to true instead. busy is reset to false on every exit.
            4 -> {
                val busy = stateT as MutableState
                val cleanupMode = stateS as MutableState
                val resumed = suspendedOnce
                if (resumed) {
                    if (!resumed) {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(input)
                }
                try {
                    try {
                        val deleted: Any?
                        if (resumed) {
                            ResultUtils.throwOnFailure(input)
                            deleted = input
                        } else {
                            // The delete is issued only on the first pass. On resume its Boolean
                            // result arrives through input.
                            val manager = stateQ as DownloadManager
                            val item = stateR as DownloadItem
                            val booleanValue = cleanupMode.getValue() as Boolean
                            suspendedOnce = true
                            // cleanupMode is read before the call and passed to it, so the delete
                            // runs in the mode that was current when it started.
                            deleted = manager.deleteDownload(item, booleanValue, this)
                            if (deleted === suspended) {
                                return suspended
                            }
                        }
                        if (deleted as Boolean) {
                            // The toast text depends on the cleanup flag, read again after the
                            // delete succeeds.
                            val message = if (cleanupMode.getValue() as Boolean)
                                "已清除失效记录"
                            else
                                "已删除下载"
                            Toasts.shared.show(message)
                            (stateP as Runnable).run()
                        } else {
                            cleanupMode.setValue(true)
                        }
                    } catch (e: CancellationException) {
                        // Cancellation passes straight through to the outer handler, so only other
                        // exceptions are turned into a toast.
                        throw e
                    } catch (e: Exception) {
                        val message = e.message
                        // The exception's own message is shown when it has one. Otherwise a fixed
                        // fallback message is used.
                        val text = message ?: "操作失败，请检查保存位置和权限"
                        Toasts.shared.show(text)
                    }
                } catch (e: Throwable) {
                    busy.setValue(false)
                    throw e
                }
                busy.setValue(false)
                return unitResult
            }
            // Runs a session. A reader job is launched over a new ActiveSession, then the captured
            // block runs against the same session through withContextOf. The block's value is
            // returned, and the reader job is cancelled whether the block returns or throws.
            5 -> {
                val resumed = suspendedOnce
                val job: Job
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the reader job comes back from stateQ, where it was saved before
                    // suspending, so it can still be cancelled.
                    job = stateQ as Job
                    outcome = try {
                        try {
                            ResultUtils.throwOnFailure(input)
                            input
                        } catch (e: IOException) {
                            // For an IOException, ensureActive rethrows cancellation when this
                            // coroutine's context is already cancelled. An I/O error caused by
                            // cancellation therefore surfaces as cancellation, and any other I/O
                            // error is rethrown unchanged.
                            val currentContext = context
                            currentContext.ensureActive()
                            throw e
                        }
                    } catch (e: Throwable) {
                        // Any failure cancels the reader before the error is rethrown, so the
                        // reader job does not keep running after the block fails.
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(input)
                    val scope = stateP as CoroutineScope
                    val factory = stateR as SessionFactory
                    val params = stateS as SessionParams
                    // A single session object is shared by the reader lambda and the block lambda.
                    val session = ActiveSession(factory, params)
                    val dispatcher = Dispatchers.primary
                    val reader = SessionReaderLambda(session, null, 9)
                    // With UNDISPATCHED, the reader runs in the current thread until its first
                    // suspension before launch returns. It has therefore started before the block
                    // below begins.
                    job = scope.launch(dispatcher, CoroutineStart.UNDISPATCHED, reader)
                    outcome = try {
                        try {
                            val ioDispatcher = Dispatchers.instance
                            val action = stateT as Function2
                            val block = SessionBlockLambda(session, action, null, 16)
                            stateP = null
                            stateQ = job
                            suspendedOnce = true
                            val value = CoroutineBuilders.withContextOf(ioDispatcher, block, this)
                            if (value === suspended) {
                                return suspended
                            }
                            value
                        } catch (e: IOException) {
                            val currentContext = context
                            currentContext.ensureActive()
                            throw e
                        }
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                // Normal completion also cancels the reader, because its job is not needed once
                // the block has produced its value.
                job.cancel(null)
                return outcome
            }
            // Searches one source with an 8000 ms limit. A null result becomes an empty list. A
            // failure other than cancellation adds one to the "failures" counter and also yields
            // an empty list.
            6 -> {
                val resumed = suspendedOnce
                val emptyList = emptyList<Any?>()
                if (resumed) {
                    if (!resumed) {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(input)
                }
                var outcome: Any? = try {
                    val found: Any?
                    if (resumed) {
                        ResultUtils.throwOnFailure(input)
                        found = input
                    } else {
                        val engine = stateQ as SearchEngine
                        val query = stateR as SearchQuery
                        val source = stateS as SearchSource
                        val task = TimedSearchLambda(engine, query, source, null, 5)
                        stateP = null
                        suspendedOnce = true
                        found = ResultUtils.withTimeoutOrNull(8000L, task, this)
                        if (found === suspended) {
                            return suspended
                        }
                    }
                    (found as List<*>?) ?: emptyList
                } catch (e: Throwable) {
                    // Every Throwable, including cancellation, is wrapped as a failure value here.
                    // Cancellation is separated out below.
                    ResultSupport.failure(e)
                }
                val counters = stateT as LinkedHashMap<Any?, Any?>
                val error = ResultSupport.exceptionOrNull(outcome)
                if (error != null) {
                    // Cancellation is rethrown instead of being counted, so a cancelled search
                    // does not count as a failure.
                    if (error is CancellationException) {
                        throw error
                    }
                    val failures = counters.get("failures") as Long?
                    val count = failures ?: 0L
                    // The counter starts from 0 when the key is missing. For example, no entry
                    // becomes 1, and 2 becomes 3.
                    counters.put("failures", count + 1L)
                    outcome = emptyList
                }
                return outcome
            }
            // Loads an LX script for editing. The record is found by id without suspending, then
            // the matching source is fetched. On success the name and script text are written into
            // the captured states. On failure a toast is shown and the failure callback runs.
            7 -> {
                val resumed = suspendedOnce
                if (resumed) {
                    if (!resumed) {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(input)
                }
                val outcome: Any? = try {
                    val record: LxScriptRecord
                    val loaded: Any?
                    if (resumed) {
                        record = stateQ as LxScriptRecord
                        ResultUtils.throwOnFailure(input)
                        loaded = input
                    } else {
                        val model = stateS as LxScriptsViewModel
                        val scriptId = stateT as String
                        // A missing record throws here. The enclosing try turns this into a
                        // failure value, so it reaches the toast path rather than the caller.
                        record = (model.scriptRepository as LxScriptDao).findById(scriptId)
                            ?: throw IllegalArgumentException("找不到要编辑的 LX 音源。")
                        val sources = model.sourceRepository
                        stateP = null
                        // The record is kept in stateQ because the resume needs its scriptContent
                        // after getSource returns.
                        stateQ = record
                        suspendedOnce = true
                        loaded = (sources as SourceRepositoryImpl).getSource(scriptId, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    // A null source is turned into an error that also ends up on the toast path.
                    if (loaded == null) {
                        throw IllegalArgumentException("找不到要编辑的音源。")
                    }
                    val source = loaded as SourceEntry
                    val scriptContent = record.scriptContent
                    LxScriptEditData(source, scriptContent)
                } catch (e: Throwable) {
                    ResultSupport.failure(e)
                }
                val refs = stateR as StateRefs
                val loading = refs.first as MutableState
                val nameState = refs.second as MutableState
                val scriptState = refs.third as MutableState
                val onFailure = refs.fourth as Runnable
                // The loading flag is cleared before either outcome is handled, on both the
                // success and the failure path.
                loading.setValue(false)
                val error = ResultSupport.exceptionOrNull(outcome)
                if (error == null) {
                    val data = outcome as LxScriptEditData
                    nameState.setValue(data.source.name)
                    val script = data.script
                    // A record without script content fills the editor with "".
                    scriptState.setValue(script ?: "")
                } else {
                    val message = error.message
                    val text = message ?: "读取 LX 音源失败。"
                    Toasts.shared.show(text)
                    // The failure callback runs after the toast.
                    onFailure.run()
                }
                return unitResult
            }
            // The same fan-out as case 0, but over the registry's providers that are
            // RemoteProvider instances, with no source-name filter. Each provider is queried in
            // its own async call, and the results are awaited and merged in provider order.
            8 -> {
                val resumed = suspendedOnce
                val pending: Iterator<*>
                val collected: MutableCollection<Any?>
                if (resumed) {
                    if (!resumed) {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pending = stateR as Iterator<*>
                    collected = stateQ as MutableCollection<Any?>
                    ResultUtils.throwOnFailure(input)
                    collected.addAll(input as Iterable<*>)
                } else {
                    ResultUtils.throwOnFailure(input)
                    val scope = stateP as CoroutineScope
                    val providers = (stateS as ProviderRegistry).providers
                    val remote = ArrayList<Any?>()
                    for (provider in providers) {
                        if (provider is RemoteProvider) {
                            remote.add(provider)
                        }
                    }
                    val query = stateT as String
                    val capacity = CollectionSizes.sizeOrDefault(remote, 10)
                    val tasks = ArrayList<Any?>(capacity)
                    val remoteSize = remote.size
                    while (cursor < remoteSize) {
                        val item = remote.get(cursor)
                        cursor++
                        val provider = item as RemoteProvider
                        // All provider queries start here, before the first await below.
                        tasks.add(scope.async(block = SuspendBlockLambda(provider, query, null, 23)))
                    }
                    val results = ArrayList<Any?>()
                    pending = tasks.iterator()
                    collected = results
                }
                while (true) {
                    if (!pending.hasNext()) {
                        // With no remote providers the empty list is returned without suspending.
                        return collected as List<*>
                    }
                    val deferred = pending.next() as Deferred
                    stateP = null
                    stateQ = collected
                    stateR = pending
                    suspendedOnce = true
                    val part = deferred.await(this)
                    if (part === suspended) {
                        return suspended
                    }
                    collected.addAll(part as Iterable<*>)
                }
            }
            // Save flow. The captured action runs with the current text, and on success the
            // Runnable runs. An exception other than cancellation puts its message, or a fallback,
            // into the error state. The saving flag is set to false on both normal and exceptional
            // exit.
            9 -> {
                val saving = stateT as MutableState
                val resumed = suspendedOnce
                if (resumed) {
                    if (!resumed) {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(input)
                }
                try {
                    try {
                        if (resumed) {
                            // On resume, a failure of the action is rethrown here, so it is
                            // handled by the same catch as a failure thrown right away.
                            ResultUtils.throwOnFailure(input)
                        } else {
                            val action = stateQ as Function2
                            // The text is read from its state only once, before the action starts.
                            val value = (stateP as MutableState).getValue() as String?
                            suspendedOnce = true
                            if (action.invoke(value, this) === suspended) {
                                return suspended
                            }
                        }
                        (stateR as Runnable).run()
                    } catch (e: CancellationException) {
                        // Cancellation reaches the outer handler, which clears the saving flag and
                        // rethrows it.
                        throw e
                    } catch (e: Exception) {
                        val errorState = stateS as MutableState
                        val message = e.message
                        errorState.setValue(message ?: "保存失败，请重试")
                    }
                } catch (e: Throwable) {
                    saving.setValue(false)
                    throw e
                }
                saving.setValue(false)
                return unitResult
            }
            // Forwards a value only when it has changed. The pending value is emitted to the
            // collector only when it is non-null and not equal to the last value emitted. The
            // emission's result is returned on every path.
            10 -> {
                val pendingEmission = stateP as PendingEmission
                val resumed = suspendedOnce
                if (resumed) {
                    if (!resumed) {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val snapshot = stateR as StateSnapshot
                    val lastRef = stateQ as Ref.ObjectRef
                    ResultUtils.throwOnFailure(input)
                    // The last value is recorded only after emit has returned, so an emit that
                    // fails leaves the previous value in place.
                    lastRef.element = snapshot
                } else {
                    ResultUtils.throwOnFailure(input)
                    val snapshot = pendingEmission.value
                    if (snapshot != null) {
                        val lastRef = stateS as Ref.ObjectRef
                        val collector = stateT as SnapshotCollector
                        // Example: with last = A, a pending A emits nothing and a pending B emits
                        // B and then sets last = B. The check uses equals, not identity.
                        if (snapshot != lastRef.element) {
                            // The emission, the ref and the value are kept in slots so the resume
                            // can record the value and return the emission's result.
                            stateP = pendingEmission
                            stateQ = lastRef
                            stateR = snapshot
                            suspendedOnce = true
                            if (collector.emit(snapshot, this) === suspended) {
                                return suspended
                            }
                            lastRef.element = snapshot
                        }
                    }
                }
                // The pending emission's result is returned unchanged, whether or not anything was
                // emitted.
                return pendingEmission.result
            }
            // case 11: moved verbatim to AppTaskCoroutineLibraryCases (library body, coil3 RealImageLoader$execute$result$1; nothing in the tree creates it).
            // case 12: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            // case 13: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            // case 14: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it now).
            // case 15: moved verbatim to AppTaskCoroutineLibraryCases (library body, compose foundation MouseWheelScrollingLogic; nothing in the tree creates it).
            // case 16: moved verbatim to AppTaskCoroutineLibraryCases (library body; nothing in the tree creates it).
            17 -> return resolveWebDavPassword(input)
            else -> {
                // READING (by shape: stateP the service, stateQ the accepted tracks, stateR the cover states,
                // stateS the snapshots, stateT the journal id; JournalEntry(1, journalId, ...)): the
                // cancellation-time journal save of PlaylistHistoryService.writeTracksLocked
                // (withContext(NonCancellable) { fileStore.save(JournalEntry(1, journalId, buildEntries(snapshots,
                // coverStates, coverStates.keys))) }). When stateQ is non-empty, replaces each snapshot with its
                // buildEntries version of the same song id (written: cover state, saved) and saves the journal
                // into the RollbackJournal. Order and count follow the snapshots, and snapshots not written stay
                // as they are (READING: the first commit keeps them, unsaved; the tree's buildEntries drops them).
                // With stateQ empty nothing is written. Nothing in the tree creates this case.
                val entries = stateS as List<*>
                val resumed = suspendedOnce
                if (resumed) {
                    // On resume, a failure of the journal write is rethrown. Otherwise the Unit
                    // result is returned.
                    if (resumed) {
                        ResultUtils.throwOnFailure(input)
                    } else {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultUtils.throwOnFailure(input)
                    if (!(stateQ as List<*>).isEmpty()) {
                        val known = stateR as ConcurrentHashMap<*, *>
                        val keys = known.keys
                        val merged = PlaylistHistoryService.mergeEntries(entries, known, keys)
                        val capacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(merged, 10))
                        // The map capacity never drops below 16, whatever capacityFor returns for
                        // a short merged list.
                        val mapCapacity = if (capacity >= 16) capacity else minCapacity
                        val byId = LinkedHashMap<Any?, Any?>(mapCapacity)
                        val mergedSize = merged.size
                        while (cursor < mergedSize) {
                            val item = merged.get(cursor)
                            cursor++
                            byId.put((item as JournalItem).songId, item)
                        }
                        val store = (stateP as PlaylistHistoryService).store
                        val journalId = stateT as String
                        val listCapacity = CollectionSizes.sizeOrDefault(entries, 10)
                        val updatedEntries = ArrayList<Any?>(listCapacity)
                        for (entry in entries as List<JournalItem>) {
                            var chosen = entry
                            // Lookup uses each snapshot's own song id, so the output keeps the
                            // snapshot order and count.
                            val replacement = byId.get(entry.songId) as JournalItem?
                            if (replacement != null) {
                                chosen = replacement
                            }
                            updatedEntries.add(chosen)
                        }
                        // The journal entry is built with version field 1, the captured journal id
                        // and the updated list.
                        val payload = JournalEntry(1, journalId, updatedEntries)
                        suspendedOnce = true
                        if (store.write(payload, this) === suspended) {
                            // A suspending write returns COROUTINE_SUSPENDED, and the store later
                            // resumes this instance on the branch above.
                            unitResult = suspended
                        }
                    }
                }
                return unitResult
            }
        }
    }
}
