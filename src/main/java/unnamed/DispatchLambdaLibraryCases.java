package unnamed;

// ---- DispatchLambda.java line 3 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
// ---- DispatchLambda.java line 4 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.ui.graphics.drawscope.DrawTransform;
// ---- DispatchLambda.java line 5 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
// ---- DispatchLambda.java line 21 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.animation.core.Animatable;
// ---- DispatchLambda.java line 22 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.animation.core.AnimationScope;
// ---- DispatchLambda.java line 23 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.animation.core.AnimationState;
// ---- DispatchLambda.java line 24 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.animation.core.InfiniteTransition;
// ---- DispatchLambda.java line 25 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.foundation.gestures.Orientation;
// ---- DispatchLambda.java line 26 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.foundation.gestures.ScrollScope;
// ---- DispatchLambda.java line 28 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
// ---- DispatchLambda.java line 29 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
// ---- DispatchLambda.java line 30 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
// ---- DispatchLambda.java line 31 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult;
// ---- DispatchLambda.java line 32 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.foundation.text.LegacyTextFieldState;
// ---- DispatchLambda.java line 36 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.runtime.collection.MutableVector;
// ---- DispatchLambda.java line 38 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.ui.graphics.Canvas;
// ---- DispatchLambda.java line 39 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.ui.graphics.Shape;
// ---- DispatchLambda.java line 40 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.ui.graphics.drawscope.DrawContext;
// ---- DispatchLambda.java line 41 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.ui.graphics.layer.GraphicsLayer;
// ---- DispatchLambda.java line 42 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.ui.layout.SubcomposeLayoutState;
// ---- DispatchLambda.java line 43 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.ui.node.LayoutNodeDrawScope;
// ---- DispatchLambda.java line 44 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.ui.text.input.PlatformTextInputService;
// ---- DispatchLambda.java line 45 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.ui.text.input.TextFieldValue;
// ---- DispatchLambda.java line 46 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.ui.text.input.TextInputService;
// ---- DispatchLambda.java line 47 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.ui.text.input.TextInputSession;
// ---- DispatchLambda.java line 56 (moved verbatim; import used only by the moved cases) ----
import kotlin.jvm.internal.Ref;
// ---- DispatchLambda.java line 58 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

/**
 * KEPT OUT OF THE BUILD (record): DispatchLambda cases 0, 2, 5, 6, 7, 10, 20 and the tag 6
 * constructor moved here verbatim. Nothing in the tree creates DispatchLambda (the only `new DispatchLambda(` is
 * SwitchingLambda case 18, itself a library case in SwitchingLambdaLibraryCases, making tag 20). Each case is a
 * library lambda (javap -p -c on the class path jars, compose 1.9.4): 0 Animatable$runAnimation$2.invokeSuspend$lambda$0;
 * 2 CoreTextFieldKt.CoreTextField$lambda$36$lambda$35 (restartInput with TextInputService.startInput inlined);
 * 5 InfiniteTransition$run$1$1.invokeSuspend$lambda$2 (onFrame inlined); 6 LazyGridState$prefetchScope$1
 * .scheduleLinePrefetch$lambda$4$lambda$3$lambda$2$lambda$1 (placeablesCount / getSize per orientation, older form);
 * 7 LazyLayoutKt$LazyLayout$2.invoke$lambda$5$lambda$4; 10 MouseWheelScrollingLogic.animateMouseWheelScroll$lambda$7;
 * 20 the onDrawWithContent lambda made only by SwitchingLambda case 18 (a CacheDrawScope block: obtainGraphicsLayer,
 * onDrawWithContent), recorded as library there; its library (not on the class path) is not named here.
 * Original line numbers in the block headers; this file is a record and does not compile on its own.
 */
final class DispatchLambdaLibraryCases {
    // The moved constructor (tag 6: nothing calls it), in a nested class of the original name so it parses.
    static final class DispatchLambda {
    // ---- DispatchLambda.java lines 619-628 (moved verbatim; constructor of tag 6) ----
    /**
     * The int argument is not stored; this constructor always sets tag 6.
     */
    public DispatchLambda(ArrayList sizes, xa5 resultRef, List items, int ignored, tu2 measureParams) {
        this.tag = 6;
        this.captured1 = sizes;
        this.captured2 = resultRef;
        this.captured3 = items;
        this.captured4 = measureParams;
    }
    }

