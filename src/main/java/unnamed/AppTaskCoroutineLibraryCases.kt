// Kept out of the build: library bodies moved verbatim from AppTaskCoroutine.kt (R8 merged them into
// the app's suspend-lambda holder). Nothing in the tree creates these cases (PointerGestureHandler.java used to build case 14,
// see case 14 below). Each was checked with javap -p -c against the library classes:
//   case 1  = androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1
//             (inputMethodManagerFactory(view), LegacyTextInputMethodRequest(view, .., imm), isStylusHandwritingSupported launch,
//             initializeRequest, currentRequest, startInputMethod, KotlinNothingValueException, currentRequest = null)
//   case 2  = androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$2$1 (snapshotFlow { writeable }.collect(..),
//             endInputSession(state) on every exit; LegacyTextFieldState / TextInputService / ImeOptions)
//   case 3  = androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$focusModifier$1$1$1$1 (BringIntoViewRequester,
//             TextFieldValue, LegacyTextFieldState, TextLayoutResultProxy, OffsetMapping; bringSelectionEndIntoView and
//             computeSizeForDefaultText inlined)
//   case 12 = androidx.compose.runtime.Recomposer$recompositionRunner$2 (registerRunnerJob "Recomposer shut down" /
//             "Recomposer already running", Snapshot.registerApplyObserver inlined (advanceGlobalSnapshot, lock, applyObservers),
//             addRunning, invalidate known compositions, coroutineScope($2$2(block, parentFrameClock)), dispose, runnerJob
//             reset, deriveStateLocked "called outside of runRecomposeAndApplyChanges", removeRunning)
//   case 13 = androidx.lifecycle.RepeatOnLifecycleKt$repeatOnLifecycle$3$1 (DESTROYED check, two Ref.ObjectRef,
//             CancellableContinuationImpl(intercepted(), 1).initCancellability, ON_START/ON_STOP, Mutex, observer,
//             addObserver, getResult, job cancel + removeObserver on every exit)
//   case 14 = androidx.compose.foundation.gestures.TapGestureDetectorKt$detectTapGestures$2 (foundation 1.9.4; captures
//             $this_detectTapGestures, $onPress, $onLongPress, $onDoubleTap, $onTap, R8 dropped the two null ones;
//             awaitEachGesture (GestureHelpers.forEachGesture) over $2$1 (GestureLambda, captures the scope, onPress, onTap and
//             the internal PressGestureScopeImpl = ObserverWrapper). Its only creator, PointerGestureHandler mode 2 (= the
//             inlined detectTapGestures), now calls the public TapGestureDetectorKt.detectTapGestures
//   case 11 = coil3.RealImageLoader$execute$result$1 (coil 3.3.0, javap -p -c: captures $request, this$0, $size,
//             $eventListener, $cachedPlaceholder; invokeSuspend builds RealInterceptorChain(request, components.interceptors, 0,
//             request, size, eventListener, cachedPlaceholder != null) and returns proceed(this); PipelineRequest = ImageRequest,
//             ClientSetup.chain.steps = components.interceptors, CallTimer = Size, ClientContext = EventListener, CallOptions = Image)
//   case 15 = androidx.compose.foundation.gestures.MouseWheelScrollingLogic, the immediate (non-animated) wheel dispatch of
//             dispatchMouseWheelScroll inside userScroll { } (DragSession = MouseWheelScrollingLogic: events = its Channel of
//             MouseWheelScrollDelta, SuspendBlockLambda tag 22 = $busyReceive$2(channel), velocityTrackers = MouseWheelVelocityTracker
//             (xVelocityTracker / yVelocityTracker VelocityTracker1D), pollEvent = a tryReceive on that channel, merge = MouseWheelScrollDelta.plus,
//             uptime/position = timeMillis/value; the scroller is the NestedScrollScope, axis the ScrollingLogic). Foundation 1.9 in
//             the build animates this dispatch ($dispatchMouseWheelScroll$3), so no class of the jar holds this older body
//   case 16 = io.ktor.client.engine.cio.UtilsKt$readResponse$2 (ktor-client-cio 3.3.3: parseResponse, "Failed to parse
//             HTTP response: the server prematurely closed the connection", Content-Length / Transfer-Encoding / Connection,
//             toMap, HeadersImpl, HttpProtocolVersion.parse, switchingProtocols, HEAD / NotModified / NoContent /
//             informational, "cio-client-body-reader" writer, closeFinally)
// They name library internals that have no public member (SnapshotGlobals, TextFieldState, LayoutResultProxy, TextSizing,
// SupportFunctions.release, ValueHolder, CancellableWaiter, HttpParserKt). Original line numbers before each block.
package unnamed

