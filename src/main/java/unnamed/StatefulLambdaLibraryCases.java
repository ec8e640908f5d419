/*
 * Runs the bodies of several lambdas that share one class, choosing the body by the kind byte
 * passed to invoke and reading three captured values plus one argument. The nested constructors
 * fix a kind and store the captures in the order capture2, capture3, capture1, and each case casts
 * those captures to the types its creator supplied, so a kind paired with the wrong captures fails
 * with a ClassCastException. Some cases register an observer or handler and return an object that
 * holds what was registered. Others paint through a PaintScope, feed scroll or fling deltas to a
 * scroll target and stop when input goes unconsumed, or update MutableState and a menu.
 * Side-effect cases return Unit, registration cases return a handle, and the focus-search case
 * returns a Boolean or null.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.textclassifier.TextClassification;
import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import androidx.collection.ScatterSet;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.RadialGradient;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.navigation3.runtime.EntryProvider;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * KEPT OUT OF THE BUILD. Parts of StatefulLambda whose bodies copy library internals, moved here verbatim: the two
 * constructors only those bodies use (kinds 6 and 4: an animation/scroll scope pair, a fling state), and cases 3 (a
 * byte-channel write with an idle timeout), 4 (fling), 5 (text span/paragraph painting), 6 (animate scroll), 7 (the
 * text context menu's actions), 12 (ripple drawing), 24 (navigation-event handler registration), 26 (navigation3 entry
 * registry) with the import only case 26 uses. Nothing in the tree creates these kinds (the one creator makes kind 21)
 * and nothing calls those constructors. Lines are exactly as StatefulLambda.java had them; this file is a record and
 * does not compile on its own. The app cases without creators stay in StatefulLambda for their owners.
 * The default branch (from StatefulLambdaUnreachedCases) has the shape of compose-foundation
 * SelectionGesturesKt.mouseSelection$lambda$4(MouseSelectionObserver, SelectionAdjustment, Ref.BooleanRef,
 * PointerInputChange) (javap: if observer.onDrag(change.position, adjustment) then change.consume() and the flag is set;
 * mouseSelectionBtf2$lambda$12 is the same body): PointerFilter.matches = onDrag, its "type" the change's position.
 * Cases 17 and 18 (from StatefulLambdaUnreachedCases; javap) are lifecycle-runtime-compose DisposableEffect bodies
 * (ConfigProvider = LifecycleOwner, getConfig() = getLifecycle()): 17 = LifecycleEffectKt.LifecycleStartEffectImpl$lambda$0$0
 * (a new Ref.ObjectRef, the observer over the effect scope, the ref and the effects, addObserver, onDispose over owner,
 * observer and ref; LifecycleResumeEffectImpl$lambda$0$0 has the same shape), 18 = LifecycleEventEffect$lambda$1$0 (the
 * observer over the event and the onEvent state, addObserver, onDispose over owner and observer).
 */
final class StatefulLambdaLibraryCases {
    // The moved constructors, in a nested class of the original name so they parse.
    static final class StatefulLambda {
    // ---- constructor of kind 6 (lines as StatefulLambda.java had them)
    public StatefulLambda(FloatValue capture2, ScrollScope capture3, FloatValue capture1, ContinuationHandle unused) {
        // Kind 6 is the animated-scroll step: capture2 holds the last animated value already
        // applied, capture3 is the scroll target and capture1 receives the velocity; the last
        // parameter is not stored.
        this.kind = (byte) 6;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture1 = capture1;
    }

    // ---- constructor of kind 4 (lines as StatefulLambda.java had them)
    public StatefulLambda(FlingState capture2, SuspendLambdaBase unused, Job capture3, LayerProperties capture1) {
        // Kind 4 is the fling step: capture2 supplies the direction flag and its controller,
        // capture3 is the job cancelled when a scroll is not fully consumed, and capture1 supplies
        // the controller that performs the scroll; the SuspendLambdaBase parameter is not stored.
        this.kind = (byte) 4;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture1 = capture1;
    }

    }

