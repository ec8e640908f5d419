/*
 * Static helpers used across the app: Compose screens and widgets (a breadcrumb bar and its chips,
 * a storage setting row, the download queue screen with its action sheets, a download task card
 * and a seek bar), audio-quality and format detection, storage folder expansion, size formatting,
 * and collection, colour, coroutine, Room, OkHttp and Media3 wrappers. The larger Compose
 * functions share one pattern: build a dirty mask from the caller's changed bits, skip when every
 * checked parameter is unchanged, keep state in remembered slots keyed on their inputs, and
 * register a restart lambda carrying the resolved arguments. Quality text flows from
 * parseQualityLabel and qualityLabel into detectAudioFormat. expandFolders feeds both the queue
 * screen's save-location sheet and resolveFolderLabel, so both see the same folder list and order.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.text.selection.MultiWidgetSelectionDelegate;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import androidx.compose.runtime.IntStack;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RememberedCoroutineScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.MotionDurationScale;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.font.FontFamily;
import org.koin.compose.KoinApplicationKt;
import androidx.compose.ui.autofill.AndroidAutofillManager;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
// import androidx.compose.ui.platform.AndroidComposeView; (unused here; javac cannot read that class file)
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.FlagSet;
import com.google.common.collect.ImmutableList;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.ShuffleOrder;
import androidx.media3.session.MediaSession;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.TransactionElement;
import java.util.concurrent.Executor;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.Grouping;
import androidx.compose.animation.core.AnimateAsStateKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.collections.GroupingKt;
import kotlin.comparisons.ComparisonsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.json.JsonElementSerializersKt;
import androidx.compose.ui.node.Owner;
import androidx.media3.common.util.Util;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;
import kotlin.ranges.IntProgression;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;
import okhttp3.CacheControl;
import okhttp3.Headers;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.audio.AudioHeader;
import org.koin.core.scope.Scope;

/**
 * Abstract and holding only static members, so it is used purely through static calls and never
 * through an instance.
 */
public abstract class ListUtils {
    /**
     * EmptyState(modifier, content): the empty list's place (ScrapeHistoryComposables case 0). Same (modifier, content)
     * shape and call as ScrapeParts.EmptyHint, which it draws with.
     */
    public static final void EmptyState(Modifier modifier, Object content, Composer composer, int changed) {
        ScrapeParts.EmptyHint(modifier, content, composer, changed);
    }

