package unnamed;

// ---- CaseDispatcher.java line 37 (moved verbatim; import used only by case 26) ----
import kotlinx.coroutines.android.HandlerContext;
import kotlin.collections.CollectionsKt;

/**
 * KEPT OUT OF THE BUILD (record): CaseDispatcher kind 10 moved here verbatim. Nothing in the tree
 * creates kind 10 (CaseDispatcher is built only with kinds 16 and 23). It is activity-compose's BackHandler DisposableEffect
 * body: androidx.activity.compose.internal.BackHandlerDispatcherCompat.addHandler (navigation-event dispatcher first, else
 * OnBackPressedDispatcher.addCallback inlined: OnBackPressedCallbackInfo(callback, null), the cancellable added to the
 * callback's internal list (CallbackWrapper), else "Unreachable"), returning its onDispose (CleanupTask kind 0, already in
 * CleanupTaskLibraryCases). Checked with javap -p -c on activity-compose / activity 1.12.0. Original line numbers in the
 * block header; this file is a record and does not compile on its own.
 * Kinds 0 and 25 (part 1): the invokeOnCompletion body of compose foundation's FocusableNode.emitWithFallback
 * (emitWithFallback$lambda$6(MutableInteractionSource, Interaction, Throwable): interactionSource.tryEmit(interaction);
 * javap -p -c, foundation 1.9). Kind 4: AndroidPlatformTextInputSession$startInputMethod$2 (request, session; invoke(scope)
 * = InputMethodSession(request, $startInputMethod$2$1(session)): CollectingFlow = InputMethodSession, GateCollector tag 1
 * = the onAllConnectionsClosed lambda, FlowCollectorGate = the session). Kind 5: AndroidPopup_androidKt$Popup$4$1
 * (PopupLayout, PopupPositionProvider; DisposableEffect: setPositionProvider, updatePosition, onDispose { }). Nothing in
 * the tree creates kinds 0, 4, 5 or 25.
 * Kind 26: kotlinx-coroutines-android HandlerContext.scheduleResumeAfterDelay$lambda$2 (invokeOnCancellation
 * { handler.removeCallbacks(block) }; javap -p -c: getfield handler (private), removeCallbacks, Unit); nothing creates kind 26.
 * Kinds 3, 23 and 16 (part 1, third shift): compose foundation drag lambdas, javap -p -c on foundation: kind 3 is
 * AnchoredDraggableNode$drag$2.invokeSuspend$lambda$1 (DragEvent.DragDelta -> reverseIfNeeded -> toFloat(orientation) ->
 * state.newOffsetForDelta -> AnchoredDragScope.dragTo$default; na = the node with isReverseDirection (p1) and state
 * (S), qa = AnchoredDragScope), in the form before the overscroll branch this foundation version adds; kind 23 with
 * its (ScaleHolder, bf1, Orientation) constructor is DraggableNode$drag$2.invokeSuspend$lambda$0 (DragDelta ->
 * reverseIfNeeded (times 1) -> toFloat(orientation) -> DragScope.dragBy); kind 16 is the insert lambda of Room's
 * DependencyDao_Impl.insertDependency (performBlocking { insertAdapter.insert(connection, dependency) }), created only
 * by WorkDependencyDao, the kept-out copy of that DAO (README row).
 * Default branch: compose animation-core `InfiniteTransitionKt.animateValue$lambda$6$lambda$5(InfiniteTransition,
 * TransitionAnimationState, DisposableEffectScope)` (javap -p -c, animation-core-android 1.9.4: addAnimation$animation_core
 * = `_animations.add` (MutableVector, Handler2.a) + setRefreshChildNeeded(true) (MutableState, Handler2.b), then returns
 * its `$$inlined$onDispose$1` = CleanupTask kind 3, in CleanupTaskLibraryCases); Handler2 = InfiniteTransition,
 * InstallRequest = its TransitionAnimationState; nothing in the tree creates a kind outside the listed ones.
 * Kind 11: compose-ui `androidx.compose.ui.graphics.BlockGraphicsLayerModifier$measure$1.invoke(PlacementScope)` (javap -c:
 * placeWithLayer$default(scope, placeable, 0, 0, 0f, modifier.getLayerBlock(), 4, null); DrawParams = the modifier, x = its
 * layerBlock). Kind 24: ktor-client-cio 3.3.3 `io.ktor.client.engine.cio.Endpoint.connect$lambda$0$0(Endpoint,
 * InetSocketAddress, TLSConfigBuilder)` (javap -c: `takeFrom(config.https)` (certificates addAll, cipherSuites, serverName)
 * then `serverName = serverName ?: address.hostname`; RequestSource = Endpoint, RequestBundle = TLSConfigBuilder).
 * Nothing in the tree creates kinds 11 or 24.
 * Kinds 13 and 12: compose foundation's border draw blocks (javap -p -c, foundation-android 1.9.4):
 * 13 = `BorderModifierNode.drawGenericBorder$lambda$1(Outline$Generic, Brush, ContentDrawScope)` (drawContent, then
 * `drawPath$default(outline.getPath(), brush, 0f, null, null, 0, 60)`; PathHolder, ours, was the Outline.Generic), 12 =
 * `drawRoundRectBorder_JqoCqck$lambda$11(Path, Brush, ContentDrawScope)` (drawContent, then the same drawPath of the
 * path); nothing in the tree creates them.
 */
