/*
 * One invoke(arg) method switches on the kind byte and runs one body per kind, each casting the
 * captured first and second values and arg to the types that body needs. Kinds 0 and 1 measure
 * lazy grid lines from a PageTable and return measured sizes or items. Kinds 4, 11, 12, 20, 21, 22
 * and 24 draw painters or place a list on a PlacementScope. Kinds 5, 18, 23, 25 and 26 set alpha,
 * scale, translation, clip or shape on layer properties. Kind 28 binds a Preference to a view, and
 * the default kind advances a spring simulation once per frame.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import androidx.work.impl.model.Preference;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSimulation;
import androidx.compose.foundation.layout.OffsetNode;
import androidx.compose.foundation.layout.OffsetPxNode;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LookaheadLayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSize;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * KEPT OUT (record, not in the build): kinds of SuspendLambdaCallback that nothing in the tree
 * creates (the tree creates kind 2, StateMapHolder; kind 22 only from nj4, a kept-out compose copy) and whose code needs
 * classes the tree lacks, moved verbatim. Library bodies (each marker names its library code; kinds 3, 4, 24 by javap on
 * the compose-foundation classes named there, kind 28 against work-runtime's PreferenceDao_Impl.insertPreference). Kinds
 * 13, 14, 16, 19 and 27 are back in SuspendLambdaCallback. They parse; they do not compile.
 */