    public final Object invoke(Object arg) {
        switch (this.tag) {
            // ---- DispatchLambda.java lines 97-121 (moved verbatim; invoke case 0: Animatable.runAnimation animation-frame lambda) ----
            case 0: {
                Animatable animatable = (Animatable) this.captured1;
                AnimationState endState = (AnimationState) this.captured2;
                Function1 block = (Function1) this.captured3;
                Ref.BooleanRef clampingNeeded = (Ref.BooleanRef) this.captured4;
                AnimationScope scope = (AnimationScope) arg;
                bw2.N(scope, animatable.getInternalState$animation_core());
                State value = scope.e;
                // When animatable.c(...) returns something other than the scope's value, both
                // states take the returned value. The block then runs before the scope is stopped,
                // and clampingNeeded records that this happened.
                Object clamped = animatable.c(value.getValue());
                if (!Intrinsics.areEqual(clamped, value.getValue())) {
                    animatable.getInternalState$animation_core().setValue$animation_core(clamped);
                    endState.setValue$animation_core(clamped);
                    if (block != null) {
                        block.invoke(animatable);
                    }
                    scope.cancelAnimation();
                    clampingNeeded.element = true;
                } else if (block != null) {
                    block.invoke(animatable);
                }
                return Unit.INSTANCE;
            }
            // ---- DispatchLambda.java lines 142-168 (moved verbatim; invoke case 2: CoreTextField DisposableEffect: TextFieldDelegate.restartInput) ----
            case 2: {
                LegacyTextFieldState fieldState = (LegacyTextFieldState) this.captured1;
                TextInputService inputService = (TextInputService) this.captured2;
                TextFieldValue value = (TextFieldValue) this.captured3;
                androidx.compose.ui.text.input.ImeOptions imeOptions = (androidx.compose.ui.text.input.ImeOptions) this.captured4;
                // A session is opened only when fieldState.b() is true; otherwise only the dispose
                // result is returned.
                if (fieldState.getHasFocus()) {
                    hi2 processor = fieldState.getProcessor();
                    bq0 onValueChange = fieldState.getOnValueChange();
                    bq0 onImeAction = fieldState.getOnImeActionPerformed();
                    // The session is not known until after platformService.e returns, so the
                    // edit-command lambda gets this holder and the session is put into it
                    // afterwards.
                    Ref.ObjectRef sessionRef = new Ref.ObjectRef();
                    EditCommandLambda onEditCommand = new EditCommandLambda(processor, onValueChange, sessionRef, (byte) 4);
                    PlatformTextInputService platformService = inputService.a;
                    platformService.startInput(value, imeOptions, onEditCommand, onImeAction);
                    TextInputSession session = new TextInputSession(inputService, platformService);
                    // The same session is stored in the service, the holder and fieldState.e. Only
                    // after the last assignment can all three see it.
                    inputService.b.set(session);
                    sessionRef.element = session;
                    fieldState.setInputSession(session);
                }
                return new DisposeResult((byte) 1);
            }
            // ---- DispatchLambda.java lines 210-280 (moved verbatim; invoke case 5: InfiniteTransition.run frame lambda (onFrame inlined)) ----
            case 5: {
                State toolingOverride = (MutableState) this.captured1;
                InfiniteTransition transition = (InfiniteTransition) this.captured2;
                Ref.FloatRef durationScale = (Ref.FloatRef) this.captured3;
                CoroutineScope coroutineScope = (CoroutineScope) this.captured4;
                long frameTime = (Long) arg;
                State override = (State) toolingOverride.getValue();
                // A non-null tooling override replaces the frame time as the current time. The
                // restart at the top still uses the frame time.
                long currentTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                long startTime = transition.c;
                MutableVector animations = transition.a;
                // Long.MIN_VALUE means the transition has not started yet. A change of scale also
                // restarts it from this frame, and every animation is flagged so it re-anchors its
                // own start on the next pass.
                if (startTime == Long.MIN_VALUE || durationScale.element != bw2.q(coroutineScope.getCoroutineContext())) {
                    transition.c = frameTime;
                    Object[] content = animations.getContent();
                    int count = animations.getSize();
                    for (int i = 0; i < count; i++) {
                        ((InfiniteTransition.TransitionAnimationState) content[i]).reset$animation_core();
                    }
                    durationScale.element = bw2.q(coroutineScope.getCoroutineContext());
                }
                float scale = durationScale.element;
                // With a scale of 0 every animation jumps straight to its target value and is
                // flagged for re-anchoring. Nothing is interpolated, and d is not updated.
                if (scale == 0.0F) {
                    Object[] content = animations.getContent();
                    int count = animations.getSize();
                    for (int i = 0; i < count; i++) {
                        InfiniteTransition.TransitionAnimationState animation = (InfiniteTransition.TransitionAnimationState) content[i];
                        Object target = animation.getAnimation().getTargetValue();
                        animation.setValue$animation_core(target);
                        animation.reset$animation_core();
                    }
                } else {
                    // Play time is wall time divided by the duration scale. For example, 1,000,000
                    // since the start with scale 2.0 gives 500,000.
                    long playTime = (long) ((currentTime - transition.c) / scale);
                    Object[] content = animations.getContent();
                    int count = animations.getSize();
                    boolean allFinished = true;
                    for (int i = 0; i < count; i++) {
                        InfiniteTransition.TransitionAnimationState animation = (InfiniteTransition.TransitionAnimationState) content[i];
                        boolean finished = animation.isFinished$animation_core();
                        if (!finished) {
                            animation.q.b.setValue(Boolean.FALSE);
                            // The first pass after a restart records the current play time as this
                            // animation's start, so its elapsed time begins at 0.
                            if (animation.o) {
                                animation.o = false;
                                animation.p = playTime;
                            }
                            long elapsed = playTime - animation.p;
                            Object value = animation.getAnimation().getValueFromNanos(elapsed);
                            animation.setValue$animation_core(value);
                            // The finished flag is kept, so a finished animation is skipped on
                            // later frames until something clears it.
                            finished = animation.getAnimation().isFinishedFromNanos(elapsed);
                            animation.setFinished$animation_core(finished);
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    // d stays true while at least one animation is unfinished.
                    transition.d.setValue(!allFinished);
                }
                return Unit.INSTANCE;
            }
            // ---- DispatchLambda.java lines 281-306 (moved verbatim; invoke case 6: LazyGridState prefetchScope premeasure-result lambda) ----
            case 6: {
                List sizes = (List) this.captured1;
                xa5 resultRef = (xa5) this.captured2;
                List items = (List) this.captured3;
                tu2 measureParams = (tu2) this.captured4;
                LazyStaggeredGridMeasureResult layout = (LazyStaggeredGridMeasureResult) arg;
                z96 itemSizes = layout.e;
                // A null size table counts as zero items, so the total is 0.
                int count = itemSizes != null ? itemSizes.d() : 0;
                int total = 0;
                for (int i = 0; i < count; i++) {
                    z96 current = layout.e;
                    long packed = current != null ? current.c(i) : 0L;
                    // Packed size: width in the high 32 bits, height in the low 32 bits
                    total += (int) (measureParams.r == Orientation.Vertical ? packed & 0xffffffffL : packed >> 32);
                }
                // With a null list only the counter below is updated.
                if (sizes != null) {
                    sizes.add(Integer.valueOf(total));
                }
                // The counter goes up by one per call only while it differs from items.size().
                if (resultRef.j != items.size()) {
                    resultRef.j++;
                }
                return Unit.INSTANCE;
            }
            // ---- DispatchLambda.java lines 307-315 (moved verbatim; invoke case 7: LazyLayout DisposableEffect: prefetchHandleProvider) ----
            case 7: {
                LazyLayoutPrefetchState sourceHolder = (LazyLayoutPrefetchState) this.captured1;
                LazyLayoutItemContentFactory sourceReader = (LazyLayoutItemContentFactory) this.captured2;
                SubcomposeLayoutState consumer = (SubcomposeLayoutState) this.captured3;
                PrefetchScheduler itemCallback = (PrefetchScheduler) this.captured4;
                // Any previous value in sourceHolder.c is replaced.
                sourceHolder.setPrefetchHandleProvider$foundation_release(new PrefetchHandleProvider(sourceReader, consumer, itemCallback));
                return new ReleaseResult(sourceHolder, (byte) 7);
            }
            // ---- DispatchLambda.java lines 363-387 (moved verbatim; invoke case 10: MouseWheelScrollingLogic.animateMouseWheelScroll lambda) ----
            case 10: {
                Ref.FloatRef consumed = (Ref.FloatRef) this.captured1;
                ScrollScope scrollScope = (ScrollScope) this.captured2;
                ScrollScope scrollTarget = (ScrollScope) this.captured3;
                q4 shouldStop = (q4) this.captured4;
                AnimationScope scope = (AnimationScope) arg;
                Unit unit = Unit.INSTANCE;
                float delta = ((Number) scope.getValue()).floatValue() - consumed.element;
                if (!ov2.p(delta)) {
                    // Only the part of delta that scrollScope.c does not report back is tested. If
                    // that remainder fails ov2.p, the animation stops and consumed is left
                    // unchanged.
                    if (!ov2.p(delta - scrollScope.c(scrollTarget, delta))) {
                        scope.cancelAnimation();
                        return unit;
                    }
                    // consumed grows by the whole delta, not by the amount scrollScope.c returned.
                    consumed.element += delta;
                }
                // The stop test sees the total consumed so far, including this frame.
                if ((Boolean) shouldStop.b(consumed.element)) {
                    scope.cancelAnimation();
                }
                return unit;
            }
            // ---- DispatchLambda.java lines 523-589 (moved verbatim; invoke case 20: onDrawWithContent lambda of the drawWithCache block SwitchingLambda case 18 (in SwitchingLambdaLibraryCases)) ----
            case 20: {
                Shape shape = (Shape) this.captured1;
                Color color = (Color) this.captured2;
                GraphicsLayer layer = (GraphicsLayer) this.captured3;
                Animatable paint = (Animatable) this.captured4;
                LayoutNodeDrawScope scope = (LayoutNodeDrawScope) arg;
                CanvasDrawScope drawContext = scope.getCanvasDrawScope();
                // The size is packed as float bits, with width in the high 32 bits and height in
                // the low 32. A surface whose larger side is at most 2048 is drawn in one pass.
                if (Math.max(Float.intBitsToFloat((int) (DrawUtils.size(drawContext) >> 32)),
                        Float.intBitsToFloat((int) (DrawUtils.size(drawContext) & 0xffffffffL))) <= 2048.0F) {
                    if (color != null) {
                        DrawUtils.q(0.0F, 126, Unbox.color(color), 0L, scope, null);
                    }
                    scope.drawContent();
                    x56.c(scope, shape, true, true);
                } else {
                    // Large surfaces are drawn in slices: the rounded top and bottom parts
                    // separately and the middle part clipped between them
                    LayerDrawBlock drawBlock = new LayerDrawBlock(scope, (byte) 1);
                    scope.f(layer, p30.K(DrawUtils.size(drawContext)), drawBlock);
                    float width = Float.intBitsToFloat((int) (DrawUtils.size(drawContext) >> 32));
                    float height = Float.intBitsToFloat((int) (DrawUtils.size(drawContext) & 0xffffffffL));
                    Canvas canvas = drawContext.getDrawContext().getCanvas();
                    long size = DrawUtils.size(drawContext);
                    // The top slice uses the larger of shape.c for indexes 0 and 1, and the bottom
                    // slice the larger for 2 and 3.
                    float topRadius = Math.max(shape.c(0, size), shape.c(1, size));
                    long size1 = DrawUtils.size(drawContext);
                    float bottomRadius = Math.max(shape.c(2, size1), shape.c(3, size1));
                    // When the two radii together reach the full height there is no straight
                    // middle part, so one slice covers 0 to height.
                    if (height <= topRadius + bottomRadius) {
                        x56.b(canvas, width, paint, color, scope, layer, shape, 0.0F, height, true, true, false);
                    } else {
                        // Top is rounded up and bottom rounded down so the clipped middle band
                        // stays clear of the rounded slices. For example, height 500 with radii
                        // 12.5 and 20 gives a band from 13 to 480.
                        float top = (float) Math.ceil(topRadius);
                        float bottom = (float) Math.floor(height - bottomRadius);
                        // A zero radius needs no rounded slice, so that slice is skipped.
                        if (topRadius > 0.0F) {
                            x56.b(canvas, width, paint, color, scope, layer, shape, 0.0F, top, true, false, true);
                        }
                        float clipWidth = Float.intBitsToFloat((int) (DrawUtils.size(drawContext) >> 32));
                        DrawContext context = drawContext.getDrawContext();
                        // The size and canvas state are saved before clipping to the middle band.
                        // The finally block restores them even if drawing throws, so later drawing
                        // is not left clipped.
                        long savedSize = DrawUtils.size(context);
                        context.getCanvas().save();
                        try {
                            DrawUtils.clipRect((DrawTransform) context.getTransform(), 0.0F, top, clipWidth, bottom, 1);
                            if (color != null) {
                                DrawUtils.q(0.0F, 126, Unbox.color(color), 0L, scope, null);
                            }
                            hl4.l(scope, layer);
                        } finally {
                            DrawUtils.restore(context, savedSize);
                        }
                        if (bottomRadius > 0.0F) {
                            x56.b(canvas, width, paint, color, scope, layer, shape, bottom, height, false, true, true);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
