package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.alvetra.player.feature.home.ChartDetailViewModel;
import com.alvetra.player.feature.home.OnlineArtistViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.Color;

/**
 * Several one-argument lambda bodies in one class; the tag selects the body and
 * how the captured values are read.
 */
public final class DispatchLambda implements Function1 {
    public final byte tag;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * The tag comes last, and what each captured slot holds depends on the tag.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.tag = b;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
        this.captured4 = obj4;
    }

    /**
     * Tag 18 stores primary in captured3 and secondary in captured2, the reverse of the argument
     * order; case 18 reads them back from the same slots, so both must change together.
     */
    public DispatchLambda(List items, Function1 primary, Function1 secondary, Object extra) {
        this.tag = 18;
        this.captured1 = items;
        this.captured3 = primary;
        this.captured2 = secondary;
        this.captured4 = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.tag) {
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
                if (!tk2.z(clamped, value.getValue())) {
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
            case 1: {
                List items = (List) this.captured1;
                top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) this.captured2;
                String title = (String) this.captured3;
                ChartDetailViewModel viewModel = (ChartDetailViewModel) this.captured4;
                LazyListScope scope = (LazyListScope) arg;
                // An empty list gets a single placeholder item, but the method does not return
                // early; b0 is still called with a count of 0.
                if (items.isEmpty()) {
                    EmptyChartContent emptyContent = new EmptyChartContent(colors, (byte) 0);
                    scope.item(null, null, (Function3) new ComposableLambdaImpl(1318391131, true, emptyContent));
                }
                ChartItemKey keySelector = new ChartItemKey((byte) 19);
                int size = items.size();
                ListKeyLambda key = new ListKeyLambda(keySelector, items, (byte) 4);
                ListItemLambda contentType = new ListItemLambda((byte) 1, items);
                ContentWrapper itemContent = new ContentWrapper(items, title, viewModel, items);
                scope.items(size, key, contentType, new ComposableLambdaImpl(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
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
            case 3: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.captured1;
                Context context = (Context) this.captured2;
                CoroutineScope coroutineScope = (CoroutineScope) this.captured3;
                SettingsStore preferenceKeys = (SettingsStore) this.captured4;
                PermissionListener callback = new PermissionListener(context, coroutineScope, preferenceKeys, (byte) 0);
                // The returned CleanupTask gets the same owner and listener that were registered
                // here.
                lifecycleOwner.getLifecycle().a(callback);
                return new CleanupTask(lifecycleOwner, callback, (byte) 1);
            }
            case 4: {
                Context context = (Context) this.captured1;
                CoroutineScope coroutineScope = (CoroutineScope) this.captured2;
                SettingsStore preferenceKeys = (SettingsStore) this.captured3;
                OverlayNavigator overlayNavigator = (OverlayNavigator) this.captured4;
                boolean enabled = (Boolean) arg;
                Unit unit = Unit.INSTANCE;
                // Turning the setting on without overlay permission only opens the system page and
                // does not save anything. Turning it off, or turning it on with permission, saves
                // through the coroutine.
                if (enabled && !Settings.canDrawOverlays(context)) {
                    Object outcome;
                    // A failure to launch is caught and wrapped in vd5, so wd5.a returns the
                    // throwable and a message is shown instead of the exception propagating.
                    try {
                        // The "package:" URI points the settings page at this app's own entry.
                        Uri uri = Uri.parse("package:" + context.getPackageName());
                        overlayNavigator.launch(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri));
                        outcome = unit;
                    } catch (Throwable th) {
                        outcome = new Result.Failure(th);
                    }
                    if (ResultSupport.exceptionOrNull(outcome) != null) {
                        AppLog.logger.show("无法打开悬浮窗授权页，请在系统设置中授权");
                    }
                } else {
                    a67.y(coroutineScope, null, null, new SettingUpdateTask(preferenceKeys, enabled, null, (byte) 2), 3);
                }
                return unit;
            }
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
            case 7: {
                LazyLayoutPrefetchState sourceHolder = (LazyLayoutPrefetchState) this.captured1;
                LazyLayoutItemContentFactory sourceReader = (LazyLayoutItemContentFactory) this.captured2;
                SubcomposeLayoutState consumer = (SubcomposeLayoutState) this.captured3;
                PrefetchScheduler itemCallback = (PrefetchScheduler) this.captured4;
                // Any previous value in sourceHolder.c is replaced.
                sourceHolder.setPrefetchHandleProvider$foundation_release(new PrefetchHandleProvider(sourceReader, consumer, itemCallback));
                return new ReleaseResult(sourceHolder, (byte) 7);
            }
            case 8: {
                MutableState loading = (MutableState) this.captured1;
                LxScriptsViewModel viewModel = (LxScriptsViewModel) this.captured2;
                State scriptName = (MutableState) this.captured3;
                MutableState dialogVisible = (MutableState) this.captured4;
                Result result = (Result) arg;
                Boolean no = Boolean.FALSE;
                // Loading is cleared on both success and failure, but the dialog is hidden only on
                // failure.
                loading.setValue(no);
                Object value = Unbox.result(result);
                Throwable error = ResultSupport.exceptionOrNull(value);
                if (error == null) {
                    String script = (String) value;
                    // The name is read when the download finishes, not when it started.
                    String name = (String) scriptName.getValue();
                    a67.y(ViewModelKt.getViewModelScope(viewModel), null, null, new ImportScriptTask(viewModel, script, name, null), 3);
                } else {
                    dialogVisible.setValue(no);
                    String message = error.getMessage();
                    AppLog.logger.show(message != null ? message : "下载脚本失败");
                }
                return Unit.INSTANCE;
            }
            case 9: {
                MutableState loading = (MutableState) this.captured1;
                MutableState sourceName = (MutableState) this.captured2;
                MutableState sourceDescription = (MutableState) this.captured3;
                Function0 onFailure = (Function0) this.captured4;
                Result result = (Result) arg;
                loading.setValue(Boolean.FALSE);
                Object value = Unbox.result(result);
                Throwable error = ResultSupport.exceptionOrNull(value);
                if (error == null) {
                    SourceDetailed detail = (SourceDetailed) value;
                    sourceName.setValue(detail.detailed.name);
                    String description = detail.description;
                    // A missing description is shown as an empty string.
                    sourceDescription.setValue(description == null ? "" : description);
                } else {
                    String message = error.getMessage();
                    AppLog.logger.show(message != null ? message : "读取 LX 音源失败。");
                    // onFailure runs after the message is shown.
                    onFailure.invoke();
                }
                return Unit.INSTANCE;
            }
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
            case 11: {
                CoroutineScope coroutineScope = (CoroutineScope) this.captured1;
                SongSource songSource = (SongSource) this.captured2;
                PlaybackControl playbackControl = (PlaybackControl) this.captured3;
                MutableState state = (MutableState) this.captured4;
                String quality = (String) arg;
                a67.y(coroutineScope, null, null, new DownloadRequest(songSource, quality, playbackControl, state, null, (byte) 14), 3);
                return Unit.INSTANCE;
            }
            case 12: {
                State artistState = (MutableState) this.captured1;
                MutableState state = (MutableState) this.captured2;
                OnlineArtistViewModel viewModel = (OnlineArtistViewModel) this.captured3;
                top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) this.captured4;
                LazyListScope scope = (LazyListScope) arg;
                // The tracks are read from the state when this runs, so the list reflects that
                // moment.
                List tracks = ((OnlineArtistState) artistState.getValue()).tracks;
                TextTransform keySelector = new TextTransform((byte) 12);
                int size = tracks.size();
                ListKeyLambda key = new ListKeyLambda(keySelector, tracks, (byte) 21);
                ListItemLambda contentType = new ListItemLambda((byte) 11, tracks);
                ContentWrapper itemContent = new ContentWrapper(tracks, state, viewModel, colors, (byte) 3);
                scope.items(size, key, contentType, new ComposableLambdaImpl(802480018, true, itemContent));
                return Unit.INSTANCE;
            }
            case 13: {
                PlaybackAnchor anchor = (PlaybackAnchor) this.captured1;
                ya5 lastPosition = (ya5) this.captured2;
                MutableLongState progress = (MutableLongState) this.captured3;
                State playing = (MutableState) this.captured4;
                long frameTime = (Long) arg;
                long position = anchor.position;
                // Whenever the reported position changes, the anchor moves to this frame, so time
                // is only added from the latest report.
                if (position != lastPosition.j) {
                    lastPosition.j = position;
                    anchor.anchorTime = frameTime;
                }
                // While playing, the time since the anchor is added and a negative difference
                // counts as 0. For example, position 1,000, anchor 40,000 and frame 40,250 give
                // 1,250; frame 39,900 gives 1,000.
                if ((Boolean) playing.getValue()) {
                    long elapsed = frameTime - anchor.anchorTime;
                    position += elapsed >= 0L ? elapsed : 0L;
                }
                progress.setLongValue(position);
                return Unit.INSTANCE;
            }
            case 14: {
                List items = (List) this.captured1;
                ScrapeSession session = (ScrapeSession) this.captured2;
                ReviewCallbacks callbacks = (ReviewCallbacks) this.captured3;
                MutableState state = (MutableState) this.captured4;
                LazyListScope scope = (LazyListScope) arg;
                int size = items.size();
                ListItemLambda contentType = new ListItemLambda((byte) 21, items);
                ContentWrapper itemContent = new ContentWrapper(items, session, callbacks, state, (byte) 7);
                scope.items(size, null, contentType, new ComposableLambdaImpl(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
            case 15: {
                ReviewGroup group = (ReviewGroup) this.captured1;
                ScrapeSession session = (ScrapeSession) this.captured2;
                Integer selected = (Integer) this.captured3;
                ScrapeReviewViewModel viewModel = (ScrapeReviewViewModel) this.captured4;
                LazyListScope scope = (LazyListScope) arg;
                List items = group.items;
                int size = items.size();
                ListItemLambda contentType = new ListItemLambda((byte) 22, items);
                ContentWrapper itemContent = new ContentWrapper(items, session, selected, viewModel, (byte) 8);
                scope.items(size, null, contentType, new ComposableLambdaImpl(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
            case 16: {
                ScrapeSession session = (ScrapeSession) this.captured1;
                top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) this.captured2;
                Function1 onSelectLocal = (Function1) this.captured3;
                ScrapeReviewViewModel viewModel = (ScrapeReviewViewModel) this.captured4;
                LazyListScope scope = (LazyListScope) arg;
                LocalHeaderContent header = new LocalHeaderContent(session, colors, (byte) 1);
                // The header is keyed "local" and comes before the song rows.
                scope.item("local", null, (Function3) new ComposableLambdaImpl(421854937, true, header));
                List songs = session.local.songs;
                int size = songs.size();
                ListItemLambda contentType = new ListItemLambda((byte) 20, songs);
                SourceSongContent itemContent = new SourceSongContent(songs, session, onSelectLocal, viewModel, colors, (byte) 4);
                scope.items(size, null, contentType, new ComposableLambdaImpl(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
            case 17: {
                List items = (List) this.captured1;
                Map selections = (Map) this.captured2;
                Map statuses = (Map) this.captured3;
                ScrapeViewModel viewModel = (ScrapeViewModel) this.captured4;
                LazyListScope scope = (LazyListScope) arg;
                HostContent header = new HostContent((byte) 0, items);
                scope.item(null, null, (Function3) new ComposableLambdaImpl(-236386240, true, header));
                ScrapeKeyLambda keySelector = new ScrapeKeyLambda((byte) 27);
                int size = items.size();
                ListItemLambda key = new ListItemLambda(keySelector, items);
                ListItemLambda contentType = new ListItemLambda((byte) 28, items);
                ContentWrapper itemContent = new ContentWrapper(items, selections, statuses, viewModel, (byte) 10);
                scope.items(size, key, contentType, new ComposableLambdaImpl(802480018, true, itemContent));
                return Unit.INSTANCE;
            }
            case 18: {
                List items = (List) this.captured1;
                Function1 primary = (Function1) this.captured3;
                Function1 secondary = (Function1) this.captured2;
                Object extra = this.captured4;
                LazyListScope scope = (LazyListScope) arg;
                int size = items.size();
                IndexedItemLambda contentType = new IndexedItemLambda((byte) 0, items);
                ContentWrapper itemContent = new ContentWrapper(items, primary, secondary, extra, (byte) 11);
                scope.items(size, null, contentType, new ComposableLambdaImpl(802480018, true, itemContent));
                return Unit.INSTANCE;
            }
            case 19: {
                State reviewState = (State) this.captured1;
                ScrapeReviewViewModel viewModel = (ScrapeReviewViewModel) this.captured2;
                State firstState = (State) this.captured3;
                State secondState = (State) this.captured4;
                LazyListScope scope = (LazyListScope) arg;
                ReviewHeaderContent header = new ReviewHeaderContent(reviewState, viewModel, firstState, secondState, (byte) 9);
                scope.item(null, null, (Function3) new ComposableLambdaImpl(-1537572200, true, header));
                // The drafts are read from reviewState when this runs, after the header item is
                // added.
                List drafts = ((PlaylistState) reviewState.getValue()).drafts;
                int size = drafts.size();
                IndexedItemLambda contentType = new IndexedItemLambda((byte) 1, drafts);
                ReviewRowContent itemContent = new ReviewRowContent(drafts, reviewState, (byte) 3);
                scope.items(size, null, contentType, new ComposableLambdaImpl(802480018, true, itemContent));
                return Unit.INSTANCE;
            }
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
            case 21: {
                String id = (String) this.captured1;
                String baseName = (String) this.captured3;
                ArrayList tracks = (ArrayList) this.captured4;
                List list = (List) arg;
                // The name is resolved against the current list before the new entry is built.
                String name = UserPlaylistRepository.validatePlaylistName(baseName, null, list);
                return CollectionsKt.W0(list, new ExposedMediaCodec(id, name, tracks, 496));
            }
            // Every tag not listed above, including 22, ends up here.
            default: {
                String id = (String) this.captured1;
                String baseName = (String) this.captured3;
                SongScanItem songScanItem = (SongScanItem) this.captured4;
                List list = (List) arg;
                String name = UserPlaylistRepository.validatePlaylistName(baseName, null, list);
                List sources;
                // Without a scan item the entry gets ak1.j as its sources instead of one built
                // from the song.
                if (songScanItem != null) {
                    sources = uf5.S(TrackSourceFactory.fromSong(songScanItem));
                } else {
                    sources = EmptyList.INSTANCE;
                }
                return CollectionsKt.W0(list, new ExposedMediaCodec(id, name, sources, 504));
            }
        }
    }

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