final class CaseDispatcherLibraryCases {
    // ---- CaseDispatcher.java constructor for kind 23 (moved verbatim) ----
    /**
     * Always uses kind 23. The bf1 argument is not stored.
     */
    public CaseDispatcher(final ScaleHolder scaleHolder, final bf1 ignored, final Orientation orientation) {
        this.kind = 23;
        this.arg1 = scaleHolder;
        this.arg2 = orientation;
    }

    Object invoke(final Object o) {
        switch (kind) {
            // ---- CaseDispatcher.java lines 368-393 (moved verbatim; invoke case 10) ----
            case 10: {
                final HandlerPair handlerPair = (HandlerPair) arg3;
                final CallbackHolder callbackHolder = (CallbackHolder) arg2;
                final DisposableEffectScope factoryScope = (DisposableEffectScope) o;
                final CallbackRegistry a6 = handlerPair.a;
                // Prefers registry a. Otherwise it wraps callbackHolder.a's callback and registers
                // it on b's registry. If both are null, this is treated as impossible.
                if (a6 != null) {
                    CallbackRegistry.a(a6, callbackHolder.b);
                }
                else {
                    final ObservableCallback b2 = handlerPair.b;
                    if (b2 == null) {
                        DispatchHolder.throwIllegalState("Unreachable");
                        return o2;
                    }
                    final OnBackPressedCallback a7 = callbackHolder.a;
                    a7.getClass();
                    final OnBackPressedCallbackInfo onBackPressedCallbackInfo = new OnBackPressedCallbackInfo(a7, null);
                    final CallbackWrapper callbackWrapper = new CallbackWrapper(a7, onBackPressedCallbackInfo);
                    a7.a.add(callbackWrapper);
                    CallbackRegistry.a(b2.a(), callbackWrapper);
                }
                o2 = new CleanupTask(handlerPair, callbackHolder, (byte) 0);
                return o2;
            }
            // ---- CaseDispatcher.java lines 109-113 (moved verbatim; invoke case 26) ----
            case 26: {
                final Throwable t = (Throwable) o;
                ((HandlerContext) arg3).l.removeCallbacks((Runnable) arg2);
                return a;
            }
            // ---- CaseDispatcher.java lines 110-114 (moved verbatim; invoke case 25) ----
            case 25: {
                final Throwable t2 = (Throwable) o;
                ((MutableInteractionSource) arg3).tryEmit((Interaction) arg2);
                return a;
            }
            // ---- CaseDispatcher.java lines 383-391 (moved verbatim; invoke case 5) ----
            case 5: {
                final Drawable2 drawable2 = (Drawable2) arg3;
                final PositionProvider positionProvider = (PositionProvider) arg2;
                final DisposableEffectScope factoryScope2 = (DisposableEffectScope) o;
                // The provider must be set before r() runs.
                drawable2.setPositionProvider(positionProvider);
                drawable2.r();
                return new xf((byte) 0);
            }
            // ---- CaseDispatcher.java lines 392-398 (moved verbatim; invoke case 4) ----
            case 4: {
                final FlowCollector flowCollector = (FlowCollector) arg3;
                final FlowCollectorGate flowCollectorGate = (FlowCollectorGate) arg2;
                final CoroutineScope coroutineScope = (CoroutineScope) o;
                // The coroutine scope argument is not used.
                return new CollectingFlow(flowCollector, new GateCollector(flowCollectorGate, (byte) 1));
            }
            // ---- CaseDispatcher.java lines 416-422 (moved verbatim; invoke case 0) ----
            case 0: {
                final MutableInteractionSource cacheDependency = (MutableInteractionSource) arg3;
                final Interaction playEvent = (Interaction) arg2;
                final Throwable t3 = (Throwable) o;
                cacheDependency.tryEmit(playEvent);
                return a;
            }
            // ---- CaseDispatcher.java lines 135-145 (moved verbatim; invoke case 23) ----
            case 23: {
                final ScaleHolder scaleHolder = (ScaleHolder) arg3;
                final Orientation orientation = (Orientation) arg2;
                final long f = PackedOffset.times(((PositionHolder) o).a, 1.0f);
                final ca1 defaults = ze1.a;
                // The long holds two float bit patterns. Vertical reads the low 32 bits, and any
                // other orientation reads the high 32 bits.
                final float intBitsToFloat = Float.intBitsToFloat((int) ((orientation == vertical) ? (f & 0xFFFFFFFFL) : (f >> 32)));
                scaleHolder.a.a.b(intBitsToFloat);
                return a;
            }
            // ---- CaseDispatcher.java lines 309-312 (moved verbatim; invoke case 16) ----
            case 16: {
                ((WorkDependencyDao) arg3).mapper.insert((SQLiteConnection) o, (Dependency) arg2);
                return a;
            }
            // ---- CaseDispatcher.java case 24 (moved verbatim; invoke case 24) ----
            case 24: {
                final RequestSource requestSource = (RequestSource) arg3;
                final String label = (String) arg2;
                final RequestBundle requestBundle = (RequestBundle) o;
                requestBundle.getClass();
                final RequestBundle b = requestSource.n.b;
                // Entries come from the source's bundle. extras must be non-null or getClass
                // throws. A null source label falls back to the captured label.
                CollectionsKt.addAll(requestBundle.requests, b.requests);
                final List extras = b.extraData;
                extras.getClass();
                requestBundle.extraData = extras;
                final String label2 = b.unmatchedRequests;
                requestBundle.unmatchedRequests = label2;
                String label3;
                if (label2 != null) {
                    label3 = label2;
                }
                else {
                    label3 = label;
                }
                requestBundle.unmatchedRequests = label3;
                return a;
            }
            // ---- CaseDispatcher.java case 11 (moved verbatim; invoke case 11) ----
            case 11: {
                final Placeable.PlacementScope canvas2 = (Placeable.PlacementScope) o;
                final DrawParams drawParams = (DrawParams) arg2;
                Placeable.PlacementScope.t(canvas2, (Placeable) arg3, 0, 0, drawParams.x, 4);
                return a;
            }
            // ---- CaseDispatcher.java lines 44-52 of the first commit (moved verbatim; invoke default branch) ----
            // Registers the request on handler2.a and sets handler2.b to true. It then returns a
            // CleanupTask (kind 3) over the same pair.
            default: {
                final Handler2 handler2 = (Handler2) arg3;
                final InstallRequest installRequest = (InstallRequest) arg2;
                handler2.a.b(installRequest);
                handler2.b.setValue(true);
                return new CleanupTask(handler2, installRequest, (byte) 3);
            }
            // ---- CaseDispatcher.java lines 368-382 (moved verbatim; invoke case 3) ----
            case 3: {
                final na painterNode = (na) arg3;
                final qa floatState = (qa) arg2;
                final long a8 = ((PositionHolder) o).a;
                long n7;
                // p1() flips the sign of the position before the axis half is read.
                if (painterNode.p1()) {
                    n7 = PackedOffset.times(a8, -1.0f);
                }
                else {
                    n7 = PackedOffset.times(a8, 1.0f);
                }
                qa.a(floatState, painterNode.S.b(Float.intBitsToFloat((int) ((painterNode.z == vertical) ? (n7 & 0xFFFFFFFFL) : (n7 >> 32)))));
                return a;
            }
            // ---- CaseDispatcher.java lines 289-304 (moved verbatim; invoke cases 13 and 12) ----
            case 13: {
                final PathHolder pathHolder = (PathHolder) arg3;
                final Brush brushStyle2 = (Brush) arg2;
                final LayoutNodeDrawScope drawScope3 = (LayoutNodeDrawScope) o;
                drawScope3.drawContent();
                DrawUtils.i0(drawScope3, pathHolder.a, brushStyle2, 0.0f, null, 60);
                return a;
            }
            case 12: {
                final AndroidPath path = (AndroidPath) arg3;
                final Brush brushStyle3 = (Brush) arg2;
                final LayoutNodeDrawScope drawScope4 = (LayoutNodeDrawScope) o;
                drawScope4.drawContent();
                DrawUtils.i0(drawScope4, path, brushStyle3, 0.0f, null, 60);
                return a;
            }
        }
    }
}