// ---- AppTaskCoroutine.kt line 37 (moved verbatim; import used only by readHttpResponse, case 16) ----
import io.ktor.http.cio.HttpParserKt

class AppTaskCoroutineLibraryCases {
// ---- AppTaskCoroutine.kt lines 144-294 (moved verbatim; runRecomposerStep (case 12 body)) ----
    /**
     * Runs one recomposer until its recomposition block ends. On entry it registers the runner
     * job, installs a global snapshot apply observer, adds the recomposer to the running set, and
     * invalidates every known scope. On every exit, normal or failing, it disposes the observer,
     * releases runnerJob if it is still this job, and removes the recomposer from the running set.
     */
    private fun runRecomposerStep(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = suspendedOnce
        val parentJob: Job
        val observerHandle: ObserverHandle
        if (!resumed) {
            ResultUtils.throwOnFailure(input)
            parentJob = (stateP as CoroutineScope).coroutineContext.job
            val recomposer = stateR as ReferenceHolder
            // These checks and the runnerJob assignment share one hold of stateLock, so two
            // callers cannot both pass the "already running" check.
            synchronized(recomposer.stateLock) {
                val closeCause = recomposer.closeCause
                if (closeCause != null) {
                    throw closeCause
                }
                // Any state ordered at or below ShuttingDown refuses a new run.
                if ((recomposer.stateFlow.getValue() as SessionState) <= SessionState.ShuttingDown) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (recomposer.runnerJob != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                // The job of the calling scope is recorded as the runner. Cleanup later clears
                // runnerJob only while it still refers to this same job.
                recomposer.runnerJob = parentJob
                if (recomposer.deriveStateLocked() != null) {
                    error("called outside of runRecomposeAndApplyChanges")
                }
            }
            val observedRecomposer = stateR as ReferenceHolder
            val applyObserver = CallbackLambda(observedRecomposer, 29)
            SnapshotGlobals.advanceGlobalSnapshot(SnapshotGlobals.noOpAction)
            synchronized(SnapshotGlobals.lock) {
                // The observer list is reassigned only while SnapshotGlobals.lock is held.
                SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers + applyObserver
            }
            // This handle is the only way the observer is unregistered. It is kept in stateQ
            // across the suspension so both exit paths can dispose it.
            observerHandle = ObserverHandle(applyObserver)
            val info = (stateR as ReferenceHolder).info
            var current: OrderedPersistentSet
            var updated: OrderedPersistentSet
            // Adds this recomposer to the running set with a compare-and-set loop.
            do {
                // Lock-free insert into the shared ordered set of running recomposers. If info is
                // already present, updated stays identical to current and the loop ends without
                // writing. Otherwise the new set is published with compareAndSet, and the whole
                // step is recomputed from a fresh read whenever another thread changed the set in
                // between.
                val running = ReferenceHolder.runningRecomposers
                current = running.getValue() as OrderedPersistentSet
                val end = ChainMarker.END
                val links = current.links
                if (links.containsKey(info)) {
                    updated = current
                } else if (current.isEmpty()) {
                    // For an empty set, info becomes both first and last, and its link entry has
                    // END on both sides.
                    val newLinks = links.put(info, LinkEntry(end, end))
                    updated = OrderedPersistentSet(info, info, newLinks)
                } else {
                    // Appending after the current last element A rewrites A's entry so its next is
                    // info, adds info with previous A and next END, and moves last to info. For
                    // example, a set holding only A becomes A <-> info with first A and last info.
                    val last = current.last
                    val lastEntry = links.get(last) as LinkEntry
                    val newLinks = links.put(last, LinkEntry(lastEntry.previous, info)).put(info, LinkEntry(last, end))
                    updated = OrderedPersistentSet(current.first, info, newLinks)
                }
            } while (current !== updated && !running.compareAndSet(current, updated))
        } else {
            if (!resumed) {
                Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            observerHandle = stateQ as ObserverHandle
            parentJob = stateP as Job
        }
        try {
            if (!resumed) {
                val knownRecomposer = stateR as ReferenceHolder
                // The composition list is taken under the lock, but its slots are walked after the
                // lock is released.
                val compositions = synchronized(knownRecomposer.stateLock) {
                    knownRecomposer.knownCompositionsLocked()
                }
                val size = compositions.size
                for (index in 0 until size) {
                    // Every RecomposeScope found in any slot table is invalidated with a null
                    // instance, so the first pass recomposes everything already known. Slots that
                    // are not scopes, and scopes without an owner, are skipped.
                    for (slot in (compositions.get(index) as CompositionState).slotTable.slots) {
                        val scope = if (slot is ScopeUpdateScope) slot else null
                        if (scope != null) {
                            val owner = scope.owner
                            if (owner != null) {
                                owner.invalidate(scope, null)
                            }
                        }
                    }
                }
                val block = RecompositionLambda(stateS as RecompositionBlock, stateT as MonotonicFrameClock, null, 16)
                // Both values must be stored before suspendedOnce is set and the block starts. The
                // resumed path reads them back from stateP and stateQ.
                stateP = parentJob
                stateQ = observerHandle
                suspendedOnce = true
                val scoped = CoroutineHelpers.runScoped(block, this)
                if (scoped === suspended) {
                    return suspended
                }
            } else {
                ResultUtils.throwOnFailure(input)
            }
        } catch (e: Throwable) {
            // The failure path repeats the normal cleanup before rethrowing, so a failing block
            // never leaves the observer or running-set entry behind.
            observerHandle.dispose()
            val recomposer = stateR as ReferenceHolder
            synchronized(recomposer.stateLock) {
                // A runnerJob that is not this job is left untouched.
                if (recomposer.runnerJob === parentJob) {
                    recomposer.runnerJob = null
                }
                if (recomposer.deriveStateLocked() != null) {
                    error("called outside of runRecomposeAndApplyChanges")
                }
            }
            ComposeHelpers.removeRunning((stateR as ReferenceHolder).info)
            throw e
        }
        observerHandle.dispose()
        val recomposer = stateR as ReferenceHolder
        synchronized(recomposer.stateLock) {
            if (recomposer.runnerJob === parentJob) {
                recomposer.runnerJob = null
            }
            if (recomposer.deriveStateLocked() != null) {
                error("called outside of runRecomposeAndApplyChanges")
            }
        }
        ComposeHelpers.removeRunning((stateR as ReferenceHolder).info)
        return Unit
    }
// ---- AppTaskCoroutine.kt lines 296-382 (moved verbatim; readHttpResponse (case 16 body)) ----
    /**
     * Reads one HTTP response from the channel in stateQ and wraps it as ResponseData. The body
     * stream is empty when there can be no body; otherwise a writer coroutine reads it from the
     * same channel.
     */
    private fun readHttpResponse(input: Any?): Any? {
        val resumed = suspendedOnce
        val parsed: Any?
        if (resumed) {
            if (!resumed) {
                Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(input)
            parsed = input
        } else {
            ResultUtils.throwOnFailure(input)
            val source = stateQ as ByteReadChannel
            suspendedOnce = true
            parsed = HttpParserKt.parseResponse(source, this)
            val suspended = COROUTINE_SUSPENDED
            if (parsed === suspended) {
                return suspended
            }
        }
        // A null parse result means the peer closed the connection before a full response arrived.
        // It is reported as ChannelClosedException with an EOFException cause.
        val response = parsed as Response?
        if (response == null) {
            val cause = EOFException("Failed to parse HTTP response: the server prematurely closed the connection")
            throw ClosedByteChannelException(cause)
        }
        val headers = response.headers
        val requestData = stateR as HttpRequestData
        val channel = stateQ as ByteReadChannel
        val callContext = stateS as CoroutineContext
        val requestTime = stateT as GMTDate
        val responseData = try {
            val code = response.statusCode
            val statusText = response.statusText.toString()
            val status = HttpStatusCode(statusText, code)
            val lengthHeader = headers.get("Content-Length")
            // A missing or non-numeric Content-Length gives -1. For example, "512" yields 512,
            // while "abc" or no header yields -1.
            val contentLength: Long = lengthHeader?.toString()?.let { it.toLongOrNull() } ?: -1L
            val encodingHeader = headers.get("Transfer-Encoding")
            val transferEncoding = encodingHeader?.toString()
            val connection = ConnectionOptions.Companion.parse(headers.get("Connection"))
            val headerMap = HeaderConverter.toMap(headers)
            val responseHeaders = HeadersImpl(true, headerMap)
            val version = HttpProtocolVersion.Companion.parse(response.version)
            if (status == HttpStatusCode.switchingProtocols) {
                (requestData.attributes as Attributes).get(WebSocketCapability.key)
                throw ClassCastException()
            }
            val body: ByteReadChannel
            // No body is read for HEAD requests, for 304 and 204, or for any status from 100 to
            // 199. For example, 199 / 100 == 1, but 200 / 100 == 2.
            if (!Intrinsics.areEqual(requestData.method, HttpMethod.HEAD)
                && !listOf(HttpStatusCode.NotModified, HttpStatusCode.NoContent).contains(status)
                && code / 100 != 1
            ) {
                // The body reader runs in the call's own context and gets the protocol version,
                // length, transfer encoding and connection settings it needs to frame the body.
                val readerScope = CoroutineScope(callContext.plus(CoroutineName("cio-client-body-reader")))
                body = readerScope.writer(
                    block =
                    BodyReaderLambda(version, contentLength, transferEncoding, connection, channel, null)
                ).channel
            } else {
                body = ByteReadChannel.Companion.empty
            }
            if ((requestData.attributes as Attributes).getOrNull(SSECapability.key) != null) {
                throw ClassCastException()
            }
            HttpResponseData(status, requestTime, responseHeaders, version, body, callContext)
        } catch (e: Throwable) {
            // On any failure while building the result, the parsed response is closed with that
            // exception attached and the exception is rethrown.
            Closeables.closeFinally(response, e)
            throw e
        }
        // On success the parsed response is also closed, but only after ResponseData has been
        // built.
        response.close()
        return responseData
    }
// ---- AppTaskCoroutine.kt lines 458-464 (moved verbatim; invoke case 1) ----
            1 -> {
                val scope = p1 as CoroutineScope
                (create(p2 as Continuation<*>, scope) as AppTaskCoroutine).invokeSuspend(unit)
                // The fresh coroutine is started, but its result is ignored, because body 1 only
                // ever suspends or throws.
                return COROUTINE_SUSPENDED
            }
// ---- AppTaskCoroutine.kt lines 465-468 (moved verbatim; invoke case 2) ----
            2 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as AppTaskCoroutine).invokeSuspend(unit)
            }
// ---- AppTaskCoroutine.kt lines 469-472 (moved verbatim; invoke case 3) ----
            3 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as AppTaskCoroutine).invokeSuspend(unit)
            }