    /**
     * Dispatches on the kind parameter, not on a stored field, so the caller must pass the kind
     * that matches the captures; any kind without its own case runs the default pointer body.
     */
    Object invoke(byte kind, Object obj, Object first, Object second) {
        switch (kind) {
    // ---- default branch (lines as StatefulLambda.java had them; moved from StatefulLambdaUnreachedCases)
                default: {
                    // Consumes a pointer change when the filter accepts the change's type for the
                    // captured pointer type, and sets the shared BooleanRef so any code holding
                    // the same ref sees that a change was consumed; a rejected change leaves both
                    // the change and the flag untouched.
                    PointerFilter filter = (PointerFilter) capture2;
                    PointerType pointerType = (PointerType) capture3;
                    Ref.BooleanRef consumed = (Ref.BooleanRef) capture1;
                    androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) arg;
                    if (filter.matches(change.type, pointerType)) {
                        change.consume();
                        consumed.element = true;
                    }
                    return Unit.INSTANCE;
                }
    // ---- case 17 (lines as StatefulLambda.java had them; moved from StatefulLambdaUnreachedCases)
                case 17: {
                    // Registers an observer on the provider's config, then returns a handle
                    // holding the provider, that same observer and a fresh ObjectRef.
                    ConfigProvider configProvider2 = (ConfigProvider) capture2;
                    Store store = (Store) capture3;
                    Function1 function23 = (Function1) capture1;
                    // The ref is created per invocation and handed to both the observer and the
                    // returned handle, so the two share one slot that starts empty.
                    Ref.ObjectRef lyricsRef = new Ref.ObjectRef();
                    OnStoreChange onStoreChange = new OnStoreChange(store, lyricsRef, function23, (byte) 1);
                    configProvider2.getConfig().addObserver(onStoreChange);
                    return new MergedMapState(configProvider2, onStoreChange, lyricsRef, (byte) 2);
                }
    // ---- case 18 (lines as StatefulLambda.java had them; moved from StatefulLambdaUnreachedCases)
                case 18: {
                    // Same pattern without a shared ref: the observer wraps the entry and the
                    // MutableState, and the returned UnregisterHandle holds the provider and the
                    // very observer instance that was added.
                    ConfigProvider configProvider3 = (ConfigProvider) capture2;
                    Entry entry = (Entry) capture3;
                    MutableState mutableState5 = (MutableState) capture1;
                    OnConfigChange onConfigChange2 = new OnConfigChange(entry, mutableState5, (byte) 2);
                    configProvider3.getConfig().addObserver(onConfigChange2);
                    return new UnregisterHandle(configProvider3, onConfigChange2, (byte) 5);
                }
    // ---- case 1 (lines as StatefulLambda.java had them; moved from StatefulLambdaUnreachedCases)
                case 1: {
                    // Keeps a text field in step with selection events: the whole event goes into
                    // mutableState, and the callback runs only when the event's text differs from
                    // the text last recorded in pendingSyncSource. Example: if pending is "ab" and
                    // the event text is "ab", nothing is sent; if the event text is "abc", pending
                    // becomes "abc" and the callback receives "abc".
                    Function1 function2 = (Function1) capture2;
                    MutableState mutableState = (MutableState) capture1;
                    MutableState pendingSyncSource = (MutableState) capture3;
                    SelectionEvent it = (SelectionEvent) arg;
                    mutableState.setValue(it);
                    // The comparison has to read pendingSyncSource before it is overwritten just
                    // below; with the two steps swapped, the texts would always match and no
                    // callback would ever run.
                    boolean isSearchUpdating = kotlin.jvm.internal.Intrinsics.areEqual((String) pendingSyncSource.getValue(), it.text.text);
                    ScopeHolder scopeHolder = it.text;
                    pendingSyncSource.setValue(scopeHolder.text);
                    if (!isSearchUpdating) {
                        function2.invoke(scopeHolder.text);
                    }
                    return Unit.INSTANCE;
                }
    // ---- case 3 (lines as StatefulLambda.java had them)
                case 3: {
                    // Writes the whole buffer to the channel and keeps resultRef at the byte count
                    // of the last write.
                    IdleTimeout idleTimeout = (IdleTimeout) capture2;
                    Ref.ObjectRef resultRef = (Ref.ObjectRef) capture3;
                    WritableByteChannel writableByteChannel = (WritableByteChannel) capture1;
                    ByteBuffer buffer = (ByteBuffer) arg;
                    // The outer loop repeats until the buffer is empty. A write of zero bytes ends
                    // only the inner burst, and the outer loop then starts another burst, so a
                    // channel that keeps accepting nothing keeps this loop running.
                    while (buffer.hasRemaining()) {
                        if (idleTimeout == null) {
                            do {
                                resultRef.element = writableByteChannel.write(buffer);
                            } while (buffer.hasRemaining() && resultRef.element > 0);
                        } else {
                            // With a timeout, each burst is bracketed by touch and markStopped,
                            // and markStopped sits in a finally block so it runs even when write
                            // throws.
                            idleTimeout.touch();
                            try {
                                resultRef.element = writableByteChannel.write(buffer);
                                while (buffer.hasRemaining() && resultRef.element > 0) {
                                    resultRef.element = writableByteChannel.write(buffer);
                                }
                            } finally {
                                idleTimeout.markStopped();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

    // ---- case 4 (lines as StatefulLambda.java had them)
                case 4: {
                    // One fling frame: f is -1 unless reverseDirection is set, then 1. The delta
                    // is multiplied by f, adjusted, turned into an offset and scrolled, and the
                    // consumed amount is converted back and multiplied by the same f. Example,
                    // taking adjustDelta and adjustResult as leaving values unchanged: delta 10
                    // with reverseDirection false requests -10; if the target consumes -4, h3 is
                    // 4.
                    FlingState flingState = (FlingState) capture2;
                    Job cancellableJob = (Job) capture3;
                    LayerProperties layerProperties = (LayerProperties) capture1;
                    float floatValue = (Float) arg;
                    float f = flingState.reverseDirection ? 1.0f : -1.0f;
                    float f2 = f * floatValue;
                    FlingController flingController = flingState.controller;
                    long offset = flingController.toOffset(flingController.adjustDelta(f2));
                    FlingController flingController2 = layerProperties.controller;
                    float h3 = flingController.adjustResult(flingController.toFloat(
                            flingController2.performScroll(flingController2.scrollScope, offset, 1))) * f;
                    // Magnitudes are compared so the test works in both directions: with 10
                    // requested and 4 consumed, 10 > 4 cancels the job with a message naming both
                    // amounts, while full consumption lets the fling continue.
                    if (Math.abs(floatValue) > Math.abs(h3)) {
                        LayoutUtils.cancel(cancellableJob, "Scroll animation cancelled because scroll was not consumed (" + h3 + " < " + floatValue + ")", null);
                    }
                    return Unit.INSTANCE;
                }

    // ---- case 5 (lines as StatefulLambda.java had them)
                case 5: {
                    // Draws an editable text's highlight and then its glyphs. Exactly one
                    // highlight is chosen, in priority order: a non-collapsed selection in the
                    // highlight colour, else a non-collapsed composing range in the text colour at
                    // 20% of its alpha, else the captured range j2 in the highlight colour.
                    ForegroundKind unspecified = ForegroundKind.UNSPECIFIED;
                    MapHolder mapHolder = (MapHolder) capture2;
                    long j2 = ((SelectionEvent) capture3).selection;
                    OffsetMapping paragraphLayout = (OffsetMapping) capture1;
                    PaintScope drawBehind = (PaintScope) arg;
                    ScaleRange d3 = mapHolder.layoutResult();
                    // With no layout result nothing is painted, neither highlight nor text.
                    if (d3 != null) {
                        DrawCanvas w = drawBehind.getDrawContext().getCanvas();
                        long selectionRange = ((TextRange) mapHolder.selectionRange.getValue()).packed;
                        long composingRange = ((TextRange) mapHolder.composingRange.getValue()).packed;
                        ParagraphInfo paragraphInfo = d3.paragraph;
                        Paragraph painter = paragraphInfo.painter;
                        LayoutSpec layoutSpec = paragraphInfo.layoutInput;
                        Paint paint = mapHolder.highlightPaint;
                        long j3 = mapHolder.highlightColor;
                        if (!TextRange.isCollapsed(selectionRange)) {
                            paint.setColor(j3);
                            // Range ends are mapped from the stored text into the laid-out text
                            // before a path is requested; when the mapping makes the two ends
                            // equal, no path is drawn.
                            int u2 = paragraphLayout.mapOffset(TextRange.start(selectionRange));
                            int u3 = paragraphLayout.mapOffset(TextRange.end(selectionRange));
                            if (u2 != u3) {
                                w.drawPath(paragraphInfo.getPathForRange(u2, u3), paint);
                            }
                        } else if (!TextRange.isCollapsed(composingRange)) {
                            long styleColor = layoutSpec.style.getColor();
                            Color2 color = new Color2(styleColor);
                            // 16 marks an unspecified color
                            if (styleColor == 16L) {
                                color = null;
                            }
                            long j4 = color != null ? color.value : Color2.FALLBACK;
                            // Example: a text colour with alpha 1.0 yields a composing highlight
                            // with alpha 0.2. An unspecified style colour first falls back to
                            // Color2.FALLBACK, and its alpha is scaled the same way.
                            paint.setColor(Color2.copyWithAlpha(j4, Color2.alpha(j4) * 0.2f));
                            int u4 = paragraphLayout.mapOffset(TextRange.start(composingRange));
                            int u5 = paragraphLayout.mapOffset(TextRange.end(composingRange));
                            if (u4 != u5) {
                                w.drawPath(paragraphInfo.getPathForRange(u4, u5), paint);
                            }
                        } else if (!TextRange.isCollapsed(j2)) {
                            paint.setColor(j3);
                            int u6 = paragraphLayout.mapOffset(TextRange.start(j2));
                            int u7 = paragraphLayout.mapOffset(TextRange.end(j2));
                            if (u6 != u7) {
                                w.drawPath(paragraphInfo.getPathForRange(u6, u7), paint);
                            }
                        }
                        // Text is clipped only when the paragraph overflows its bounds and the
                        // overflow mode is not 3. The save made here is paired with the restore in
                        // the finally block below, so the canvas is restored even if painting
                        // throws.
                        boolean clip = paragraphInfo.hasVisualOverflow() && layoutSpec.overflow != 3;
                        if (clip) {
                            // the integer layout size is reinterpreted as a float size for the clip rect
                            long size = paragraphInfo.size;
                            Rect rect = Geometry.rectOf(0L,
                                    (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L);
                            w.save();
                            DrawCanvas.clipRect(w, rect);
                        }
                        // Missing decoration, shadow or draw style fall back to NONE or DEFAULT,
                        // so the paint calls below never get null for these three.
                        SpanStyle style = layoutSpec.style.spanStyle;
                        TextForegroundStyle fill = style.foreground;
                        TextDecoration decoration = style.decoration;
                        if (decoration == null) {
                            decoration = TextDecoration.NONE;
                        }
                        ShadowSpec shadow = style.shadow;
                        if (shadow == null) {
                            shadow = ShadowSpec.NONE;
                        }
                        DrawStyle paintStyle = style.paintStyle;
                        if (paintStyle == null) {
                            paintStyle = PaintStyles.DEFAULT;
                        }
                        try {
                            // A brush foreground paints through the brush at the fill's alpha, or
                            // 1.0 for the unspecified fill. Otherwise the glyphs are painted in a
                            // solid colour, which is Color2.FALLBACK for the unspecified fill.
                            Brush h4 = fill.getBrush();
                            if (h4 != null) {
                                TextPaintUtils.paintWithBrush(painter, w, h4, fill != unspecified ? fill.getAlpha() : 1.0f, shadow, decoration, paintStyle);
                            } else {
                                long c = fill != unspecified ? fill.getColor() : Color2.FALLBACK;
                                painter.paint(w, c, shadow, decoration, paintStyle);
                            }
                        } finally {
                            if (clip) {
                                w.restore();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

    // ---- case 6 (lines as StatefulLambda.java had them)
                case 6: {
                    // One frame of an animated scroll: scrolls by the difference between the
                    // animation's current value and the last value applied, then stores the
                    // current value and velocity.
                    FloatValue floatValue2 = (FloatValue) capture2;
                    ScrollScope noOpSpec = (ScrollScope) capture3;
                    FloatValue floatValue3 = (FloatValue) capture1;
                    AnimationScope animate = (AnimationScope) arg;
                    float floatValue4 = ((Number) animate.valueState.getValue()).floatValue() - floatValue2.value;
                    float consumed = noOpSpec.scrollBy(floatValue4);
                    // The stored value is the animated value, not the amount consumed, so the next
                    // frame's delta is measured from the animation's position. Example: last 100
                    // and animated 130 asks for 30; if 29 is consumed, |30 - 29| = 1 > 0.5 and the
                    // animation is cancelled, while a shortfall of 0.5 or less lets it continue.
                    floatValue2.value = ((Number) animate.valueState.getValue()).floatValue();
                    floatValue3.value = ((Number) animate.animation.typeConverter.fromVector(animate.velocityVector)).floatValue();
                    if (Math.abs(floatValue4 - consumed) > 0.5f) {
                        animate.cancelAnimation();
                    }
                    return Unit.INSTANCE;
                }

    // ---- case 7 (lines as StatefulLambda.java had them)
                case 7: {
                    // Builds the text context menu from the group's entries in list order. Custom
                    // entries get a label and get an icon only when their icon id is non-zero;
                    // separators add a divider; entries of any other type add nothing.
                    ActionGroup group = (ActionGroup) capture2;
                    Context context = (Context) capture3;
                    ActionSink sink = (ActionSink) capture1;
                    MenuBuilder sideEffectList = (MenuBuilder) arg;
                    List list = group.entries;
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        MenuEntry entry = (MenuEntry) list.get(i3);
                        if (entry instanceof CustomEntry) {
                            CustomEntry customEntry = (CustomEntry) entry;
                            LabelProvider label = new LabelProvider(customEntry, (byte) 10);
                            ComposableLambdaImpl icon = customEntry.icon == 0 ? null
                                    : new ComposableLambdaImpl(-1930700965, true, new IconContent(customEntry, (byte) 0));
                            MenuBuilder.addItem(sideEffectList, label, icon, new ClickAction(customEntry, sink, (byte) 18), 6);
                        } else if (entry instanceof ClassificationEntry) {
                            ClassificationEntry classificationEntry = (ClassificationEntry) entry;
                            // Without a Context, classification entries add no item at all.
                            if (context != null) {
                                int i4 = classificationEntry.actionIndex;
                                TextClassification textClassification = classificationEntry.classification;
                                Drawable drawable = classificationEntry.icon;
                                // A non-negative actionIndex selects that RemoteAction from the
                                // classification and uses its text and click. A negative index
                                // adds a single item for the classification itself, clicked with
                                // the context. In both cases the icon is added only when a
                                // drawable is present.
                                if (i4 >= 0) {
                                    RemoteAction action = (RemoteAction) textClassification.getActions().get(i4);
                                    TextProvider textResult = new TextProvider(action, (byte) 12);
                                    ComposableLambdaImpl b3 = drawable == null ? null
                                            : new ComposableLambdaImpl(1106162332, true, new DrawableIcon(drawable, (byte) 1));
                                    MenuBuilder.addItem(sideEffectList, textResult, b3, new RemoteActionClick(action, (byte) 12), 6);
                                } else {
                                    TextProvider textResult2 = new TextProvider(textClassification, (byte) 11);
                                    ComposableLambdaImpl b4 = drawable == null ? null
                                            : new ComposableLambdaImpl(-1123224187, true, new DrawableIcon(drawable, (byte) 0));
                                    MenuBuilder.addItem(sideEffectList, textResult2, b4, new ClassificationClick(context, textClassification, (byte) 11), 6);
                                }
                            }
                        } else if (entry instanceof SeparatorEntry) {
                            sideEffectList.items.add(MenuDivider.INSTANCE);
                        }
                    }
                    return Unit.INSTANCE;
                }

    // ---- case 12 (lines as StatefulLambda.java had them)
                case 12: {
                    // Paints a backdrop in layers: a solid fill, a vertical and a radial gradient
                    // only when neither image is present, then up to two images crossfaded by the
                    // third state's fraction, then a vertical scrim gradient over everything. The
                    // states come from capture1, capture2 and capture3 in that order.
                    State mutableState = (MutableState) capture1;
                    State mutableState2 = (MutableState) capture2;
                    State mutableState3 = (MutableState) capture3;
                    PaintScope drawRippleRect = (PaintScope) arg;
                    PaintScope.fillRect(0.0f, 126, DataRequestHandler.fromArgb(4278519565L), 0L, drawRippleRect, null);
                    ImageBitmap ee = (ImageBitmap) mutableState.getValue();
                    ImageBitmap ee2 = (ImageBitmap) mutableState2.getValue();
                    // The gradient fallback runs only when both images are null; with either image
                    // present it is skipped and only the image layers and the scrim follow.
                    if (ee2 == null && ee == null) {
                        Color2[] color2Arr = new Color2[3];
                        long j5 = DataRequestHandler.fromArgb(4279704363L);
                        color2Arr[0] = new Color2(j5);
                        long j6 = DataRequestHandler.fromArgb(4278848532L);
                        color2Arr[1] = new Color2(j6);
                        long j7 = DataRequestHandler.fromArgb(4278519565L);
                        color2Arr[2] = new Color2(j7);
                        PaintScope.drawRectBrush(drawRippleRect, Gradients.verticalGradient(Lists.listOf(color2Arr), 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 0, 126);
                        Color2[] color2Arr2 = new Color2[2];
                        long j8 = DataRequestHandler.fromArgbInt(1200912639);
                        color2Arr2[0] = new Color2(j8);
                        long j9 = Color2.TRANSPARENT;
                        color2Arr2[1] = new Color2(j9);
                        List stops = Lists.listOf(color2Arr2);
                        // Width and height are unpacked from the packed float size. The radial
                        // centre sits at half the width and 18% of the height, and the radius is
                        // 90% of the width. Example: a 400 by 800 scope gives centre (200, 144)
                        // and radius 360.
                        float centerX = Float.intBitsToFloat((int) (drawRippleRect.getSize() >> 32)) * 0.5f;
                        float centerY = Float.intBitsToFloat((int) (drawRippleRect.getSize() & 4294967295L)) * 0.18f;
                        long packedX = Float.floatToRawIntBits(centerX);
                        long center = Float.floatToRawIntBits(centerY) & 4294967295L | packedX << 32;
                        float radius = Float.intBitsToFloat((int) (drawRippleRect.getSize() >> 32)) * 0.9f;
                        PaintScope.drawRectBrush(drawRippleRect, new RadialGradient(stops, center, radius), 0L, 0L, 0.0f, null, 0, 126);
                    }
                    // the float size truncated to a packed integer size
                    long k0 = (long) (int) Float.intBitsToFloat((int) (drawRippleRect.getSize() >> 32)) << 32
                            | (int) Float.intBitsToFloat((int) (drawRippleRect.getSize() & 4294967295L)) & 4294967295L;
                    // Both images are drawn at the origin and sized to the scope size truncated to
                    // whole pixels, for example 400.7 becomes 400. The first image gets alpha 1
                    // minus the fraction and the second gets the fraction itself, so a fraction of
                    // 0.25 draws them at 0.75 and 0.25.
                    if (ee != null) {
                        PaintScope.drawImage(drawRippleRect, ee, 0L, k0, 1.0f - ((Number) mutableState3.getValue()).floatValue(), null, 2, 454);
                    }
                    if (ee2 != null) {
                        PaintScope.drawImage(drawRippleRect, ee2, 0L, k0, ((Number) mutableState3.getValue()).floatValue(), null, 2, 454);
                    }
                    Color2[] color2Arr3 = new Color2[3];
                    long b5 = Color2.copyWithAlpha(DataRequestHandler.fromArgb(4278519565L), 0.45f);
                    color2Arr3[0] = new Color2(b5);
                    long b6 = Color2.copyWithAlpha(DataRequestHandler.fromArgb(4278519565L), 0.56f);
                    color2Arr3[1] = new Color2(b6);
                    long b7 = Color2.copyWithAlpha(DataRequestHandler.fromArgb(4278519565L), 0.88f);
                    color2Arr3[2] = new Color2(b7);
                    PaintScope.drawRectBrush(drawRippleRect, Gradients.verticalGradient(Lists.listOf(color2Arr3), 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 0, 126);
                    return Unit.INSTANCE;
                }

    // ---- case 13 (lines as StatefulLambda.java had them; moved from StatefulLambdaUnreachedCases)
                case 13: {
                    // Focus-search predicate. The starting node itself yields false without
                    // calling the callback. Reaching the root reports an error and yields null.
                    // Any other node yields the callback's Boolean result.
                    PairHolder pair = (PairHolder) capture2;
                    FocusHolder focusHolder = (FocusHolder) capture3;
                    Function1 function22 = (Function1) capture1;
                    PairHolder currentPair = (PairHolder) arg;
                    boolean found = false;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(currentPair, pair)) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(currentPair, focusHolder.root)) {
                            Logger3.reportError("Focus search landed at the root.");
                            return null;
                        }
                        found = (Boolean) function22.invoke(currentPair);
                    }
                    return found;
                }
    // ---- case 24 (lines as StatefulLambda.java had them)
                case 24: {
                    // Binds a handler to the navigation state once. On the first call it stores
                    // the handler, registers it and returns a handle over both. If a handler is
                    // already set, it reports through NormalizedMessage.fail, and null is returned
                    // only if that call returns.
                    Navigation navigationEventState = (Navigation) capture2;
                    HandlerHolder navigationEventHandler = (HandlerHolder) capture3;
                    NavigationRegistry registry = (NavigationRegistry) capture1;
                    if (navigationEventState.handler == null) {
                        navigationEventState.handler = navigationEventHandler;
                        NavigationRegistry.register(registry, navigationEventHandler);
                        return new UnregisterHandle(navigationEventHandler, navigationEventState, (byte) 8);
                    }
                    NormalizedMessage.fail("NavigationEventState '", navigationEventState, "' is already registered with a NavigationEventHandler '", navigationEventHandler, "'.");
                    return null;
                }

    // ---- case 26 (lines as StatefulLambda.java had them)
                case 26: {
                    // Registers the provider under the key only when the key is new. It first
                    // removes the key from the pending collection, then returns a handle over the
                    // registry, key and provider. A key that is already present is reported
                    // through ThrowUtil.fail.
                    EntryRegistry entryRegistry = (EntryRegistry) capture2;
                    EntryProvider provider = (EntryProvider) capture1;
                    Object key = capture3;
                    UniqueMap scopeMap = entryRegistry.providers;
                    if (!scopeMap.contains(key)) {
                        entryRegistry.pending.remove(key);
                        scopeMap.put(key, provider);
                        return new MergedMapState(entryRegistry, key, provider, (byte) 4);
                    }
                    ThrowUtil.fail("Key ", key, " was used multiple times ");
            }
    // ---- case 16 (lines as StatefulLambda.java had them; moved from StatefulLambdaUnreachedCases)
                case 16: {
                    // Draws through the host with temporary settings: the captured listener is
                    // swapped in and the host's draw state is pointed at this scope's density,
                    // direction, canvas, size and layer while the callback runs, and afterwards
                    // everything is put back.
                    PlaybackState mainState = (PlaybackState) capture2;
                    DrawHost host = mainState.host;
                    PlaybackListener listenerToRestore = (PlaybackListener) capture3;
                    Function1 onSwitchComplete = (Function1) capture1;
                    PaintScope withoutViewportCondition = (PaintScope) arg;
                    PlaybackListener playbackListener = mainState.listener;
                    mainState.listener = listenerToRestore;
                    try {
                        // point the host's draw state at this scope while the callback draws
                        ScreenDensity density4 = withoutViewportCondition.getDrawContext().getDensity();
                        LayoutDirection direction4 = withoutViewportCondition.getDrawContext().getDirection();
                        DrawCanvas canvas3 = withoutViewportCondition.getDrawContext().getCanvas();
                        long j13 = withoutViewportCondition.getDrawContext().getSize();
                        Logger2 logger22 = (Logger2) withoutViewportCondition.getDrawContext().layer;
                        // The host's previous values are all read before any setter runs. Reading
                        // them afterwards would capture the scope's own values, and the restore
                        // would leave the host pointing at this scope.
                        ScreenDensity density3 = host.drawState.getDensity();
                        LayoutDirection direction3 = host.drawState.getDirection();
                        DrawCanvas canvas2 = host.drawState.getCanvas();
                        long j12 = host.drawState.getSize();
                        Engine engine = host.drawState;
                        Logger2 logger2 = (Logger2) engine.layer;
                        engine.setDensity(density4);
                        engine.setDirection(direction4);
                        engine.setCanvas(canvas3);
                        engine.setSize(j13);
                        engine.layer = logger22;
                        // The inner finally restores the canvas and the host's draw state before
                        // the outer finally restores the listener. Changes are undone in reverse
                        // order even when the callback throws.
                        canvas3.save();
                        try {
                            onSwitchComplete.invoke(mainState);
                        } finally {
                            canvas3.restore();
                            Engine engine2 = host.drawState;
                            engine2.setDensity(density3);
                            engine2.setDirection(direction3);
                            engine2.setCanvas(canvas2);
                            engine2.setSize(j12);
                            engine2.layer = logger2;
                        }
                    } finally {
                        mainState.listener = playbackListener;
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached only when a case leaves the switch without returning.
        return null;
    }
}