    /**
     * Shared instances created once when the class loads and handed out to callers instead of
     * being allocated per use; the byte arguments pass through unchanged to their constructors.
     */
    public static final ByteKey zeroByteKey = new ByteKey((byte) 0);
    public static final ByteKey oneByteKey = new ByteKey((byte) 1);
    /**
     * Three composable lambdas, each under its own fixed group key; the false second argument is
     * ComposableLambdaImpl's tracked flag, so these lambdas are not tracked for recomposition the
     * way per-call lambdas are.
     */
    public static final ComposableLambdaImpl slowSpec = new ComposableLambdaImpl(-1131826196, false, new SpecFactoryA((byte) 23));
    public static final ComposableLambdaImpl mediumSpec = new ComposableLambdaImpl(689354590, false, new SpecFactoryB((byte) 25));
    public static final ComposableLambdaImpl fastSpec = new ComposableLambdaImpl(512343044, false, new SpecFactoryB((byte) 26));
    public static final BoolValue trueValue = new BoolValue(Boolean.TRUE);
    public static final EmptyStateHolder emptyState = new EmptyStateHolder(null);
    /**
     * A zero-length array can be shared freely because it has no elements to change.
     */
    public static final StackTraceElement[] emptyTrace = new StackTraceElement[0];
    /**
     * An inverted rectangle: left and top are +infinity, right and bottom are -infinity.
     * containsPoint returns false for it with any point, because no x satisfies +inf <= x <= -inf;
     * it also works as a start value for min/max accumulation of bounds.
     */
    public static final androidx.compose.ui.geometry.Rect infiniteBounds = new androidx.compose.ui.geometry.Rect(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final CountQuery defaultSaver = new CountQuery((byte) 13);


    /**
     * The long packs an Offset: the upper 32 bits hold the float bits of x and the lower 32 bits
     * those of y. Edges count as inside, so for the rect (0, 0, 100, 100) the point (100, 50)
     * returns true and (100.5, 50) returns false. A NaN coordinate fails both comparisons and
     * gives false.
     */
    public static final boolean containsPoint(androidx.compose.ui.geometry.Rect colorScheme2, long j) {
        float f = colorScheme2.getLeft();
        float f2 = colorScheme2.getRight();
        // Shifting right by 32 and truncating to int recovers x's raw float bits; masking with
        // 0xFFFFFFFF below recovers y's.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        if (f <= intBitsToFloat && intBitsToFloat <= f2) {
            float f3 = colorScheme2.getTop();
            float f4 = colorScheme2.getBottom();
            float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
            if (f3 <= intBitsToFloat2 && intBitsToFloat2 <= f4) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies a float AnimationState, overriding value and velocity unless the mask bits say to
     * keep the current ones. Bit 1 keeps the current value and bit 2 keeps the current velocity;
     * with mask 1, the copy keeps the state's value but takes f2 as velocity. Frame times and the
     * running flag always come from the original state.
     */
    public static AnimationState copyWithOverrides(AnimationState animatableFloat, float f, float f2, int i) {
        float value = (i & 1) != 0 ? ((Number) animatableFloat.getValue()).floatValue() : f;
        float velocity = (i & 2) != 0 ? ((AnimationVector1D) animatableFloat.getVelocityVector()).getValue() : f2;
        long lastFrameTime = animatableFloat.getLastFrameTimeNanos();
        long finishedTime = animatableFloat.getFinishedTimeNanos();
        boolean running = animatableFloat.isRunning();
        return AnimationStateKt.copy(animatableFloat, value, velocity, lastFrameTime, finishedTime, running);
    }

    /**
     * The returned object is either the block's result or the coroutine suspension marker, as with
     * any suspend function called from Java; callers must pass the marker back up.
     */
    public static final Object runInCoroutineScope(Function2 function2, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(function2, continuation);
    }

    /**
     * Horizontally scrolling breadcrumb row: a chip for each ListItemData, with a chevron
     * separator between neighbours. The selected chip reports its placement into remembered float
     * states that two launched effects use together with the scroll state. Taps go to onItemClick
     * with the chip's index.
     */
    public static final void breadcrumbBar(List items, Function1 onItemClick, Modifier modifier, int selectedIndex, boolean interactive, Item2 colors, PaddingValues contentPadding, float maxItemWidth, Indication indication, Composer composer, int changed) {
        // getClass() on each required argument throws NullPointerException right away when items
        // or onItemClick is null.
        items.getClass();
        onItemClick.getClass();
        composer.startRestartGroup(1327253846);
        // Changed bits come from comparing items (4 changed, 2 same) and onItemClick, plus
        // interactive; the fixed constants fill in bits for the remaining parameters instead of
        // comparing them.
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changedInstance(onItemClick) ? 32 : 16) | 0x400
                | (composer.changed(interactive) ? 16384 : 8192) | 0x36d90000;
        Item2 resolvedColors;
        Indication resolvedIndication;
        PaddingValues resolvedPadding;
        // Each parameter's three-bit slot carries 2 when unchanged; the mask keeps bit 0 and each
        // slot's unchanged bit, so the body is skipped only when every checked slot reads
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int chipFlags;
            // Bit 0 of the caller's changed mask together with still-valid defaults means the
            // default expressions were already evaluated, so the caller's values are used as
            // passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedColors = colors;
                resolvedPadding = contentPadding;
                resolvedIndication = indication;
                chipFlags = dirty & ~0x71c00;
            } else {
                // On this path the selectedIndex argument is replaced by the last index: three
                // items select index 2, and an empty list gives -1, which later makes hasSelection
                // false so no chip is highlighted and no placement is tracked.
                selectedIndex = items.size() - 1;
                PaddingValues defaultPadding = BreadcrumbDefaults.CONTENT_PADDING;
                ProvidableCompositionLocal colorSchemeLocal = MiuixLocals.colors;
                // Default colours come from the Miuix colour scheme: onSurface at 55% alpha for
                // text, primary for selected text, onSurface at 10% and primary at 20% for the
                // containers.
                long textColor = ComposeColor.copyAlpha(((Colors) composer.consume(colorSchemeLocal)).getOnSurface(), 0.55F);
                long selectedTextColor = ((Colors) composer.consume(colorSchemeLocal)).getPrimary();
                long disabledTextColor = ((Colors) composer.consume(colorSchemeLocal)).getOnSurfaceVariantSummary();
                long separatorColor = Unbox.color(((Colors) composer.consume(colorSchemeLocal)).outlineState.getValue());
                long containerColor = ComposeColor.copyAlpha(((Colors) composer.consume(colorSchemeLocal)).getOnSurface(), 0.1F);
                long selectedContainerColor = ComposeColor.copyAlpha(((Colors) composer.consume(colorSchemeLocal)).getPrimary(), 0.2F);
                long disabledContainerColor = Unbox.color(((Colors) composer.consume(colorSchemeLocal)).surfaceContainerState.getValue());
                // All seven colours are compared, so the remembered Item2 is rebuilt exactly when
                // any of them changes, for example after a theme switch, and reused as the same
                // instance otherwise.
                boolean colorsChanged = composer.changed(textColor) | composer.changed(selectedTextColor) | composer.changed(disabledTextColor)
                        | composer.changed(separatorColor) | composer.changed(containerColor) | composer.changed(selectedContainerColor)
                        | composer.changed(disabledContainerColor);
                Object rememberedColors = composer.rememberedValue();
                if (colorsChanged || rememberedColors == empty) {
                    rememberedColors = new Item2(textColor, selectedTextColor, disabledTextColor, separatorColor, containerColor, selectedContainerColor, disabledContainerColor);
                    composer.updateRememberedValue(rememberedColors);
                }
                resolvedColors = (Item2) rememberedColors;
                // The same flags are derived on both branches, so the chip call below gets
                // identical bits whichever default path ran.
                chipFlags = dirty & ~0x71c00;
                resolvedPadding = BreadcrumbDefaults.CONTENT_PADDING;
                maxItemWidth = BreadcrumbDefaults.MAX_ITEM_WIDTH;
                resolvedIndication = (Indication) composer.consume(IndicationKt.getLocalIndication());
            }
            composer.endDefaults();
            // rememberUpdatedState lets the remembered click handlers read the latest onItemClick
            // without being rebuilt each time the caller passes a new lambda.
            MutableState currentOnClick = ComposerTools.rememberUpdatedState(onItemClick, composer);
            composer.startReplaceGroup(-114319701);
            // The scroll state is remembered, so the scroll offset survives recomposition and is
            // shared by both effects and the row's horizontalScroll.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            composer.endReplaceGroup();
            boolean hasSelection = selectedIndex >= 0;
            // Three pieces of state shared between the selected chip's placement callback and the
            // effects: the chip's start, its width, and whether it has been placed yet. Each is
            // created once and then reused.
            Object startSlot = composer.rememberedValue();
            if (startSlot == empty) {
                startSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(startSlot);
            }
            MutableFloatState itemStart = (MutableFloatState) startSlot;
            Object widthSlot = composer.rememberedValue();
            if (widthSlot == empty) {
                widthSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(widthSlot);
            }
            MutableFloatState itemWidth = (MutableFloatState) widthSlot;
            Object positionedSlot = composer.rememberedValue();
            if (positionedSlot == empty) {
                positionedSlot = ComposerTools.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(positionedSlot);
            }
            MutableState positioned = (MutableState) positionedSlot;
            Integer indexKey = selectedIndex;
            // The first effect is keyed on the selected index and restarts whenever the selection
            // moves; it is rebuilt when hasSelection or the scroll state changes.
            boolean firstEffectChanged = composer.changed(hasSelection) | composer.changed(scrollState);
            Object firstEffect = composer.rememberedValue();
            if (firstEffectChanged || firstEffect == empty) {
                firstEffect = new ScrollToEndEffect(hasSelection, scrollState, positioned, itemWidth, itemStart, null, (byte) 0);
                composer.updateRememberedValue(firstEffect);
            }
            Effects.launchedEffect((Function2) firstEffect, composer, indexKey);
            Boolean positionedValue = (Boolean) positioned.getValue();
            positionedValue.getClass();
            // The second effect has the same inputs but is keyed on the placed flag, so it
            // restarts when the selected chip's placement has been recorded or reset.
            boolean secondEffectChanged = composer.changed(hasSelection) | composer.changed(scrollState);
            Object secondEffect = composer.rememberedValue();
            if (secondEffectChanged || secondEffect == empty) {
                secondEffect = new ScrollToEndEffect(hasSelection, scrollState, positioned, itemWidth, itemStart, null, (byte) 1);
                composer.updateRememberedValue(secondEffect);
            }
            Effects.launchedEffect((Function2) secondEffect, composer, positionedValue);
            // Padding is applied after horizontalScroll, so it sits inside the scrolled content
            // and scrolls together with the chips rather than staying fixed at the edges.
            Modifier rowModifier = PaddingKt.padding(ScrollKt.horizontalScroll(modifier, scrollState, true, null, false), resolvedPadding);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeInternals.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            // A layout node is created on first insertion and reused on later compositions; the
            // measure policy, composition locals, composite key hash and materialized modifier are
            // then written into it in this order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerSlots.set(CoroutineKeys.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposerSlots.set(CoroutineKeys.SET_LOCAL_MAP, composer, localMap);
            Integer hashKey = hashCode;
            ComposerSlots.set(CoroutineKeys.SET_KEY_HASH, composer, hashKey);
            ComposerSlots.applyCompositeKeyHash(composer);
            ComposerSlots.set(CoroutineKeys.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(-361419956);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index becomes negative only after wrapping past Integer.MAX_VALUE items;
                // throwIndexOverflow then throws, and the throw null never runs.
                if (index < 0) {
                    throwIndexOverflow();
                    throw null;
                }
                ListItemData item = (ListItemData) next;
                // Each branch opens its own replace group with a distinct key, so switching
                // between the separator and no separator keeps slot positions stable for the chip
                // that follows.
                if (index > 0) {
                    composer.startReplaceGroup(138947623);
                    // When the bar is not interactive, separators are drawn in the disabled text
                    // colour instead of the separator colour.
                    breadcrumbSeparator(interactive ? resolvedColors.separatorColor : resolvedColors.disabledTextColor, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(139101383);
                    composer.endReplaceGroup();
                }
                String label = item.title;
                // A null title falls back to the item's path; when both are null the chip gets a
                // null label.
                if (label == null) {
                    label = item.path;
                }
                boolean isSelected = hasSelection && index == selectedIndex;
                Function2 onPlaced;
                // Only the selected chip gets a placement callback, so only its start and width
                // reach the shared float states; every other chip passes null.
                if (hasSelection && index == selectedIndex) {
                    composer.startReplaceGroup(139540839);
                    boolean scrollChanged = composer.changed(scrollState);
                    Object placedSlot = composer.rememberedValue();
                    if (scrollChanged || placedSlot == empty) {
                        placedSlot = new LastItemScroll(scrollState, itemStart, itemWidth, positioned, (byte) 2);
                        composer.updateRememberedValue(placedSlot);
                    }
                    onPlaced = (Function2) placedSlot;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(139794171);
                    composer.endReplaceGroup();
                    onPlaced = null;
                }
                // The click handler captures the index and the updated-state holder, and is
                // rebuilt only when either changes; tapping the third chip calls onItemClick with
                // 2.
                boolean clickChanged = composer.changed(currentOnClick) | composer.changed(index);
                Object clickSlot = composer.rememberedValue();
                if (clickChanged || clickSlot == empty) {
                    clickSlot = new IndexedInvoker(index, currentOnClick, (byte) 0);
                    composer.updateRememberedValue(clickSlot);
                }
                breadcrumbChip(label, isSelected, interactive, resolvedColors, maxItemWidth, resolvedIndication, onPlaced, (Function0) clickSlot, composer, chipFlags >> 6 & 0x1f80 | 0x36000);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedColors = colors;
            resolvedPadding = contentPadding;
            resolvedIndication = indication;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved colours, padding and indication along with the
            // original changed mask, so a recomposition of just this scope reruns with the same
            // inputs.
            scope.updateScope(new BreadcrumbBarRestart(items, onItemClick, modifier, selectedIndex, interactive, resolvedColors, resolvedPadding, maxItemWidth, resolvedIndication, changed));
        }
    }


    /**
     * One breadcrumb chip: a pill-shaped box at a fixed height and limited width, with its
     * background coloured by state, selectable as a button role, holding a single text label.
     */
    public static final void breadcrumbChip(String label, boolean selected, boolean interactive, Item2 colors, float maxWidth, Indication indication, Function2 onPlaced, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-990061173);
        int dirty;
        // Each block compares one parameter only when the caller left that parameter's bits clear;
        // if the caller already set them, those bits are kept as passed. With changed = 4, label
        // counts as changed without being compared.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(interactive) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(maxWidth) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(null) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(indication) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onPlaced) ? 8388608 : 4194304;
        }
        int flags = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 67108864 : 33554432) : dirty;
        // Same skip rule as the bar: the body is skipped only when every parameter slot carries
        // its unchanged bit and bit 0 is clear.
        if (composer.shouldExecute((0x2492493 & flags) != 38347922, flags & 1)) {
            composer.startReplaceGroup(-1371597104);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // An interaction source already in the slot is reused; otherwise
            // Helpers.createInteractionSource supplies one.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? Helpers.createInteractionSource(composer) : remembered);
            composer.endReplaceGroup();
            long textColor;
            long containerColor;
            // A disabled bar wins over selection: a non-interactive selected chip still uses the
            // disabled container and text colours.
            if (!interactive) {
                containerColor = colors.disabledContainerColor;
                textColor = colors.disabledTextColor;
            } else if (selected) {
                containerColor = colors.selectedContainerColor;
                textColor = colors.selectedTextColor;
            } else {
                containerColor = colors.containerColor;
                textColor = colors.textColor;
            }
            float itemHeight = BreadcrumbDefaults.ITEM_HEIGHT;
            Modifier placedModifier = Modifier.Companion;
            // Height is fixed to the default item height, and width may range from 0 up to
            // maxWidth, so long labels are limited by the text's own overflow handling.
            Modifier sizeModifier = SizeModifiers.widthIn(SizeModifiers.height(placedModifier, itemHeight), 0.0F, maxWidth, 1);
            if (onPlaced != null) {
                composer.startReplaceGroup(-1370957698);
                // The onPlaced wrapper is rebuilt only when the onPlaced slot in the flags reads
                // changed; otherwise the remembered ClickWrapper is reused.
                int placedChanged = (0x1c00000 & flags) == 8388608 ? 1 : 0;
                Object placedSlot = composer.rememberedValue();
                if (placedChanged != 0 || placedSlot == empty) {
                    placedSlot = new ClickWrapper(onPlaced, (byte) 0);
                    composer.updateRememberedValue(placedSlot);
                }
                placedModifier = ComposeHelpers.onPlaced(placedModifier, (Function1) placedSlot);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1370710969);
                composer.endReplaceGroup();
            }
            // Order matters: size and placement come first, the clip to the pill shape comes
            // before the background so the background is rounded, and the selectable comes before
            // the horizontal padding, so the padded area also responds to taps.
            Modifier chipModifier = LayoutModifiers.paddingSymmetric(ComposeHelpers.selectable(Backgrounds.background(CollectionUtil.clip(sizeModifier.then(placedModifier), Shapes.PILL), containerColor, RectangleShapeKt.getRectangleShape()), interactionSource, indication, interactive, null, Roles.of(0), onClick), BreadcrumbDefaults.ITEM_PADDING,
                    0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeInternals.materializeModifier(composer, chipModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerSlots.set(CoroutineKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerSlots.set(CoroutineKeys.SET_LOCAL_MAP, composer, localMap);
            Integer hashKey = hashCode;
            ComposerSlots.set(CoroutineKeys.SET_KEY_HASH, composer, hashKey);
            ComposerSlots.applyCompositeKeyHash(composer);
            ComposerSlots.set(CoroutineKeys.SET_MODIFIER, composer, materialized);
            // Selected chips use medium font weight and others normal; the text colour comes from
            // the state chosen above.
            MiuixTexts.text(label, null, textColor, ((ThemeProvider) composer.consume(ThemeKey.LOCAL_TYPOGRAPHY)).getTypography().body.medium, selected ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal(), 0L, null, 0L, 2, false, 1, 0, null, null,
                    composer, flags & 0xe, 24960, 241578);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BreadcrumbChipRestart(label, selected, interactive, colors, maxWidth, indication, onPlaced, onClick, changed));
        }
    }


    /**
     * A storage setting row backed by the ListState view model from Koin. Choosing an item stores
     * a pending pick, and while one is pending, a picker dialog with dismiss, confirm and action
     * handlers is shown. The row is disabled while the view model reports busy.
     */
    public static final void storageSettingItem(String title, String subtitle, String value, Function0 onClick, boolean highlighted, Composer composer, int changed, int defaults) {
        title.getClass();
        subtitle.getClass();
        value.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1978247496);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(value) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Defaults bit 0x10 marks highlighted as omitted: its slot is then treated as static and
        // the parameter becomes false below.
        int highlightDefault = defaults & 0x10;
        if (highlightDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(highlighted) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (highlightDefault != 0) {
                highlighted = false;
            }
            Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
            // The view model is looked up again only when the Koin scope changes or nothing is
            // remembered yet; otherwise the remembered instance is reused.
            boolean scopeChanged = composer.changed(null) | composer.changed(scope);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            ListState viewModel = (ListState) (scopeChanged || remembered == empty ? KoinLookups.resolve(ListState.class, scope, null, null, composer) : remembered);
            State busy = StateCollectors.collectAsState(viewModel.busyFlow, composer);
            // The pending pick is recreated, and so cleared, when title or subtitle reads changed;
            // a changed value alone does not reset it.
            int keysChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object pendingSlot = composer.rememberedValue();
            if (keysChanged != 0 || pendingSlot == empty) {
                pendingSlot = ComposerTools.mutableStateOf(null);
                composer.updateRememberedValue(pendingSlot);
            }
            MutableState pending = (MutableState) pendingSlot;
            Object confirmingSlot = composer.rememberedValue();
            if (confirmingSlot == empty) {
                confirmingSlot = ComposerTools.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(confirmingSlot);
            }
            MutableState confirming = (MutableState) confirmingSlot;
            boolean pendingChanged = composer.changed(pending);
            Object launcherSlot = composer.rememberedValue();
            if (pendingChanged || launcherSlot == empty) {
                launcherSlot = new PickLauncher(pending, confirming, (byte) 0);
                composer.updateRememberedValue(launcherSlot);
            }
            // The row is enabled only while busy is false; the PickLauncher receives the pending
            // and confirming states and is rebuilt when the pending holder changes.
            ComposableLambdas.settingRow(title, subtitle, value, onClick, highlighted, (Function1) launcherSlot, !(Boolean) busy.getValue(), null, composer, dirty & 0xfffe);
            PendingPick pick = (PendingPick) pending.getValue();
            // A null pending pick means no dialog; the two branches use different group keys so
            // showing or hiding the dialog does not disturb surrounding slots.
            if (pick == null) {
                composer.startReplaceGroup(1570748877);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1570748878);
                boolean dismissChanged = composer.changed(pending);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new PendingDismiss(pending, (byte) 9);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function1 onDismiss = (Function1) dismissSlot;
                boolean confirmChanged = composer.changed(pending);
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new ConfirmHandler(confirming, pending, (byte) 0);
                    composer.updateRememberedValue(confirmSlot);
                }
                Function0 onConfirm = (Function0) confirmSlot;
                boolean actionChanged = composer.changed(busy) | composer.changedInstance(pick);
                Object actionSlot = composer.rememberedValue();
                if (actionChanged || actionSlot == empty) {
                    actionSlot = new ActionHandler(pick, busy, confirming, (byte) 2);
                    composer.updateRememberedValue(actionSlot);
                }
                // The dialog content lambda captures the pick, both mutable states, the busy state
                // and the view model, so it can read and update them while shown.
                Dialogs.pickerDialog(pick, onDismiss, onConfirm, (Function0) actionSlot, ComposableLambdas.rememberLambda(1125706238, new ScreenSection(pick, confirming, pending, busy, viewModel, (byte) 2), composer), composer,
                        24576);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StorageSettingRestart(title, subtitle, value, onClick, highlighted, changed, defaults));
        }
    }

    /**
     * Provides one composition-local value to the content lambda; the lambda is cast to Function2
     * because it is a composable taking a composer and changed bits.
     */
    public static final void provideLocal(ProvidedValue value, ComposableLambdaImpl content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed);
    }

    /**
     * The download manager screen. It resolves the ListState, PlaybackController, SongSource and
     * StorageViewModel instances from Koin, collects their flows into state, and hands them to a
     * scaffold. Below the scaffold it shows four action sheets (song actions, task details, save
     * location, download quality) plus a delete-confirmation dialog. Each sheet is driven by a
     * nullable or boolean remembered state.
     */
    public static final void downloadQueueScreen(Function0 onBack, ListState viewModel, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(-1386483836);
        // Only onBack is compared; the constant bits mark the view-model slot, so a new viewModel
        // argument alone does not force the body to run.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | 0x10;
        ListState model;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // With defaults already evaluated, the passed viewModel is used; otherwise the model
            // comes from the current Koin scope, and the lookup is redone only when that scope
            // changes.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
            } else {
                Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                boolean scopeChanged = composer.changed(null) | composer.changed(scope);
                Object remembered = composer.rememberedValue();
                model = (ListState) (scopeChanged || remembered == empty ? KoinLookups.resolve(ListState.class, scope, null, null, composer) : remembered);
            }
            composer.endDefaults();
            MutableState tasksState = StateCollectors.collectAsState(model.tasksFlow, composer);
            MutableState downloadedState = StateCollectors.collectAsState(model.downloadedFlow, composer);
            Object songActionSlot = composer.rememberedValue();
            if (songActionSlot == empty) {
                songActionSlot = ComposerTools.mutableStateOf(null);
                composer.updateRememberedValue(songActionSlot);
            }
            MutableState songActionTarget = (MutableState) songActionSlot;
            Object deleteSlot = composer.rememberedValue();
            if (deleteSlot == empty) {
                deleteSlot = ComposerTools.mutableStateOf(null);
                composer.updateRememberedValue(deleteSlot);
            }
            MutableState deleteTarget = (MutableState) deleteSlot;
            Object[] saveKeys = new Object[0];
            Object saverSlot = composer.rememberedValue();
            if (saverSlot == empty) {
                saverSlot = new SaverFactory((byte) 5);
                composer.updateRememberedValue(saverSlot);
            }
            // rememberSaveable keeps the selected tab across configuration changes and activity
            // recreation; the remembered SaverFactory supplies its initial value, and the empty
            // key array means it is never reset by keys.
            MutableState selectedTab = (MutableState) RememberSaveableKt.rememberSaveable(saveKeys, (Function0) saverSlot, composer, 0);
            Scope playerScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean playerScopeChanged = composer.changed(null) | composer.changed(playerScope);
            Object playerSlot = composer.rememberedValue();
            PlaybackController playerService = (PlaybackController) (playerScopeChanged || playerSlot == empty ? KoinLookups.resolve(PlaybackController.class, playerScope, null, null, composer) : playerSlot);
            Scope libraryScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean libraryScopeChanged = composer.changed(null) | composer.changed(libraryScope);
            Object librarySlot = composer.rememberedValue();
            SongSource library = (SongSource) (libraryScopeChanged || librarySlot == empty ? KoinLookups.resolve(SongSource.class, libraryScope, null, null, composer) : librarySlot);
            StateFlow playerStateFlow = ((PlaybackController) playerService).stateFlow;
            // The player's current value is the initial state, so the first frame shows the real
            // playback state instead of a placeholder.
            MutableState playerState = StateCollectors.collectAsStateInitial(playerStateFlow, playerStateFlow.getValue(), composer, 0, 0);
            Object coroutineSlot = composer.rememberedValue();
            if (coroutineSlot == empty) {
                coroutineSlot = Effects.createCompositionScope(composer);
                composer.updateRememberedValue(coroutineSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) coroutineSlot;
            // Downloaded entries are converted to songs only when the downloaded list changes;
            // with a list of three entries the result is a three-element list sized up front.
            boolean downloadedChanged = composer.changed((List) downloadedState.getValue());
            Object songsSlot = composer.rememberedValue();
            if (downloadedChanged || songsSlot == empty) {
                Iterable downloaded = (List) downloadedState.getValue();
                ArrayList mapped = new ArrayList<>(CollectionSizes.sizeOrDefault(downloaded, 10));
                songsSlot = mapped;
                for (DownloadedSong song : (Iterable<DownloadedSong>) downloaded) {
                    mapped.add(song.toSong());
                }
                composer.updateRememberedValue(songsSlot);
            }
            List songs = (List) songsSlot;
            MutableState configsState = StateCollectors.collectAsState(model.configsFlow, composer);
            MutableState folderState = StateCollectors.collectAsState(model.folderFlow, composer);
            MutableState activeFolderState = StateCollectors.collectAsState(model.activeFolderFlow, composer);
            MutableState activeTaskIdState = StateCollectors.collectAsState(model.activeTaskIdFlow, composer);
            Object folderPickSlot = composer.rememberedValue();
            if (folderPickSlot == empty) {
                folderPickSlot = ComposerTools.mutableStateOf(null);
                composer.updateRememberedValue(folderPickSlot);
            }
            MutableState folderPickTask = (MutableState) folderPickSlot;
            Object folderSheetSlot = composer.rememberedValue();
            if (folderSheetSlot == empty) {
                folderSheetSlot = ComposerTools.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(folderSheetSlot);
            }
            MutableState folderSheetOpen = (MutableState) folderSheetSlot;
            Object detailSlot = composer.rememberedValue();
            if (detailSlot == empty) {
                detailSlot = ComposerTools.mutableStateOf(null);
                composer.updateRememberedValue(detailSlot);
            }
            MutableState detailTaskId = (MutableState) detailSlot;
            Object qualitySlot = composer.rememberedValue();
            if (qualitySlot == empty) {
                qualitySlot = ComposerTools.mutableStateOf(null);
                composer.updateRememberedValue(qualitySlot);
            }
            MutableState qualityTaskId = (MutableState) qualitySlot;
            Object expandedSlot = composer.rememberedValue();
            if (expandedSlot == empty) {
                expandedSlot = ComposerTools.mutableStateOf(SetsKt.emptySet());
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState expandedIds = (MutableState) expandedSlot;
            // Pending tasks are those neither in progress nor completed, for example waiting,
            // paused or failed ones; the same test later decides which tasks get the folder,
            // quality and export actions.
            Iterable allTasks = (List) tasksState.getValue();
            ArrayList pendingTasks = new ArrayList<>();
            for (Object item : allTasks) {
                DownloadItem task = (DownloadItem) item;
                if (!task.state.isInProgress() && task.state != DownloadState.COMPLETED) {
                    pendingTasks.add(item);
                }
            }
            List tasks = (List) tasksState.getValue();
            boolean hasActiveWork;
            // The labelled blocks compute hasActiveWork: true as soon as one task is in progress;
            // if none is, or the list is empty, it is true only when an active task id is still
            // set. Tasks [paused, failed] plus an active id "abc" therefore give true.
            found: {
                notFound: {
                    if (tasks == null || !tasks.isEmpty()) {
                        Iterator taskIterator = tasks.iterator();
                        do {
                            if (!taskIterator.hasNext()) {
                                break notFound;
                            }
                        } while (!((DownloadItem) taskIterator.next()).state.isInProgress());
                        hasActiveWork = true;
                        break found;
                    }
                }
                if ((String) activeTaskIdState.getValue() == null) {
                    hasActiveWork = false;
                } else {
                    hasActiveWork = true;
                }
            }
            Colors colors = (Colors) composer.consume(MiuixLocals.colors);
            Scope storageScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean storageScopeChanged = composer.changed(null) | composer.changed(storageScope);
            Object storageSlot = composer.rememberedValue();
            StorageViewModel storage = (StorageViewModel) (storageScopeChanged || storageSlot == empty ? KoinLookups.resolve(StorageViewModel.class, storageScope, null, null, composer) : storageSlot);
            MutableState storageSettingsState = StateCollectors.collectAsState(storage.settingsFlow, composer);
            MutableState statusState = StateCollectors.collectAsState(model.statusFlow, composer);
            // Storage entries are recomputed on every composition from the collected settings;
            // only the folder list below is remembered.
            ArrayList storageEntries = ((StorageSettings) storageSettingsState.getValue()).entries();
            boolean configsChanged = composer.changed((List) configsState.getValue());
            Object foldersSlot = composer.rememberedValue();
            // The folder list, with the default target first, is rebuilt only when the configs
            // list changes, and is reused by the save-location sheet below.
            if (configsChanged || foldersSlot == empty) {
                foldersSlot = expandFolders((List) configsState.getValue());
                composer.updateRememberedValue(foldersSlot);
            }
            Iterable folders = (List) foldersSlot;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            long background = colors.getBackground();
            WindowInsets insets = WindowInsetsKt.WindowInsets();
            // The first lambda is the scaffold's top part, built from onBack, the selected tab and
            // task, folder and downloaded states; the second is the body, which gets nearly every
            // state and service resolved above.
            Scaffolds.scaffold(fillMaxSize, ComposableLambdas.rememberLambda(1432808000, new SourceScreenContent(onBack, selectedTab, tasksState, activeFolderState, downloadedState, (byte) 3), composer), null, null, 0, null, 0, null, null,
                    background, insets,
                    ComposableLambdas.rememberLambda(938723276,
                    new QueueContent(model, selectedTab, hasActiveWork, colors, pendingTasks, folderState, statusState, storageSettingsState, storageEntries, storage, tasksState, activeFolderState, activeTaskIdState, configsState, downloadedState, playerState, coroutineScope, library,
                    songs, playerService, expandedIds, detailTaskId, songActionTarget), composer), composer, 54, 508);
            // The song action sheet is open while a song is targeted; its single action's handler
            // is built from both the song target and the delete target.
            boolean songSheetOpen = (DownloadedSong) songActionTarget.getValue() != null;
            Object songDismissSlot = composer.rememberedValue();
            if (songDismissSlot == empty) {
                songDismissSlot = new StateResetter(songActionTarget, (byte) 3);
                composer.updateRememberedValue(songDismissSlot);
            }
            Function0 onSongSheetDismiss = (Function0) songDismissSlot;
            Object deleteRequestSlot = composer.rememberedValue();
            if (deleteRequestSlot == empty) {
                deleteRequestSlot = new ConfirmHandler(songActionTarget, deleteTarget, (byte) 3);
                composer.updateRememberedValue(deleteRequestSlot);
            }
            Function0 onDeleteRequest = (Function0) deleteRequestSlot;
            LogUtils.showActionSheet(songSheetOpen, onSongSheetDismiss, "\u6b4c\u66f2\u64cd\u4f5c", listOf(new SheetAction("\u5220\u9664\u4e0b\u8f7d", true, onDeleteRequest)), null, false,
                    composer, 432, 48);
            // A non-null delete target shows the confirmation dialog for that song; the two
            // branches use different group keys so the dialog's slots appear and disappear
            // cleanly.
            DownloadedSong pendingDelete = (DownloadedSong) deleteTarget.getValue();
            if (pendingDelete == null) {
                composer.startReplaceGroup(-24860142);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-24860141);
                Object deleteDismissSlot = composer.rememberedValue();
                if (deleteDismissSlot == empty) {
                    deleteDismissSlot = new StateResetter(deleteTarget, (byte) 4);
                    composer.updateRememberedValue(deleteDismissSlot);
                }
                Function0 onDeleteDismiss = (Function0) deleteDismissSlot;
                DownloadedSong.Companion companion = DownloadedSong.Companion;
                ItemsUtil.deleteDownloadDialog(pendingDelete, model, onDeleteDismiss, composer, 448);
                composer.endReplaceGroup();
            }
            // Finds the first task whose id equals detailTaskId. With no id set, or an id no
            // longer in the list (for example after the task was removed), detailTask is null and
            // the sheet is closed.
            Iterator iterator = ((List) tasksState.getValue()).iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!CollectionUtil.areEqual(((DownloadItem) candidate).id, (String) detailTaskId.getValue()));
            DownloadItem detailTask = (DownloadItem) candidate;
            boolean detailOpen = detailTask != null;
            DownloadTrack song;
            SheetHeader header;
            // The sheet header appears only when the task carries song metadata; a task without a
            // song gets a header-less sheet.
            if (detailTask != null && (song = detailTask.song) != null) {
                header = new SheetHeader(song.title, song.artist, song.album, song.coverUri);
            } else {
                header = null;
            }
            composer.startReplaceGroup(-970618871);
            // Actions are collected in a mutable list builder and frozen by buildList, so the
            // sheet receives one read-only list built in this composition.
            List actions = createBuilder();
            if (detailTask == null) {
                composer.startReplaceGroup(677243215);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(677243216);
                // The detail action's label switches depending on whether the task's id is in the
                // expanded set, and its handler is rebuilt when the task instance changes.
                String detailLabel = ((Set) expandedIds.getValue()).contains(detailTask.id) ? "\u6536\u8d77\u8be6\u60c5"
                        : "\u67e5\u770b\u8be6\u60c5";
                boolean taskChanged = composer.changedInstance(detailTask);
                Object detailActionSlot = composer.rememberedValue();
                if (taskChanged || detailActionSlot == empty) {
                    detailActionSlot = new TaskDetailAction(detailTask, expandedIds, detailTaskId, (byte) 0);
                    composer.updateRememberedValue(detailActionSlot);
                }
                Function0 onDetail = (Function0) detailActionSlot;
                actions.add(new SheetAction(detailLabel, false, onDetail));
                composer.endReplaceGroup();
            }
            // Folder, quality and export actions appear only for tasks that are neither running
            // nor completed; a task that is downloading or already done shows just the detail and
            // remove actions.
            if (detailTask != null && !detailTask.state.isInProgress() && detailTask.state != DownloadState.COMPLETED) {
                String exportPath = detailTask.exportPath;
                composer.startReplaceGroup(677642713);
                boolean taskChanged = composer.changedInstance(detailTask);
                Object folderActionSlot = composer.rememberedValue();
                if (taskChanged || folderActionSlot == empty) {
                    folderActionSlot = new FolderAction(detailTask, folderPickTask, detailTaskId, folderSheetOpen, (byte) 1);
                    composer.updateRememberedValue(folderActionSlot);
                }
                Function0 onChangeFolder = (Function0) folderActionSlot;
                actions.add(new SheetAction("\u66f4\u6539\u4fdd\u5b58\u4f4d\u7f6e", false, onChangeFolder));
                // The quality action is offered only when no export path is set and the export
                // action only when one is; each branch opens exactly one replace group, so the
                // endReplaceGroup calls after them balance whichever way the branches went.
                if (exportPath == null) {
                    composer.startReplaceGroup(-1363608516);
                    boolean qualityChanged = composer.changedInstance(detailTask);
                    Object qualityActionSlot = composer.rememberedValue();
                    if (qualityChanged || qualityActionSlot == empty) {
                        qualityActionSlot = new TaskDetailAction(detailTask, qualityTaskId, detailTaskId, (byte) 1);
                        composer.updateRememberedValue(qualityActionSlot);
                    }
                    Function0 onChangeQuality = (Function0) qualityActionSlot;
                    actions.add(new SheetAction("\u66f4\u6539\u4e0b\u8f7d\u54c1\u8d28", false, onChangeQuality));
                } else {
                    composer.startReplaceGroup(677882002);
                }
                composer.endReplaceGroup();
                if (exportPath != null) {
                    composer.startReplaceGroup(-1363604345);
                    boolean exportChanged = composer.changedInstance(model) | composer.changedInstance(detailTask);
                    Object exportSlot = composer.rememberedValue();
                    if (exportChanged || exportSlot == empty) {
                        exportSlot = new TaskAction(model, detailTask, detailTaskId, (byte) 0);
                        composer.updateRememberedValue(exportSlot);
                    }
                    Function0 onExport = (Function0) exportSlot;
                    actions.add(new SheetAction("\u5bfc\u51fa\u5230\u672c\u5730", false, onExport));
                } else {
                    composer.startReplaceGroup(678021874);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(678035762);
                composer.endReplaceGroup();
            }
            // Every found task gets a remove action; both branches open one group, closed right
            // after.
            if (detailTask == null) {
                composer.startReplaceGroup(678061367);
            } else {
                composer.startReplaceGroup(678061368);
                boolean removeChanged = composer.changedInstance(model) | composer.changedInstance(detailTask);
                Object removeSlot = composer.rememberedValue();
                if (removeChanged || removeSlot == empty) {
                    removeSlot = new TaskAction(model, detailTask, detailTaskId, (byte) 1);
                    composer.updateRememberedValue(removeSlot);
                }
                Function0 onRemove = (Function0) removeSlot;
                actions.add(new SheetAction("\u79fb\u51fa\u961f\u5217", false, onRemove));
            }
            composer.endReplaceGroup();
            List builtActions = buildList(actions);
            composer.endReplaceGroup();
            Object detailDismissSlot = composer.rememberedValue();
            if (detailDismissSlot == empty) {
                detailDismissSlot = new StateResetter(detailTaskId, (byte) 7);
                composer.updateRememberedValue(detailDismissSlot);
            }
            LogUtils.showActionSheet(detailOpen, (Function0) detailDismissSlot, "\u4e0b\u8f7d\u4efb\u52a1", builtActions, header, false, composer, 432, 32);
            boolean folderSheetVisible = (Boolean) folderSheetOpen.getValue();
            Object folderDismissSlot = composer.rememberedValue();
            if (folderDismissSlot == empty) {
                folderDismissSlot = new StateResetter(folderSheetOpen, (byte) 8);
                composer.updateRememberedValue(folderDismissSlot);
            }
            Function0 onFolderDismiss = (Function0) folderDismissSlot;
            composer.startReplaceGroup(-970583505);
            // One action for each folder from expandFolders, the default target included as the
            // first entry; each handler captures the folder pick task, the model, the folder and
            // the sheet flag and is rebuilt when the model or folder changes.
            ArrayList folderActions = new ArrayList<>(CollectionSizes.sizeOrDefault(folders, 10));
            for (DownloadTarget folder : (Iterable<DownloadTarget>) folders) {
                String label = folder.label;
                boolean folderChanged = composer.changedInstance(model) | composer.changedInstance(folder);
                Object folderSlot = composer.rememberedValue();
                if (folderChanged || folderSlot == empty) {
                    FolderAction folderAction = new FolderAction(folderPickTask, model, folder, folderSheetOpen, (byte) 3);
                    composer.updateRememberedValue(folderAction);
                    folderSlot = folderAction;
                }
                Function0 onFolder = (Function0) folderSlot;
                folderActions.add(new SheetAction(label, false, onFolder));
            }
            composer.endReplaceGroup();
            LogUtils.showActionSheet(folderSheetVisible, onFolderDismiss, "\u4fdd\u5b58\u4f4d\u7f6e", folderActions, null, false, composer, 432, 48);
            // The quality sheet is open while qualityTaskId holds an id, which the detail sheet's
            // quality action sets.
            boolean qualitySheetOpen = (String) qualityTaskId.getValue() != null;
            Object qualityDismissSlot = composer.rememberedValue();
            if (qualityDismissSlot == empty) {
                qualityDismissSlot = new StateResetter(qualityTaskId, (byte) 9);
                composer.updateRememberedValue(qualityDismissSlot);
            }
            Function0 onQualityDismiss = (Function0) qualityDismissSlot;
            composer.startReplaceGroup(-970568790);
            // Options are the standard list followed by the lossless list, so the sheet shows them
            // in that order.
            ArrayList qualityOptions = (ArrayList) CollectionsKt.plus(QualityOptions.STANDARD_OPTIONS, QualityOptions.LOSSLESS_OPTIONS);
            ArrayList qualityActions = new ArrayList<>(CollectionSizes.sizeOrDefault(qualityOptions, 10));
            int optionCount = qualityOptions.size();
            int optionIndex = 0;
            while (optionIndex < optionCount) {
                Object optionItem = qualityOptions.get(optionIndex);
                optionIndex++;
                QualityOption option = (QualityOption) optionItem;
                String optionLabel = option.label;
                boolean optionChanged = composer.changedInstance(model) | composer.changedInstance(option);
                Object optionSlot = composer.rememberedValue();
                if (optionChanged || optionSlot == empty) {
                    optionSlot = new ActionHandler(qualityTaskId, model, option, (byte) 7);
                    composer.updateRememberedValue(optionSlot);
                }
                Function0 onOption = (Function0) optionSlot;
                qualityActions.add(new SheetAction(optionLabel, false, onOption));
            }
            composer.endReplaceGroup();
            LogUtils.showActionSheet(qualitySheetOpen, onQualityDismiss, "\u4e0b\u8f7d\u54c1\u8d28", qualityActions, null, false, composer, 432, 48);
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the resolved model rather than the original argument,
            // along with onBack and the changed mask.
            scope.updateScope(new ScreenRestart((byte) 10, changed, onBack, model));
        }
    }

    /**
     * Passes a session's media items to the player. When startIndex is -1, no start index or
     * position is given; otherwise the index and position are passed on. When the player lacks
     * command 20, only the first item is set, and an empty list sets nothing.
     */
    public static void applyMediaItems(Player player, MediaSession.MediaItemsWithStartPosition request) {
        int startIndex = request.startIndex;
        long startPositionMs = request.startPositionMs;
        ImmutableList items = request.mediaItems;
        if (startIndex == -1) {
            if (player.isCommandAvailable(20)) {
                player.setMediaItems(items);
                return;
            }
            if (!items.isEmpty()) {
                player.setMediaItem((MediaItem) items.get(0));
                return;
            }
        } else {
            if (player.isCommandAvailable(20)) {
                player.setMediaItems(items, request.startIndex, startPositionMs);
                return;
            }
            if (!items.isEmpty()) {
                player.setMediaItem((MediaItem) items.get(0), startPositionMs);
            }
        }
    }

    /**
     * One download task's card. Status, progress fraction and detail text come from the task's
     * state and byte counters; progress is animated, an accent colour is picked, and everything is
     * drawn in a full-width card whose content lambda receives the callbacks, folder data and
     * whether the task's song is playing.
     */
    public static final void downloadTaskCard(DownloadItem task, DownloadTarget folder, List folders, boolean expanded, Function0 onToggle, Function0 onMore, Function0 onRetry, Composer composer, int changed) {
        composer.startRestartGroup(1837053785);
        int dirty = changed | (composer.changedInstance(task) ? 4 : 2) | (composer.changed(folder) ? 32 : 16) | (composer.changed(folders) ? 256 : 128)
                | (composer.changed(expanded) ? 2048 : 1024) | (composer.changedInstance(onToggle) ? 16384 : 8192)
                | (composer.changedInstance(onMore) ? 131072 : 65536) | (composer.changedInstance(onRetry) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Colors colors = (Colors) composer.consume(MiuixLocals.colors);
            DownloadState status = task.state;
            String uploadMessage = task.uploadMessage;
            Long total = task.uploadTotalBytes;
            DownloadState failed = DownloadState.FAILED;
            int failedAfterDownload;
            // failedAfterDownload marks failures that happened after the audio arrived: a failed
            // stage of uploading or saving, or an unknown stage with a known upload total.
            if (status == failed) {
                DownloadState stage = task.failedStage;
                if (stage == DownloadState.UPLOADING || stage == DownloadState.SAVING || stage == null && total != null) {
                    failedAfterDownload = 1;
                } else {
                    failedAfterDownload = 0;
                }
            } else {
                failedAfterDownload = 0;
            }
            DownloadState uploading = DownloadState.UPLOADING;
            int transferring;
            // Uploading, saving, waiting to upload and post-download failures count as transfer,
            // and then the upload counters are used instead of the download counters.
            if (status != uploading && status != DownloadState.SAVING && status != DownloadState.PENDING_UPLOAD && failedAfterDownload == 0) {
                transferring = 0;
            } else {
                transferring = 1;
            }
            long done;
            if (transferring != 0) {
                done = task.uploadedBytes;
            } else {
                done = task.downloadedBytes;
            }
            // Negative byte counts are clamped to 0, and a missing or non-positive total becomes
            // null, meaning size unknown.
            if (done < 0L) {
                done = 0L;
            }
            if (transferring == 0) {
                total = task.totalBytes;
            }
            if (total == null || total.longValue() <= 0L) {
                total = null;
            }
            int indeterminate;
            // Preparing, metadata, and uploading with a message have no measurable progress, so
            // they show no fraction.
            if (status != DownloadState.PREPARING && status != DownloadState.METADATA && (status != uploading || uploadMessage == null)) {
                indeterminate = 0;
            } else {
                indeterminate = 1;
            }
            Float progress;
            if (indeterminate != 0) {
                progress = null;
            } else if (total != null) {
                // Example: 3,145,728 of 12,582,912 bytes gives 0.25; counters that overshoot the
                // total are clamped to 1.
                progress = MathUtils.clampFloat((float) ((double) done / total.longValue()), 0.0F, 1.0F);
            } else {
                progress = null;
            }
            String title;
            if (failedAfterDownload != 0) {
                // A post-download failure is titled by its target kind: WebDAV targets get one
                // message and all other targets, or none, get the other.
                DownloadTarget target = task.folder;
                title = (target != null ? target.kind : null) == DownloadTargetKind.WEBDAV
                        ? "\u4e0a\u4f20\u5931\u8d25 \u00b7 \u672c\u5730\u6587\u4ef6\u5df2\u4fdd\u7559"
                        : "\u4fdd\u5b58\u5931\u8d25";
            } else if (task.skippedDuplicate) {
                title = "\u5df2\u6709\u540c\u540d\u6b4c\u66f2\uff0c\u5df2\u8df3\u8fc7";
            } else if (status == uploading) {
                title = uploadMessage == null ? "\u6b63\u5728\u4e0a\u4f20" : uploadMessage;
            } else {
                status.getClass();
                // Titles are chosen by ordinal, so they depend on the declaration order of
                // DownloadState. Reordering the enum shifts every title.
                switch (status.ordinal()) {
                    case 0:
                        title = "\u5f85\u4e0b\u8f7d";
                        break;
                    case 1:
                        title = "\u51c6\u5907\u4e0b\u8f7d";
                        break;
                    case 2:
                        title = "\u4e0b\u8f7d\u4e2d";
                        break;
                    case 3:
                        title = "\u4fdd\u5b58\u6b4c\u66f2\u4fe1\u606f";
                        break;
                    case 4:
                        title = "\u4fdd\u5b58\u4e2d";
                        break;
                    case 5:
                        title = "\u4e0a\u4f20\u4e2d";
                        break;
                    case 6:
                        title = "\u672c\u5730\u5df2\u4fdd\u5b58\uff0c\u5f85\u4e0a\u4f20";
                        break;
                    case 7:
                        title = "\u5df2\u6682\u505c";
                        break;
                    case 8:
                        title = "\u4e0b\u8f7d\u5931\u8d25";
                        break;
                    case 9:
                        title = "\u5df2\u5b8c\u6210";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            String detail;
            // The indeterminate detail text is also chosen by ordinal: ordinal 1 and ordinal 3
            // have their own texts, and every other indeterminate state, such as uploading with a
            // message, shares the third.
            if (indeterminate != 0) {
                int ordinal = status.ordinal();
                detail = ordinal != 1
                        ? ordinal != 3
                        ? "\u97f3\u9891\u5df2\u4e0b\u8f7d\uff0c\u6b63\u5728\u786e\u8ba4\u4fdd\u5b58\u7ed3\u679c"
                        : "\u97f3\u9891\u5df2\u4e0b\u8f7d\uff0c\u6b63\u5728\u6574\u7406\u6b4c\u66f2\u4fe1\u606f"
                        : "\u6b63\u5728\u83b7\u53d6\u97f3\u9891\u5730\u5740\uff0c\u8bf7\u7a0d\u5019";
            } else {
                // With a known total the detail reads "3.0 MB / 12.0 MB"; without one it reports
                // the bytes done so far, or for zero bytes a fixed text while downloading, another
                // while waiting, and otherwise an empty string.
                detail = total != null ? Helpers.concat(formatSize(done), " / ", formatSize(total.longValue()))
                        : done > 0L
                        ? HashCombiner.concat5("\u5df2", transferring != 0 ? "\u4f20\u8f93" : "\u4e0b\u8f7d", " ", formatSize(done),
                        " \u00b7 \u603b\u5927\u5c0f\u672a\u77e5")
                        : status == DownloadState.DOWNLOADING
                        ? "\u6b63\u5728\u63a5\u6536\u97f3\u9891 \u00b7 \u603b\u5927\u5c0f\u672a\u77e5"
                        : status == DownloadState.WAITING ? "\u7b49\u5f85\u5f00\u59cb\u4e0b\u8f7d" : "";
            }
            TaskStatusText statusText = new TaskStatusText(title, progress, detail);
            // Null progress animates toward 0, so a card going indeterminate slides its bar back
            // to empty.
            State animatedProgress = AnimateAsStateKt.animateFloatAsState(progress != null ? progress.floatValue() : 0.0F, (AnimationSpec) hl4.P(220, 6, null), 0.0F, "\u4e0b\u8f7d\u8fdb\u5ea6", null, composer, 3120,
                    20);
            // Failed tasks use the error colour, other tasks that are neither running nor
            // completed use tertiary, and running or completed tasks use primary.
            long accent = status == failed ? colors.getError() : !status.isInProgress() && status != DownloadState.COMPLETED ? colors.getTertiary() : colors.getPrimary();
            // The playing flag comes from the playback composition local, checked against the task
            // song's id.
            boolean playing = ((PlaybackState) composer.consume(PlaybackLocals.LOCAL_PLAYBACK)).isPlaying(task.song.id);
            Cards.card(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), ComposableLambdas.rememberLambda(653277002, new TrackDetailRenderer(task, onToggle, playing, colors, onMore, onRetry, progress, statusText, expanded, folder, folders, accent, animatedProgress), composer),
                    composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DownloadTaskCardRestart(task, folder, folders, expanded, onToggle, onMore, onRetry, changed));
        }
    }


    /**
     * Like provideLocal, but supplies several composition-local values at once to the same
     * content.
     */
    public static final void provideLocals(ProvidedValue[] values, ComposableLambdaImpl content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, (Function2) content, composer, changed);
    }

    public static final LayoutNode requireLayoutNode(DelegatableNode viewNode) {
        return DelegatableNodeKt.requireLayoutNode(viewNode);
    }


    public static final Owner requireOwner(DelegatableNode viewNode) {
        return DelegatableNodeKt.requireOwner(viewNode);
    }

    /**
     * Argument order differs from RoomDatabaseKt.withTransactionContext: the continuation comes
     * first here and is passed last there.
     */
    public static final Object runInTransactionWithExecutor(Continuation continuation, Function1 block, RoomDatabase roomDatabase) {
        return RoomDatabaseKt.withTransactionContext(roomDatabase, block, continuation);
    }

    /**
     * Prefers the label from the stored audio-quality text; without one, it uses the path's
     * extension. Query ('?') and fragment ('#') parts are cut first, and a path with no dot yields
     * the whole string, which the whitelist then rejects. For "/music/a.FLAC?x=1" the result is
     * "FLAC"; for "/music/a.txt" it is null.
     */
    public static final String detectAudioFormat(SongScanItem lyricLine) {
        String strQualityLabel = parseQualityLabel(lyricLine.audioQuality);
        if (strQualityLabel == null) {
            String strSubstringBefore = StringOps.substringBefore(StringOps.substringBefore(lyricLine.path, '?'), '#');
            String extension = StringsKt.substringAfterLast(strSubstringBefore, '.', strSubstringBefore);
            // Locale.ROOT keeps case conversion independent of the device language, so an
            // extension such as "FLAC" lowercases to "flac" under every locale.
            Locale locale = Locale.ROOT;
            String strB = extension.toLowerCase(locale);
            strB.getClass();
            if (!Arrays.asList(new String[]{"flac", "ape", "wav", "aiff", "aif", "mp3", "aac", "m4a", "ogg", "opus", "wma"})
                    .contains(strB)) {
                strB = null;
            }
            if (strB != null) {
                String upper = strB.toUpperCase(locale);
                upper.getClass();
                return upper;
            }
            return null;
        }
        return strQualityLabel;
    }

    /**
     * A list builder with initial capacity 10; it must be finished with buildList before the list
     * is handed on.
     */
    public static List createBuilder() {
        return CollectionsKt.createListBuilder(10);
    }


    /**
     * Maps a style name to PaletteStyle, case-insensitively. SPRITZ maps to Neutral and
     * MONOCHROMATIC to Monochrome; unknown names fall back to TonalSpot.
     */
    public static final PaletteStyle parseColorScheme(String str) {
        // Uppercasing with Locale.ROOT avoids locale-specific mappings, so "tonal_spot" matches
        // "TONAL_SPOT" on every device.
        String strUpperCase = str.toUpperCase(Locale.ROOT);
        strUpperCase.getClass();
        // A string switch: the hashCode picks a case and equals confirms it, so an unrelated
        // string with a colliding hash still falls through to the TonalSpot default.
        switch (strUpperCase.hashCode()) {
            case -2057695229:
                if (strUpperCase.equals("TONAL_SPOT")) {
                    return PaletteStyle.TonalSpot;
                }
                break;
            case -1842350374:
                if (strUpperCase.equals("SPRITZ")) {
                    return PaletteStyle.Neutral;
                }
                break;
            case -1732662873:
                if (strUpperCase.equals("NEUTRAL")) {
                    return PaletteStyle.Neutral;
                }
                break;
            case -1420885219:
                if (strUpperCase.equals("MONOCHROME")) {
                    return PaletteStyle.Monochrome;
                }
                break;
            case -1310359704:
                if (strUpperCase.equals("EXPRESSIVE")) {
                    return PaletteStyle.Expressive;
                }
                break;
            case -766121898:
                if (strUpperCase.equals("FRUIT_SALAD")) {
                    return PaletteStyle.FruitSalad;
                }
                break;
            case -181226682:
                if (strUpperCase.equals("FIDELITY")) {
                    return PaletteStyle.Fidelity;
                }
                break;
            case 1169293476:
                if (strUpperCase.equals("VIBRANT")) {
                    return PaletteStyle.Vibrant;
                }
                break;
            case 1606074037:
                if (strUpperCase.equals("MONOCHROMATIC")) {
                    return PaletteStyle.Monochrome;
                }
                break;
            case 1669513305:
                if (strUpperCase.equals("CONTENT")) {
                    return PaletteStyle.Content;
                }
                break;
            case 1691559318:
                if (strUpperCase.equals("RAINBOW")) {
                    return PaletteStyle.Rainbow;
                }
                break;
        }
        return PaletteStyle.TonalSpot;
    }


    // moved verbatim to ListUtilsLibraryCopies (dynamicColorScheme, no caller: the Miuix library's platformDynamicColors)

    public static CacheControl parseCacheControl(Headers headers) {
        return CacheControl.Companion.parse(headers);
    }

    /**
     * Gives the JSON-specific decoder view so serializers can read raw JsonElement trees; this
     * throws when the decoder is not from kotlinx JSON.
     */
    public static final JsonDecoder asJsonDecoder(Decoder decoder) {
        return JsonElementSerializersKt.asJsonDecoder(decoder);
    }

    public static final JsonEncoder asJsonEncoder(Encoder encoder) {
        return JsonElementSerializersKt.asJsonEncoder(encoder);
    }




    /**
     * Arrays.asList returns a fixed-size view over the array: writes through set change the array,
     * and add or remove throw UnsupportedOperationException. No arguments give the shared
     * EmptyList instead.
     */
    public static List listOfArgs(Object... elements) {
        if (elements.length > 0) {
            List list = Arrays.asList(elements);
            list.getClass();
            return list;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Asks the autofill framework to request autofill for the node, through DelegatableNodeKt.
     */
    public static final void requestAutofill(DelegatableNode viewNode) {
        DelegatableNodeKt.requestAutofill(viewNode);
    }

    /**
     * The chevron separator between breadcrumb chips: a 10 by 16 icon with 4 units of horizontal
     * padding, tinted with the given colour.
     */
    public static final void breadcrumbSeparator(long color, Composer composer, int changed) {
        composer.startRestartGroup(1983878168);
        int dirty = (composer.changed(color) ? 32 : 16) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            Modifier layoutInfo = SizeModifiers.size(BundleCopier.paddingSymmetric(Modifier.Companion, 4.0F, 0.0F, 2), 10.0F, 16.0F);
            // The graphics-layer block is rebuilt when the layout direction changes, so the
            // chevron follows right-to-left layouts.
            boolean directionChanged = composer.changed(layoutDirection.ordinal());
            Object remembered = composer.rememberedValue();
            if (directionChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new DirectionMirror(layoutDirection, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            // SemanticsClear removes the icon from accessibility semantics, so screen readers do
            // not announce separators between chips.
            Modifier iconModifier = ComposableLambdas.graphicsLayer(layoutInfo, (Function1) remembered).then(new SemanticsClear());
            IconUtils.icon(PlaceholderIcons.getChevronRight(), iconModifier, new TintColor(color, 5), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeparatorRestart(color, changed, (byte) 0));
        }
    }

    /**
     * Cancels the scope's Job with the given cause; this throws IllegalStateException when the
     * scope's context has no Job.
     */
    public static final void cancelScope(CoroutineScope coroutineScope, CancellationException cancellationException) {
        CoroutineScopeKt.cancel(coroutineScope, cancellationException);
    }

    /**
     * When the condition is false, throws a ParserException for a malformed container carrying str
     * as its message, with no cause.
     */
    public static void checkRequirement(String str, boolean z) throws androidx.media3.common.ParserException {
        if (!z) {
            throw androidx.media3.common.ParserException.createForMalformedContainer(str, null);
        }
    }

    /**
     * Checks a range of byteCount bytes at offset inside size. OR-ing offset and byteCount goes
     * negative when either is negative, and j - j2 < j3 avoids the overflow that j2 + j3 > j could
     * hit. With size 10, offset 4 and byteCount 7, 6 < 7 throws.
     */
    public static final void checkBounds(long j, long j2, long j3) {
        if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
            throw new ArrayIndexOutOfBoundsException("size=" + j + " offset=" + j2 + " byteCount=" + j3);
        }
    }

    /**
     * Returns 0..size-1 with step 1; an empty collection gives 0..-1, an empty progression.
     */
    public static IntProgression indicesOf(Collection collection) {
        collection.getClass();
        return new IntProgression(0, collection.size() - 1, 1);
    }

    /**
     * Returns -1 for an empty list.
     */
    public static int lastIndex(List list) {
        list.getClass();
        return list.size() - 1;
    }

    /**
     * Maps a code to a fixed number: 20 and 30 are checked first, then the nested switches cover 5
     * and 6, 7 to 12, and 14 to 18. Every other code, 13 and 19 among them, falls through to
     * -2147483647.
     */
    public static int bitrateForCode(int i) {
        if (i == 20) {
            return 63750;
        }
        if (i == 30) {
            return 2250000;
        }
        switch (i) {
            default:
                switch (i) {
                    default:
                        switch (i) {
                            default:
                                return -2147483647;
                            case 14:
                                return 3062500;
                            case 15:
                                return 8000;
                            case 16:
                                return 256000;
                            case 17:
                                return 336000;
                            case 18:
                                return 768000;
                        }
                    case 7:
                        return 192000;
                    case 8:
                        return 2250000;
                    case 9:
                        return 40000;
                    case 10:
                        return 100000;
                    case 11:
                        return 16000;
                    case 12:
                        return 7000;
                }
            case 5:
                return 80000;
            case 6:
                return 768000;
        }
    }


    /**
     * A slider drawn inside boxWithConstraints; its content lambda receives density, value, state,
     * colour, haptics, flags, a cached TextMeasurer and whether animations are off.
     */
    public static final void seekBar(MusicBlock state, Function0 onValueChange, boolean enabled, float value, float step, float trackHeight, TextDirection direction, boolean showLabel, Modifier modifier,
            boolean compact, Composer composer, int changed, int changed1) {
        onValueChange.getClass();
        composer.startRestartGroup(1579292337);
        int unchangedBit = 2;
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects instance comparison for the state instead of equality
            // comparison.
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(value) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(false) ? 16384 : 8192;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(trackHeight) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(direction.ordinal()) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(showLabel) ? 67108864 : 33554432;
        }
        int dirty0 = (0x30000000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 536870912 : 268435456) : dirty;
        // The second mask holds compact's bits plus fixed bits for the last slot.
        int dirty1 = ((changed1 & 6) == 0 ? changed1 | (composer.changed(compact) ? 4 : unchangedBit) : changed1) | 0x30;
        // The body runs when any checked slot in either mask reads changed, or bit 0 is set.
        if (composer.shouldExecute((dirty0 & 0x12482493) != 306717842 || (dirty1 & 0x13) != 18, dirty0 & 1)) {
            long contentColor = Unbox.color(composer.consume(ContentColorKt.getLocalContentColor()));
            ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(densityLocal);
            FontFamily.Resolver fontResolver = (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
            Density measureDensity = (Density) composer.consume(densityLocal);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            boolean measurerChanged = composer.changed(fontResolver) | composer.changed(measureDensity) | composer.changed(layoutDirection.ordinal());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The TextMeasurer is rebuilt only when the font resolver, density or layout direction
            // changes; its cache size is 64.
            if (measurerChanged || remembered == empty) {
                remembered = new TextMeasurer(fontResolver, measureDensity, layoutDirection, 64);
                composer.updateRememberedValue(remembered);
            }
            TextMeasurer measurer = (TextMeasurer) remembered;
            HapticFeedback feedback = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Effects.createCompositionScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            MotionDurationScale motionScale = (MotionDurationScale) ((CoroutineScope) rememberedScope).getCoroutineContext().get(MotionDurationScale.Key);
            // A scale factor of 0 means animations are turned off; without a MotionDurationScale
            // in the scope's context, 1.0 is assumed, so animations count as on.
            boolean animationsDisabled = (motionScale != null ? motionScale.getScaleFactor() : 1.0F) == 0.0F;
            ComposeInternals.boxWithConstraints(modifier, null, ComposableLambdas.rememberLambda(231694619, new SliderContent(density, value, state, contentColor, feedback, compact, enabled, onValueChange, trackHeight, showLabel, animationsDisabled, direction, measurer), composer), composer,
                    dirty0 >> 27 & 0xe | 0xc00, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeekBarRestart(state, onValueChange, enabled, value, step, trackHeight, direction, showLabel, modifier, compact, changed, changed1));
        }
    }

    /**
     * Compares i3 bytes from bytes at offset i with other at offset i2. A count of 0 or less
     * returns true, and ranges past either array's end throw ArrayIndexOutOfBoundsException, since
     * there is no bounds check.
     */
    public static final boolean regionMatches(int i, int i2, int i3, byte[] bytes, byte[] other) {
        bytes.getClass();
        other.getClass();
        for (int i4 = 0; i4 < i3; i4++) {
            if (bytes[i4 + i] != other[i4 + i2]) {
                return false;
            }
        }
        return true;
    }


    /**
     * Keeps the colour's HCT hue and chroma and puts d in the third HCT component (tone), so for
     * example 0.0 gives the darkest and 100.0 the lightest colour of the same hue.
     */
    public static final long adjustByFraction(long j, double d) {
        int argb = ItemsUtil.toArgb(j);
        HctColor hctColor = new HctColor(argb);
        return ItemsUtil.colorFromArgb(HexDigits.fromHct(hctColor.hue, hctColor.chroma, d).argb);
    }

    /**
     * Turns free-form quality text into a short label. Null, blank or whitespace-only text gives
     * null. Exact labels are matched first, then lossless text goes to qualityLabel, then a kbps
     * figure decides between two lossy labels, and anything left is cut to 8 characters.
     */
    public static final String parseQualityLabel(String quality) {
        int flags = Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
        Integer kbps = null;
        if (quality != null) {
            String text = StringsKt.trim((CharSequence) quality).toString();
            if (text != null) {
                if (text.length() <= 0) {
                    text = null;
                }
                if (text != null) {
                    int zero = 0;
                    // Text containing either escaped marker is cut at the first escaped bracket,
                    // then at the separator (the bracket-cut text is the fallback when the
                    // separator is missing), and then limited to 8 characters.
                    if (!StringsKt.contains(text, "\u672a\u6838\u5b9e", false) && !StringsKt.contains(text, "\u672a\u786e\u8ba4", false)) {
                        if (!text.equals("Hi-Res") && !text.equals("HR")) {
                            if (!text.equals("SQ") && !text.equals("\u65e0\u635f")) {
                                // Text exactly equal to "HQ" or to the escaped standard label
                                // skips this block and is returned unchanged below.
                                if (!text.equals("HQ") && !text.equals("\u6807\u51c6")) {
                                    // All patterns are case-insensitive and allow spaces before
                                    // the unit, so "24 BIT" and "24bit" both give a bit depth of
                                    // 24.
                                    Pattern bitPattern = Pattern.compile("(\\d+)\\s*bit", flags);
                                    bitPattern.getClass();
                                    Matcher bitMatcher = bitPattern.matcher(text);
                                    bitMatcher.getClass();
                                    MatchResult bitMatch = new Regex(bitPattern).find(text, 0);
                                    String bitGroup;
                                    Integer bitDepth;
                                    if (bitMatch != null && (bitGroup = (String) ((List) bitMatch.getGroupValues()).get(1)) != null) {
                                        bitDepth = StringsKt.toIntOrNull(bitGroup, 10);
                                    } else {
                                        bitDepth = null;
                                    }
                                    // Lossless means the text contains the lossless marker and not
                                    // the lossy marker.
                                    int lossless = StringsKt.contains(text, "\u65e0\u635f", false) && !StringsKt.contains(text, "\u6709\u635f", false) ? 1
                                            : 0;
                                    Pattern ratePattern = Pattern.compile("(\\d+)\\s*Hz", flags);
                                    ratePattern.getClass();
                                    Matcher rateMatcher = ratePattern.matcher(text);
                                    rateMatcher.getClass();
                                    MatchResult rateMatch = new Regex(ratePattern).find(text, 0);
                                    String rateGroup;
                                    Integer rateValue;
                                    int sampleRate;
                                    if (rateMatch != null && (rateGroup = (String) ((List) rateMatch.getGroupValues()).get(1)) != null
                                            && (rateValue = StringsKt.toIntOrNull(rateGroup, 10)) != null) {
                                        sampleRate = rateValue;
                                    } else {
                                        sampleRate = 0;
                                    }
                                    if (lossless != 0) {
                                        // A missing bit depth or sample rate becomes 0. Lossless
                                        // text with "24bit" and "96000Hz" becomes qualityLabel(24,
                                        // 96000, 0, true), which is "Hi-Res"; with "16bit 44100Hz"
                                        // it is the plain lossless label.
                                        return qualityLabel(bitDepth != null ? bitDepth.intValue() : zero, sampleRate, 0L, true);
                                    }
                                    Pattern kbpsPattern = Pattern.compile("(\\d+)\\s*kbps", flags);
                                    kbpsPattern.getClass();
                                    Matcher kbpsMatcher = kbpsPattern.matcher(text);
                                    kbpsMatcher.getClass();
                                    MatchResult kbpsMatch = new Regex(kbpsPattern).find(text, 0);
                                    if (kbpsMatch != null) {
                                        String kbpsGroup = (String) ((List) kbpsMatch.getGroupValues()).get(1);
                                        if (kbpsGroup != null) {
                                            kbps = StringsKt.toIntOrNull(kbpsGroup, 10);
                                        }
                                    }
                                    // 320 kbps gives "HQ" and 128 kbps the escaped standard label;
                                    // the cut-off is 256.
                                    if (kbps != null) {
                                        if (kbps.intValue() >= 256) {
                                            return "HQ";
                                        }
                                        return "\u6807\u51c6";
                                    }
                                    // Text without a recognised figure is cut to 8 characters, so
                                    // "AAC 24bit" becomes "AAC 24bi".
                                    text = StringsKt.take(text, 8);
                                }
                                return text;
                            }
                            return "\u65e0\u635f";
                        }
                        return "Hi-Res";
                    }
                    return StringsKt.take(StringsKt.substringBefore(StringOps.substringBefore(text, '\uff08'), " \u00b7 ", StringOps.substringBefore(text, '\uff08')), 8);
                }
            }
        }
        return null;
    }

    /**
     * Argument order differs from FlowKt.stateIn: the scope comes first here, then the flow, the
     * sharing policy and the initial value.
     */
    public static final StateFlow launchInScope(CoroutineScope cr, Flow ut, SharingStarted bx, Object obj) {
        return FlowKt.stateIn(ut, cr, bx, obj);
    }


    /**
     * Looks the folder up in the expanded config folders by kind, source id and directory, and
     * prefers that entry's current label; if no entry matches or its label is null, the folder's
     * own stored label is returned.
     */
    public static final String resolveFolderLabel(DownloadTarget folder, List configs) {
        folder.getClass();
        configs.getClass();
        ArrayList folders = expandFolders(configs);
        int size = folders.size();
        int index = 0;
        Object candidate;
        DownloadTarget entry;
        do {
            if (index >= size) {
                candidate = null;
                break;
            }
            candidate = folders.get(index);
            index++;
            entry = (DownloadTarget) candidate;
        } while (entry.kind != folder.kind || !CollectionUtil.areEqual(entry.sourceId, folder.sourceId) || !CollectionUtil.areEqual(entry.directory, folder.directory));
        DownloadTarget match = (DownloadTarget) candidate;
        if (match != null) {
            String label = match.label;
            if (label != null) {
                return label;
            }
        }
        return folder.label;
    }

    /**
     * Expands storage configs into selectable folders. The result always starts with one default
     * DownloadTarget, followed by the config entries in config order.
     */
    public static final ArrayList expandFolders(List configs) {
        configs.getClass();
        // The default target is always placed first, so index 0 of the result is the default
        // target even with no configs.
        List defaults = listOf(new DownloadTarget(0, null, null, null, null));
        ArrayList expanded = new ArrayList<>();
        for (LocalSource config : (List<LocalSource>) configs) {
            SourceType kind = config.type;
            String id = config.id;
            String name = config.name;
            String paths = config.path;
            int ordinal = kind.ordinal();
            Iterable entries = EmptyList.INSTANCE;
            // Ordinal 0 builds a local entry and ordinal 1 WebDAV entries; other kinds add
            // nothing. This depends on the declaration order of SourceType.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // WebDAV paths are split into directories, with an empty split treated as the
                    // single directory "/"; a config with one directory uses its name as the
                    // label, and with several each label joins the name, a separator and the
                    // directory.
                    List dirs = MusicUtils.splitPaths(paths);
                    if (dirs.isEmpty()) {
                        dirs = listOf("/");
                    }
                    ArrayList mapped = new ArrayList<>(CollectionSizes.sizeOrDefault(dirs, 10));
                    entries = mapped;
                    for (String dir : (List<String>) dirs) {
                        String label = dirs.size() == 1 ? name : HashCombiner.concat3(name, " \u00b7 ", dir);
                        mapped.add(new DownloadTarget(DownloadTargetKind.WEBDAV, id, dir, label));
                    }
                }
            } else {
                List local = null;
                // A local config yields one device entry only when its path is non-null and not
                // blank; otherwise it adds nothing.
                if (paths != null) {
                    if (StringsKt.isBlank(paths)) {
                        paths = null;
                    }
                    if (paths != null) {
                        local = listOf(new DownloadTarget(DownloadTargetKind.DEVICE, id, paths, name));
                    }
                }
                if (local != null) {
                    entries = local;
                }
            }
            CollectionsKt.addAll(expanded, entries);
        }
        return (ArrayList) CollectionsKt.plus(defaults, expanded);
    }

    public static Map eachCount(Grouping grouping) {
        return GroupingKt.eachCount(grouping);
    }

    /**
     * Below 1024 the value is shown in bytes, with negatives shown as "0 B"; below 1 MiB it uses
     * whole kilobytes by integer division, so 1536 gives "1 KB"; above that it uses one decimal in
     * MB, so 5,242,880 gives "5.0 MB". Locale.ROOT keeps the decimal point a dot.
     */
    public static final String formatSize(long bytes) {
        if (bytes < 1024L) {
            return (bytes < 0L ? 0L : bytes) + " B";
        }
        if (bytes < 1048576L) {
            return bytes / 1024L + " KB";
        }
        return String.format(Locale.ROOT, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06)}, 1));
    }


    /**
     * A scope whose context has no Job counts as active.
     */
    public static final boolean isActive(CoroutineScope scope) {
        Job job = (Job) scope.getCoroutineContext().get(CoroutineKeys.JOB);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * Collections.singletonList is immutable: set, add and remove throw
     * UnsupportedOperationException.
     */
    public static List listOf(Object element) {
        List list = Collections.singletonList(element);
        list.getClass();
        return list;
    }

    /** listOfNotNull(elements): the non-null elements in order. */
    public static ArrayList listOf(Object[] elements) {
        return (ArrayList) kotlin.collections.ArraysKt.filterNotNullTo(elements, new ArrayList());
    }

    public static ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(elements));
    }

    /**
     * Empty lists become the shared EmptyList and one-element lists an immutable singleton; longer
     * lists are returned as the same instance.
     */
    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return listOf(list.get(0));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * The comparison is case-sensitive, so only exactly "GET" and "HEAD" are refused; "get" would
     * be allowed.
     */
    public static final boolean permitsRequestBody(String method) {
        method.getClass();
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Mask bit 2 drops the given velocity and starts at 0. Long.MIN_VALUE for both frame times
     * marks them as not yet set, and the state starts as not running.
     */
    public static AnimationState newAnimatable(float value, float velocity, int mask) {
        float initialVelocity = (mask & 2) != 0 ? 0.0F : velocity;
        return AnimationStateKt.AnimationState(value, initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Removes and returns the last node, so the vector works as a stack; a null or empty vector
     * gives null.
     */
    public static final Modifier.Node popOrNull(MutableVector vector) {
        if (vector != null) {
            int size = vector.getSize();
            if (size != 0) {
                size--;
                return (Modifier.Node) vector.removeAt(size);
            }
        }
        return null;
    }

    /**
     * Reads the audio header with jaudiotagger. Each header getter that throws falls back to 0, 0L
     * or an empty format. The result is returned only when it is usable: lossless files need a
     * positive bit depth and sample rate, lossy files a positive bitrate. Any other failure, such
     * as an unreadable file, gives null, while cancellation and interruption are rethrown.
     */
    public static AudioInfo readAudioInfo(File file) throws Exception {
        Object zero = 0;
        file.getClass();
        AudioInfo result = null;
        try {
            AudioHeader header = AudioFileIO.read(file).getAudioHeader();
            boolean lossless = header.isLossless();
            Object bitsResult;
            try {
                bitsResult = header.getBitsPerSample();
            } catch (Throwable error) {
                bitsResult = new Result.Failure(error);
            }
            int bitsPerSample = ((Number) (bitsResult instanceof Result.Failure ? zero : bitsResult)).intValue();
            Object rateResult;
            try {
                rateResult = header.getSampleRateAsNumber();
            } catch (Throwable error) {
                rateResult = new Result.Failure(error);
            }
            int sampleRate = ((Number) (!(rateResult instanceof Result.Failure) ? rateResult : zero)).intValue();
            Object bitrateResult;
            try {
                bitrateResult = header.getBitRateAsNumber();
            } catch (Throwable error) {
                bitrateResult = new Result.Failure(error);
            }
            Long zeroLong = 0L;
            long bitrate = ((Number) (bitrateResult instanceof Result.Failure ? zeroLong : bitrateResult)).longValue();
            Object formatResult;
            try {
                String rawFormat = header.getFormat();
                rawFormat.getClass();
                formatResult = rawFormat.toLowerCase(Locale.ROOT);
                formatResult.getClass();
            } catch (Throwable error) {
                formatResult = new Result.Failure(error);
            }
            String format = (String) (formatResult instanceof Result.Failure ? "" : formatResult);
            AudioInfo info = new AudioInfo(lossless, bitsPerSample, sampleRate, bitrate, format);
            // A lossless header with bit depth 0 therefore gives null, as does a lossy header with
            // bitrate 0.
            if (lossless ? bitsPerSample > 0 && sampleRate > 0 : bitrate > 0L) {
                result = info;
            }
        } catch (Throwable e) {
            // Cancellation and interruption are rethrown so a cancelled coroutine or interrupted
            // thread stops instead of seeing a null result.
            if (e instanceof CancellationException || e instanceof InterruptedException) {
                throw e;
            }
        }
        return result;
    }

    public static final GraphicsContext getGraphicsContext(DelegatableNode viewNode) {
        return DelegatableNodeKt.requireGraphicsContext(viewNode);
    }




    /**
     * Resolves the colour resource against the context's theme, so themed colour attributes take
     * the current theme's values.
     */
    public static final long resolveColor(int colorRes, Context context) {
        return ItemsUtil.colorFromArgb(context.getResources().getColor(colorRes, context.getTheme()));
    }

    /**
     * The new ArrayList copies the elements, so later changes to the list and to the array do not
     * affect each other.
     */
    public static ArrayList mutableListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final androidx.compose.ui.geometry.Rect boundsInWindow(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.boundsInWindow(coordinates);
    }

    public static final StateFlow readOnly(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    /**
     * Binary search over the whole list in natural order, with compareValues placing nulls first;
     * the list must be sorted that way. A hit returns its index; a miss returns -(insertion point
     * + 1). Searching 4 in [1, 3, 5] moves low to 2 and returns -3.
     */
    public static int binarySearch(ArrayList list, Comparable element) {
        int size = list.size();
        list.getClass();
        int listSize = list.size();
        if (size >= 0) {
            if (size > listSize) {
                Preconditions.throwIndexOutOfBounds(HashCombiner.format2(size, listSize, "toIndex (", ") is greater than size (", ")."));
            }
        } else {
            Preconditions.throwIllegalArgument(HashCombiner.format1("fromIndex (0) is greater than toIndex (", size, ")."));
        }
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int mid = low + high >>> 1;
            int comparison = ComparisonsKt.compareValues((Comparable) list.get(mid), element);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        low++;
        return -low;
    }

    public static List buildList(List list) {
        return CollectionsKt.build(list);
    }

    /**
     * Long.MIN_VALUE + 1 is Media3's unset time (C.TIME_UNSET), and either unset value gives 0.
     * Zero duration counts as fully buffered (100). Otherwise the percentage is clamped to 0..100,
     * so 30,000 of 120,000 ms gives 25.
     */
    public static int bufferedPercentage(long bufferedPositionMs, long durationMs) {
        if (bufferedPositionMs != -9223372036854775807L && durationMs != -9223372036854775807L) {
            if (durationMs == 0L) {
                return 100;
            }
            return Util.constrainValue(Util.percentInt(bufferedPositionMs, durationMs), 0, 100);
        }
        return 0;
    }

    public static final String qualityLabel(int bitDepth, int sampleRate, long bitrate, boolean lossless) {
        // Lossless with more than 16 bits or above 48,000 Hz counts as Hi-Res, so 24-bit/44,100
        // and 16-bit/96,000 both qualify while 16-bit/44,100 gets the plain lossless label.
        if (lossless && (bitDepth > 16 || sampleRate > 48000)) {
            return "Hi-Res";
        }
        if (lossless) {
            return "\u65e0\u635f";
        }
        // For lossy input, 256 and above gives "HQ", 1 to 255 the escaped standard label, and 0 or
        // less null.
        if (bitrate >= 256L) {
            return "HQ";
        }
        if (bitrate > 0L) {
            return "\u6807\u51c6";
        }
        return null;
    }

    /** A list row (TextRows.listItemRow): label as title, extra under it; key is the row's identity. */
    public static void ListItemRow(String key, String label, String extra, kotlin.jvm.functions.Function0 onClick, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Only label, extra, onClick and enabled reach the row; it always receives 0 as its
        // changed bits.
        TextRows.listItemRow(label, extra, onClick, enabled, composer, 0);
    }

    /**
     * The download manager screen (downloadQueueScreen, its view model from Koin) in a restart group that
     * LambdaDispatcher kind 10 restarts; the repository is kept for that restart.
     */
    public static void DownloadQueueScreen(Function0 onBack, LibraryRepository repository, Composer composer, int changed) {
        composer.startRestartGroup(-1806437110);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(repository) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Only onBack's bits are passed on, and null for the view model, so
            // downloadQueueScreen resolves its own model.
            downloadQueueScreen(onBack, null, composer, dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher(onBack, repository, (byte) 10));
        }
    }

    /** A lyric line's row; ScrapeHistoryComposables kind 3 is its restart lambda. */
    public static void LineRow(LyricLine line, String query, kotlin.jvm.functions.Function0 onToggle, Function2 trailing, androidx.compose.runtime.Composer composer, int changed) {
        LyricLineRow.row(line, query, onToggle, trailing, composer, changed);
    }

    /**
     * joinToString in its default-mask form (the song rows' info line): mask bits 2, 4 and 32 leave prefix, postfix and
     * transform at "", "" and none; no limit.
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // A limit of -1 means no truncation, so the "..." truncation marker never appears.
        return kotlin.collections.CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