final class SuspendLambdaCallbackLibraryCases {
    /**
     * Chosen when the object is built and never changed; it alone decides which case invoke runs.
     */
    public final byte kind;
    /**
     * Captured values whose type depends on kind; a mismatch between kind and these objects
     * surfaces as a ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;

// ---- SuspendLambdaCallback.java lines 45-49 (the kind-1 constructor; nothing calls it) ----
    public SuspendLambdaCallbackLibraryCases(LazyGridMeasuredLineProvider first, ItemMeasurer second) {
        // Instances built through this constructor always run the kind 1 body, with first as the
        // line provider and second as the item measurer.
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    /**
     * The meaning of arg depends on kind: an Integer index for 0 and 1, a Map for 3, a
     * PlacementScope for the drawing kinds, layer properties or a LayerHolder for the layer kinds,
     * a PreferenceView for 28 and a Long frame time for the default.
     */
    public final Object invoke(Object arg) {
        switch (this.kind) {
// ---- SuspendLambdaCallback.java lines 61-80 (kind 0: compose-foundation lazy grid span measure) ----
            case 0: {
                PageTable pageTable = (PageTable) this.second;
                LazyGridMeasuredLineProvider sizeCalculator = (LazyGridMeasuredLineProvider) this.first;
                // Unboxing arg throws a NullPointerException when it is null, before any measuring
                // happens.
                PageEntry pageEntry = pageTable.entryAt((Integer) arg);
                int currentIndex = pageEntry.startIndex;
                List items = (List) pageEntry.items;
                ArrayList<Pair> results = new ArrayList<>(items.size());
                int count = items.size();
                int offset = 0;
                // Each item's span widens the offset for the next item while the index advances by
                // one. With start index 5 and spans 1, 2, 1 the calls are measure(0,1),
                // measure(1,2) and measure(3,1), paired with indices 5, 6 and 7.
                for (int i = 0; i < count; i++) {
                    int span = (int) ((SpanItem) items.get(i)).count;
                    Integer indexValue = currentIndex;
                    long packed = sizeCalculator.measure(offset, span);
                    // The packed long returned by measure is wrapped as an IntSize, without being
                    // unpacked, and paired with its boxed index.
                    results.add(new Pair(indexValue, new IntSize(packed)));
                    currentIndex++;
                    offset += span;
                }
                return results;
            }

// ---- SuspendLambdaCallback.java lines 81-90 (kind 1: compose-foundation lazy grid line measure) ----
            case 1: {
                LazyGridMeasuredLineProvider sizeCalculator = (LazyGridMeasuredLineProvider) this.first;
                ItemMeasurer itemMeasurer = (ItemMeasurer) this.second;
                int index = (Integer) arg;
                PageTable table = sizeCalculator.table;
                int count = table.count;
                // The span for this index comes from the table, so the item is measured as if it
                // started at offset 0 and covered itemSize slots.
                int itemSize = table.sizeOf(index);
                return itemMeasurer.measureItem(index, sizeCalculator.measure(0, itemSize), 0, itemSize, itemMeasurer.maxSpan);
            }

// ---- SuspendLambdaCallback.java lines 99-105 (kind 3: compose-foundation LazySaveableStateHolder$Companion.saver$lambda$2, the saver's restore: new LazySaveableStateHolder(registry, restored map, holder)) ----
            case 3: {
                EntryRegistry registry = (EntryRegistry) this.second;
                EntryConfig config = (EntryConfig) this.first;
                Map map = (Map) arg;
                // The constructor takes the registry first and the config last, the reverse of the
                // order in which first and second are captured.
                return new ClusteredProjectSummary(registry, map, config);
            }

// ---- SuspendLambdaCallback.java lines 106-123 (kind 4: compose-foundation LinksTextMeasurePolicy.measure$lambda$1: measureWithTextRangeMeasureConstraints(measurables, shouldMeasureLinks), place each at its offset or zero) ----
            case 4: {
                List list = (List) this.second;
                IdProvider idProvider = (IdProvider) this.first;
                Placeable.PlacementScope canvas = (Placeable.PlacementScope) arg;
                // A null result skips all drawing, and the body still returns Unit.
                ArrayList generations = Recycler.generations(list, idProvider.ids);
                if (generations != null) {
                    int count = generations.size();
                    for (int genIdx = 0; genIdx < count; genIdx++) {
                        Pair genPair = (Pair) generations.get(genIdx);
                        Painter painter = (Painter) genPair.getFirst();
                        Function0 clock = (Function0) genPair.getSecond();
                        // With no clock the position is 0L, both packed halves zero; otherwise the
                        // clock's current PackedIntPair gives the position each time this body
                        // runs.
                        Placeable.PlacementScope.drawPainter(canvas, painter,
                                clock != null ? ((PackedIntPair) clock.getValue()).packed : 0L);
                    }
                }
                return Unit.INSTANCE;
            }

// ---- SuspendLambdaCallback.java lines 124-133 (kind 5: compose graphics layer block (LayerProperties, a library copy that does not compile)) ----
            case 5: {
                Animatable progress = (Animatable) this.second;
                Animatable fade = (Animatable) this.first;
                LayerProperties layerProps = (LayerProperties) arg;
                // Fails with a NullPointerException when arg is null, before any property is set.
                layerProps.getClass();
                float floatValue = ((Number) progress.getValue()).floatValue();
                // The fade value reduces the alpha that progress gives. With fade 0.25 and
                // progress 0.8 the alpha is 0.75 * 0.8 = 0.6.
                layerProps.setAlpha((1.0F - ((Number) fade.getValue()).floatValue()) * floatValue);
                return Unit.INSTANCE;
            }

// ---- SuspendLambdaCallback.java lines 229-237 (kind 11: compose graphics layer block) ----
            case 11: {
                Painter painter = (Painter) this.second;
                Animatable animated = (Animatable) this.first;
                Placeable.PlacementScope canvas = (Placeable.PlacementScope) arg;
                canvas.getClass();
                // The painter sits at 0, 0 and gets a LayerBlock around the animated value, so its
                // layer is set up from that Animatable when it draws.
                Placeable.PlacementScope.drawWithLayer(canvas, painter, 0, 0, new LayerBlock(animated, (byte) 2), 4);
                return Unit.INSTANCE;
            }

// ---- SuspendLambdaCallback.java lines 238-246 (kind 12: compose graphics layer source) ----
            case 12: {
                Painter painter = (Painter) this.second;
                LayerSource source = (LayerSource) this.first;
                Placeable.PlacementScope canvas = (Placeable.PlacementScope) arg;
                canvas.getClass();
                // Same shape as kind 11, but uses the relative draw call and a LayerSourceBlock
                // over the captured source.
                Placeable.PlacementScope.drawRelativeWithLayer(canvas, painter, 0, 0, new LayerSourceBlock(source, (byte) 0), 4);
                return Unit.INSTANCE;
            }

// ---- SuspendLambdaCallback.java lines 298-306 (kind 18: compose graphics layer block (LayerProperties, a library copy that does not compile)) ----
            case 18: {
                kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) this.second;
                Rect target = (Rect) this.first;
                LayerProperties layerProps = (LayerProperties) arg;
                layerProps.getClass();
                // The caller's function receives the layer properties together with the captured
                // target rectangle and does all of the work.
                function22.invoke(layerProps, target);
                return Unit.INSTANCE;
            }

// ---- SuspendLambdaCallback.java lines 316-329 (kind 20: compose-foundation OffsetNode placement (not public)) ----
            case 20: {
                OffsetNode modifier = (OffsetNode) this.second;
                Painter painter = (Painter) this.first;
                Placeable.PlacementScope canvas = (Placeable.PlacementScope) arg;
                // The offsets are held as floats and converted with canvas.toPx before placing;
                // rtlAware only chooses between drawRelative and draw.
                boolean rtlAware = modifier.rtlAware;
                float x = modifier.x;
                if (rtlAware) {
                    Placeable.PlacementScope.drawRelative(canvas, painter, canvas.toPx(x), canvas.toPx(modifier.y));
                } else {
                    canvas.draw(painter, canvas.toPx(x), canvas.toPx(modifier.y), 0.0F);
                }
                return Unit.INSTANCE;
            }

// ---- SuspendLambdaCallback.java lines 330-342 (kind 21: compose-foundation OffsetPxNode placement (not public)) ----
            case 21: {
                // Unlike kind 20, the offset here is computed by a function of the scope at
                // placement time rather than read from stored floats.
                OffsetPxNode modifier = (OffsetPxNode) this.second;
                Painter painter = (Painter) this.first;
                Placeable.PlacementScope canvas = (Placeable.PlacementScope) arg;
                // The packed long carries x in the high 32 bits and y in the low 32. For example,
                // 0x0000000A00000014 gives x 10 and y 20.
                long packed = ((PackedIntPair) modifier.offset.apply(canvas)).packed;
                if (modifier.rtlAware) {
                    Placeable.PlacementScope.drawWithLayer(canvas, painter, (int) (packed >> 32), (int) (packed & 0xffffffffL), null, 12);
                } else {
                    Placeable.PlacementScope.drawRelativeWithLayer(canvas, painter, (int) (packed >> 32), (int) (packed & 0xffffffffL), null, 12);
                }
                return Unit.INSTANCE;
            }

// ---- SuspendLambdaCallback.java lines 343-356 (kind 22: compose-foundation padding/offset placement; its only creator nj4 is a compose PaddingNode copy with R8 names (kept out)) ----
            case 22: {
                // Same body as kind 20, applied to a different captured node.
                OffsetNode node = (OffsetNode) this.second;
                Painter painter = (Painter) this.first;
                Placeable.PlacementScope canvas = (Placeable.PlacementScope) arg;
                boolean rtlAware = node.rtlAware;
                float x = node.x;
                if (rtlAware) {
                    Placeable.PlacementScope.drawRelative(canvas, painter, canvas.toPx(x), canvas.toPx(node.y));
                } else {
                    canvas.draw(painter, canvas.toPx(x), canvas.toPx(node.y), 0.0F);
                }
                return Unit.INSTANCE;
            }

// ---- SuspendLambdaCallback.java lines 357-363 (kind 23: compose graphics layer holder) ----
            case 23: {
                kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) this.second;
                LookaheadLayoutCoordinates nodeRef = (LookaheadLayoutCoordinates) this.first;
                // The function gets the holder's properties and the draw target of the
                // coordinates' owner, both looked up at call time.
                function22.invoke(((LayerHolder) arg).properties, nodeRef.owner().drawTarget);
                return Unit.INSTANCE;
            }

// ---- SuspendLambdaCallback.java lines 364-375 (kind 24: compose-foundation PagerMeasureKt.measurePager$lambda$20: withMotionFrameOfReferencePlacement { place all }, then ObservableScopeInvalidator.attachToScope(state)) ----
            case 24: {
                ObservableValue observed = (MutableState) this.second;
                ArrayList list = (ArrayList) this.first;
                Placeable.PlacementScope canvas = (Placeable.PlacementScope) arg;
                PlaceAllAction action = new PlaceAllAction(list, (byte) 3);
                // batchMode is on only while the action places every element of the list, and it
                // is set back to false right after.
                canvas.batchMode = true;
                action.apply(canvas);
                canvas.batchMode = false;
                // The state value is read after placing and then discarded; only the read itself
                // matters here.
                observed.getValue();
                return Unit.INSTANCE;
            }

// ---- SuspendLambdaCallback.java lines 376-389 (kind 25: compose graphics layer density block) ----
            case 25: {
                DensityScope density = (DensityScope) this.second;
                ObservableValue progress = (ObservableValue) this.first;
                LayerProperties layerProps = (LayerProperties) arg;
                layerProps.getClass();
                // All properties come from one progress value p. At p = 0.5: alpha 0.5, scale
                // 0.98, and a downward shift of 2.5 dp converted to pixels, shrinking to 0 as p
                // reaches 1.
                layerProps.setAlpha(((Number) progress.getValue()).floatValue());
                layerProps.setScaleX(((Number) progress.getValue()).floatValue() * 0.04F + 0.96F);
                layerProps.setScaleY(((Number) progress.getValue()).floatValue() * 0.04F + 0.96F);
                float offsetPx = density.dpToPx(5.0F);
                layerProps.setTranslationY((1.0F - ((Number) progress.getValue()).floatValue()) * offsetPx);
                // The origin is at the left edge and the bottom, so the scale shrinks the layer
                // toward its bottom-left corner.
                layerProps.setTransformOrigin(TransformOrigins.of(0.0F, 1.0F));
                return Unit.INSTANCE;
            }

// ---- SuspendLambdaCallback.java lines 390-420 (kind 26: compose graphics layer density block) ----
            case 26: {
                TransitionHolder holder = (TransitionHolder) this.second;
                DensityScope density = (DensityScope) this.first;
                LayerProperties layerProps = (LayerProperties) arg;
                layerProps.getClass();
                // Clipping is set on every call, whether or not a current rectangle exists.
                layerProps.setClip(true);
                Rect current = (Rect) holder.state.getValue();
                if (current != null) {
                    float left = current.getLeft();
                    float width = current.getRight() - left;
                    // A null rectangle or a zero or negative width falls through to the plain 12
                    // dp corner, which also keeps the division below from using a zero width.
                    if (width > 0.0F) {
                        // The animation value is clamped, so overshoot never pushes the scale past
                        // its start or end.
                        float fraction = FloatMath.coerceIn(((Number) holder.animation.getValue()).floatValue(), 0.0F, 1.0F);
                        Rect target = holder.range;
                        float startScale = (target.getRight() - target.getLeft()) / width;
                        // The scale runs from target width / current width at fraction 0 up to 1
                        // at fraction 1. With a target of 50 and a current width of 200,
                        // startScale is 0.25, and at fraction 0.5 the scale is 0.625.
                        float scale = (1.0F - startScale) * fraction + startScale;
                        layerProps.setScaleX(scale);
                        layerProps.setScaleY(scale);
                        // Rects.center packs the centre as float bits, x in the high half and y in
                        // the low half; the offset between centres shrinks to zero as the fraction
                        // reaches 1.
                        float deltaX = Float.intBitsToFloat((int) (Rects.center(target) >> 32))
                                - Float.intBitsToFloat((int) (Rects.center(current) >> 32));
                        float remaining = 1.0F - fraction;
                        layerProps.setTranslationX(deltaX * remaining);
                        layerProps.setTranslationY((Float.intBitsToFloat((int) (Rects.center(target) & 0xffffffffL))
                                - Float.intBitsToFloat((int) (Rects.center(current) & 0xffffffffL))) * remaining);
                        // The 12 dp radius is divided by the scale before conversion, so that once
                        // the layer is scaled the radius still looks like 12 dp. At scale 0.5 the
                        // radius set is 24 dp.
                        layerProps.setShape(Shapes.roundedCorner(density.pxToDp(density.dpToPx(12.0F) / scale)));
                        return Unit.INSTANCE;
                    }
                }
                layerProps.setShape(Shapes.roundedCorner(12.0F));
                return Unit.INSTANCE;
            }

// ---- SuspendLambdaCallback.java lines 429-437 (kind 28: WorkManager PreferenceDao_Impl.insertPreference body in Room 2.7 form: { connection -> __insertAdapterOfPreference.insert(connection, preference) }; Preference = androidx.work.impl.model.Preference) ----
            case 28: {
                PreferenceBinder binder = (PreferenceBinder) this.second;
                Preference preference = (Preference) this.first;
                PreferenceView view = (PreferenceView) arg;
                view.getClass();
                // The view is null-checked first, then the binder's adapter writes the captured
                // preference into it.
                binder.adapter.bind(view, preference);
                return Unit.INSTANCE;
            }

// ---- SuspendLambdaCallback.java lines 438-456 (kind default: compose animation frame timer (spring simulation)) ----
            default: {
                FrameTimer timer = (FrameTimer) this.second;
                Animatable animation = (Animatable) this.first;
                SpringSimulation simulation = animation.simulation;
                long frameTime = (Long) arg;
                long lastFrameTime = timer.lastFrameTime;
                boolean settled = false;
                // A lastFrameTime of -1 marks the first frame: only the time is stored, nothing
                // moves, and settled stays false.
                if (lastFrameTime == -1L) {
                    timer.lastFrameTime = frameTime;
                } else {
                    timer.lastFrameTime = frameTime;
                    // Elapsed time is passed in seconds
                    settled = simulation.advance((frameTime - lastFrameTime) / 1E09F);
                    // The raw value keeps the unclamped simulation position, while the visible
                    // value is that position mapped through the animation's bounds.
                    float position = (float) simulation.position;
                    animation.setRawValue(position);
                    animation.setValue(RangeMapper.map(position, animation.bounds));
                }
                // The frame time divided by 1E09 is in nanoseconds, so a 16,666,667 ns frame gap
                // advances the spring by about 0.0167 s. The returned flag is whatever advance
                // reported for that step.
                return settled;
            }
        }
        return null;
    }
}