// ---- AppTaskCoroutine.kt lines 505-508 (moved verbatim; invoke case 12) ----
            12 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as AppTaskCoroutine).invokeSuspend(unit)
            }
// ---- AppTaskCoroutine.kt lines 509-512 (moved verbatim; invoke case 13) ----
            13 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as AppTaskCoroutine).invokeSuspend(unit)
            }
// ---- AppTaskCoroutine.kt lines 258-261 (moved verbatim; invoke case 14) ----
            14 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as AppTaskCoroutine).invokeSuspend(unit)
            }
// ---- AppTaskCoroutine.kt lines 521-524 (moved verbatim; invoke case 16) ----
            16 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as AppTaskCoroutine).invokeSuspend(unit)
            }
// ---- AppTaskCoroutine.kt lines 543-547 (moved verbatim; create case 1) ----
            1 -> {
                val coroutine = AppTaskCoroutine(stateQ as TextInputSession, stateR as RequestListener?, stateS as TextInputSessionState, stateT as InputRequestConfig, np, 1)
                coroutine.stateP = p
                return coroutine
            }
// ---- AppTaskCoroutine.kt lines 549-549 (moved verbatim; create case 2) ----
            2 -> return AppTaskCoroutine(stateQ as TextFieldState, stateR as MutableState, stateP as TextInputService, stateS as EditProcessor, stateT as ImeOptions, np, 2)
// ---- AppTaskCoroutine.kt lines 550-550 (moved verbatim; create case 3) ----
            3 -> return AppTaskCoroutine(stateQ as BringIntoViewRequester, stateR as TextFieldValue, stateP as TextFieldState, stateS as LayoutResultProxy, stateT as OffsetMapping, np, 3)
// ---- AppTaskCoroutine.kt lines 579-583 (moved verbatim; create case 12) ----
            12 -> {
                val coroutine = AppTaskCoroutine(stateR as ReferenceHolder, stateS as RecompositionBlock, stateT as MonotonicFrameClock, np, 12)
                coroutine.stateP = p
                return coroutine
            }
// ---- AppTaskCoroutine.kt lines 584-585 (moved verbatim; create case 13) ----
            // The lifecycle body takes its scope from stateS, not from the invoke argument.
            13 -> return AppTaskCoroutine(stateP as Lifecycle, stateS as CoroutineScope, stateT as Function3, np)
// ---- AppTaskCoroutine.kt lines 319-323 (moved verbatim; create case 14) ----
            14 -> {
                val coroutine = AppTaskCoroutine(stateQ as PointerInputChange, stateR as DragObserver, stateS as PointerState, stateT as SelectionHandler, np, 14)
                coroutine.stateP = p
                return coroutine
            }
// ---- AppTaskCoroutine.kt lines 596-596 (moved verbatim; create case 16) ----
            16 -> return AppTaskCoroutine(stateQ as ByteReadChannel, stateR as HttpRequestData, stateP as ByteWriteChannel, stateS as CoroutineContext, stateT as GMTDate, np, 16)
// ---- AppTaskCoroutine.kt lines 683-733 (moved verbatim; invokeSuspend case 1) ----
            // This body never finishes normally. It publishes a new input request, then suspends
            // in startInput and returns the suspended marker without looking at what startInput
            // returned. Any resume, successful or failing, ends in a throw.
            1 -> {
                val sessionState = stateS as TextInputSessionState
                val session = stateQ as TextInputSession
                val resumed = suspendedOnce
                val failure: Throwable = if (resumed) {
                    if (!resumed) {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(input)
                        // A successful resume is turned into NothingValueException, so it goes
                        // through the same cleanup as a failure.
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultUtils.throwOnFailure(input)
                    val scope = stateP as CoroutineScope
                    val view: View = session.view
                    val holder = ValueHolder(view)
                    val requestView: View = session.view
                    val config = stateT as InputRequestConfig
                    val factory = InputConnectionFactory(config)
                    val request = InputRequest(requestView, factory, holder)
                    if (TextInputFlags.enabled) {
                        scope.launch(block = Function3(sessionState, holder, null, 1))
                    }
                    val listener = stateR as RequestListener?
                    if (listener != null) {
                        listener.onRequest(request)
                    }
                    // currentRequest is set before startInput so it is visible while input runs.
                    sessionState.currentRequest = request
                    try {
                        suspendedOnce = true
                        session.startInput(request, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Cleanup for both a synchronous startInput failure and any resume: currentRequest
                // is cleared before the throwable is rethrown.
                sessionState.currentRequest = null
                throw failure
            }
// ---- AppTaskCoroutine.kt lines 734-768 (moved verbatim; invokeSuspend case 2) ----
            2 -> {
                val fieldState = stateQ as TextFieldState
                val resumed = suspendedOnce
                if (resumed) {
                    if (!resumed) {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(input)
                    } catch (e: Throwable) {
                        SupportFunctions.release(fieldState)
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(input)
                    try {
                        val valueState = stateR as MutableState
                        val flow = ComposeHelpers.snapshotFlowOf(StateReaderLambda(valueState, 10))
                        val inputService = stateP as TextInputService
                        val processor = stateS as EditProcessor
                        val imeSettings = stateT as ImeOptions
                        val collector = FlowCollectorLambda(fieldState, inputService, processor, imeSettings, 1)
                        suspendedOnce = true
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        SupportFunctions.release(fieldState)
                        throw e
                    }
                }
                SupportFunctions.release(fieldState)
                return unitResult
            }
// ---- AppTaskCoroutine.kt lines 769-813 (moved verbatim; invokeSuspend case 3) ----
            // Brings the cursor's rectangle into view. The offset is the selection's maximum,
            // mapped to transformed text.
            3 -> {
                val resumed = suspendedOnce
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(input)
                    } else {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultUtils.throwOnFailure(input)
                    val requester = stateQ as BringIntoViewRequester
                    val value = stateR as TextFieldValue
                    val layoutParams = (stateP as TextFieldState).layoutParams
                    val layout = (stateS as LayoutResultProxy).value
                    val mapping = stateT as OffsetMapping
                    suspendedOnce = true
                    val offset = mapping.originalToTransformed(TextRanges.maxOf(value.selection))
                    val bounds: RectBounds
                    // An offset inside the text uses that character's box. An offset at the end
                    // uses the previous character's box. For example, with "abc" and offset 3, the
                    // box of index 2 is used.
                    if (offset < layout.layoutInput.text.content.length) {
                        bounds = layout.boundingBox(offset)
                    } else if (offset != 0) {
                        bounds = layout.boundingBox(offset - 1)
                    } else {
                        // Empty text with offset 0 falls back to a 1-wide rectangle. Its height is
                        // the low 32 bits of the packed default size, read as an Int.
                        val height = (TextSizing.defaultSize(
                            layoutParams.style as TextStyle,
                            layoutParams.density as Density,
                            layoutParams.fontResolver as FontFamily.Resolver
                        ) and 0xffffffffL).toInt().toFloat()
                        bounds = RectBounds(0.0f, 0.0f, 1.0f, height)
                    }
                    val outcome = requester.bringIntoView(bounds, this)
                    if ((if (outcome !== suspended) unitResult else outcome) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
// ---- AppTaskCoroutine.kt lines 1218-1218 (moved verbatim; invokeSuspend case 12) ----
            12 -> return runRecomposerStep(input)
// ---- AppTaskCoroutine.kt lines 1219-1300 (moved verbatim; invokeSuspend case 13) ----
            // Runs the block while the lifecycle is started and stops it when it stops. This
            // coroutine stays suspended until the waiter is resumed, and every exit cancels the
            // block's job and removes the observer.
            13 -> {
                val lifecycle = stateP as Lifecycle
                val resumed = suspendedOnce
                val observerRef: Ref.ObjectRef
                val jobRef: Ref.ObjectRef
                if (!resumed) {
                    ResultUtils.throwOnFailure(input)
                    // An already destroyed lifecycle ends the call at once, without registering
                    // anything.
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        return unitResult
                    }
                    jobRef = Ref.ObjectRef()
                    observerRef = Ref.ObjectRef()
                    val waited = try {
                        val scope = stateS as CoroutineScope
                        val block = stateT as Function3
                        // The refs are kept in state fields so the resumed and failing paths can
                        // still cancel the job and remove the observer.
                        stateQ = jobRef
                        stateR = observerRef
                        suspendedOnce = true
                        val waiter = CancellableWaiter(1, this.intercepted())
                        waiter.initCancellability()
                        val startEvent = Lifecycle.Event.ON_START
                        val stopEvent = Lifecycle.Event.ON_STOP
                        val mutex = Mutex()
                        val observer = RepeatObserver(startEvent, jobRef, scope, stopEvent, waiter, mutex, block)
                        // observerRef is filled before addObserver, so a failure during
                        // registration can still remove the observer.
                        observerRef.element = observer
                        lifecycle.addObserver(observer)
                        waiter.getResult()
                    } catch (e: Throwable) {
                        val job = jobRef.element as Job?
                        if (job != null) {
                            job.cancel(null)
                        }
                        val registered = observerRef.element as LifecycleListener?
                        if (registered != null) {
                            lifecycle.removeObserver(registered)
                        }
                        throw e
                    }
                    if (waited === suspended) {
                        return suspended
                    }
                } else {
                    if (!resumed) {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerRef = stateR as Ref.ObjectRef
                    jobRef = stateQ as Ref.ObjectRef
                    try {
                        ResultUtils.throwOnFailure(input)
                    } catch (e: Throwable) {
                        val job = jobRef.element as Job?
                        if (job != null) {
                            job.cancel(null)
                        }
                        val registered = observerRef.element as LifecycleListener?
                        if (registered != null) {
                            lifecycle.removeObserver(registered)
                        }
                        throw e
                    }
                }
                // Whatever job the observer left in jobRef is cancelled even on normal completion.
                val job = jobRef.element as Job?
                if (job != null) {
                    job.cancel(null)
                }
                val registered = observerRef.element as LifecycleListener?
                if (registered != null) {
                    lifecycle.removeObserver(registered)
                }
                return unitResult
            }
// ---- AppTaskCoroutine.kt lines 825-848 (moved verbatim; invokeSuspend case 14) ----
            14 -> {
                val resumed = suspendedOnce
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(input)
                    } else {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultUtils.throwOnFailure(input)
                    val scope = stateP as CoroutineScope
                    val pointerScope = stateQ as PointerInputChange
                    val observer = stateR as DragObserver
                    val pointerState = stateS as PointerState
                    val handler = stateT as SelectionHandler
                    val gesture = GestureLambda(scope, observer, pointerState, handler, null, 3)
                    suspendedOnce = true
                    if (GestureHelpers.forEachGesture(pointerScope, gesture, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
// ---- AppTaskCoroutine.kt lines 1411-1411 (moved verbatim; invokeSuspend case 16) ----
            16 -> return readHttpResponse(input)
// ---- AppTaskCoroutine.kt lines 252-255 (moved verbatim; invoke case 11) ----
            11 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as AppTaskCoroutine).invokeSuspend(unit)
            }
// ---- AppTaskCoroutine.kt lines 259-262 (moved verbatim; invoke case 15) ----
            15 -> {
                val scroller = p1 as ScrollState
                return (create(p2 as Continuation<*>, scroller) as AppTaskCoroutine).invokeSuspend(unit)
            }
// ---- AppTaskCoroutine.kt lines 313-313 (moved verbatim; create case 11) ----
            11 -> return AppTaskCoroutine(stateQ as PipelineRequest, stateR as ClientSetup, stateP as CallTimer, stateS as ClientContext, stateT as CallOptions?, np, 11)
// ---- AppTaskCoroutine.kt lines 317-321 (moved verbatim; create case 15) ----
            15 -> {
                val coroutine = AppTaskCoroutine(stateR as DragSession, stateS as Orientation, stateT as Ref.ObjectRef, np, 15)
                coroutine.stateP = p
                return coroutine
            }
// ---- AppTaskCoroutine.kt lines 787-815 (moved verbatim; invokeSuspend case 11) ----
            11 -> {
                val resumed = suspendedOnce
                var outcome: Any?
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(input)
                        outcome = input
                    } else {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(input)
                    val request = stateQ as PipelineRequest
                    val steps = (stateR as ClientSetup).chain.steps
                    val timer = stateP as CallTimer
                    val clientContext = stateS as ClientContext
                    val hasOptions = (stateT as CallOptions?) != null
                    // The chain starts at step 0 with the same request as both original and
                    // current. Only whether CallOptions is present is passed on.
                    val chain = InterceptorChain(request, steps, 0, request, timer, clientContext, hasOptions)
                    suspendedOnce = true
                    outcome = chain.proceed(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
// ---- AppTaskCoroutine.kt lines 819-904 (moved verbatim; invokeSuspend case 15) ----
            // Drag loop. It scrolls by the current change's delta and stops once that change is
            // the last one. Otherwise it waits for the next event, feeds both velocity trackers,
            // folds in one already-queued event, and scrolls again.
            15 -> {
                val axis = stateS as Orientation
                val changeRef = stateT as Ref.ObjectRef
                val session = stateR as DragSession
                val resumed = suspendedOnce
                var targetRef: Ref.ObjectRef
                var next: Any?
                val scroller: ScrollState
                if (resumed) {
                    if (!resumed) {
                        Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    targetRef = stateQ as Ref.ObjectRef
                    scroller = stateP as ScrollState
                    ResultUtils.throwOnFailure(input)
                    next = input
                } else {
                    ResultUtils.throwOnFailure(input)
                    scroller = stateP as ScrollState
                    // The axis component of the position is reversed if needed on the way in. The
                    // amount scrollBy reports back is reversed again before reportDelta.
                    val delta = axis.axisValue(axis.reverseIfNeeded((changeRef.element as PointerInputChange).position))
                    val sessionAxis = session.axis
                    sessionAxis.reportDelta(sessionAxis.reverseIfNeeded(scroller.scrollBy(1, sessionAxis.orient(sessionAxis.toOffset(delta)))))
                    if ((changeRef.element as PointerInputChange).isLast) {
                        return unitResult
                    }
                    val events = session.events
                    stateP = scroller
                    stateQ = changeRef
                    suspendedOnce = true
                    // Before suspending, changeRef is saved in stateQ and the scroller in stateP.
                    // On resume, targetRef is read back from stateQ, so it is the same ref as
                    // changeRef.
                    next = CoroutineHelpers.runScoped(SuspendBlockLambda(events, null, 22), this)
                    if (next === suspended) {
                        return suspended
                    }
                    targetRef = changeRef
                }
                while (true) {
                    // The awaited event replaces the current change in the shared ref.
                    targetRef.element = next
                    val change = changeRef.element as PointerInputChange
                    val trackers = session.velocityTrackers
                    val uptime = change.uptime
                    // Position packs two floats into a Long: the high 32 bits go to the first
                    // tracker and the low 32 bits to the second. Both halves are read as raw float
                    // bits.
                    val position = change.position
                    (trackers.first as VelocityTracker1D).addDataPoint(uptime, Float.fromBits((position shr 32).toInt()))
                    (trackers.second as VelocityTracker1D).addDataPoint(uptime, Float.fromBits((position and 0xffffffffL).toInt()))
                    // At most one event already waiting in the queue is merged into the current
                    // change. That lets a backlog of moves be applied in a single scrollBy call.
                    val polled = DragSession.pollEvent(session.events)
                    if (polled != null) {
                        val polledTrackers = session.velocityTrackers
                        val polledUptime = polled.uptime
                        val polledPosition = polled.position
                        (polledTrackers.first as VelocityTracker1D).addDataPoint(polledUptime, Float.fromBits((polledPosition shr 32).toInt()))
                        (polledTrackers.second as VelocityTracker1D).addDataPoint(polledUptime, Float.fromBits((polledPosition and 0xffffffffL).toInt()))
                        changeRef.element = (changeRef.element as PointerInputChange).merge(polled)
                    }
                    val nextDelta = axis.axisValue(axis.reverseIfNeeded((changeRef.element as PointerInputChange).position))
                    val nextAxis = session.axis
                    nextAxis.reportDelta(nextAxis.reverseIfNeeded(scroller.scrollBy(1, nextAxis.orient(nextAxis.toOffset(nextDelta)))))
                    if ((changeRef.element as PointerInputChange).isLast) {
                        return unitResult
                    }
                    val nextEvents = session.events
                    stateP = scroller
                    stateQ = changeRef
                    suspendedOnce = true
                    next = CoroutineHelpers.runScoped(SuspendBlockLambda(nextEvents, null, 22), this)
                    if (next === suspended) {
                        // The loop suspends here; the method then returns the suspended marker.
                        break
                    }
                    targetRef = changeRef
                }
                return suspended
            }
}
