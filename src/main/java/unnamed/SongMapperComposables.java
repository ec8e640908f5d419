/*
 * Six Compose UI functions: a spinning arc indicator, a progress bar, a cover preview sheet, a
 * song row panel with press feedback, a scrape source diagnostics dialog, and a container that
 * provides two composition locals to its content. All six follow one pattern. Each opens a restart
 * group and builds a dirty mask from the caller's changed flags (i) and, where present, a default
 * mask (i2). It skips its body when every compared slot reports unchanged, and remembers draw
 * blocks or lambdas keyed on the inputs they capture. At the end it hands the composer an update
 * object that calls the function again with the resolved arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import com.alvetra.player.R;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;

import java.io.IOException;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.text.BreakIterator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlinx.serialization.internal.ArrayListSerializer;
import android.content.res.Configuration;
import androidx.collection.MutableLongObjectMap;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ObserverNodeOwnerScope;
import androidx.compose.ui.node.TailModifierNode;
import androidx.compose.ui.node.TraversableNode;
// import androidx.compose.ui.platform.AndroidComposeView; (unused here; javac cannot read that class file)
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.navigationevent.NavigationEventDispatcherOwner;
import coil3.Uri;
import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.ranges.RangesKt;

// App composables that R8 had merged into the SongMapper holder; moved verbatim out of it (the holder's parsers are on the online request path).
public final class SongMapperComposables {
    /**
     * The default mask i2 uses bit 1 for modifier, 4 for colors, 8 for the stroke f and 16 for the
     * size f2. Each parameter owns three bits of the dirty mask, starting at bit 1. For slot 0 the
     * value 2 means unchanged, 4 changed and 6 static; later slots shift these by three bits each.
     */
    public static final void AnimatedIndicator(Modifier modifier, IndicatorColors colors, float f, float f2, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1862162051);
        int modifierDefault = i2 & 1;
        int dirty;
        Modifier modifier1 = modifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets the static pattern 6, so it is never compared.
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Slot 1 (0x70) has no matching parameter here and is always set to the static pattern.
        dirty |= 0x30;
        IndicatorColors colors1 = colors;
        if ((i2 & 4) == 0) {
            // Colors are compared only when passed; defaulted colors get 128, the unchanged
            // pattern, and those bits are cleared again at 861 or 867.
            dirty |= composer.changed(colors) ? 256 : 128;
        } else {
            dirty |= 128;
        }
        int strokeDefault = i2 & 8;
        if (strokeDefault != 0) {
            // A defaulted stroke gets the static pattern 0xc00 in slot 3 and is never compared.
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= composer.changed(f) ? 2048 : 1024;
        }
        int sizeDefault = i2 & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= composer.changed(f2) ? 16384 : 8192;
        }
        // 0x2493 picks bit 0 and the low bit of slots 0 to 4, and 9362 is 0x2492, every slot
        // unchanged with bit 0 clear. The body is skipped only in that case; a restart passes bit
        // 0 set, which forces it to run.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            // On a restart with valid defaults, the default block is skipped and the values
            // already stored in the update object stand. Only the colors slot bits are cleared
            // when colors were defaulted.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                modifier1 = modifierDefault != 0 ? Modifier.Companion : modifier1;
                if ((i2 & 4) != 0) {
                    colors1 = IndicatorColors.create(0L, 0L, composer, 7);
                    dirty &= ~0x380;
                }
                // When defaults apply, the stroke is 4 and the size is 30.
                f = strokeDefault != 0 ? 4.0F : f;
                if (sizeDefault != 0) {
                    f2 = 30.0F;
                }
            }
            composer.endDefaults();
            // The arc is drawn from the foreground color to the background color.
            long start = colors1.foreground;
            long end = colors1.background;
            composer.startReplaceGroup(-1871509691);
            InfiniteTransition transition = JsonUtils2.K0(composer);
            TweenSpec rotationTween = hl4.P(1000, 2, EasingKt.getLinearEasing());
            RepeatMode repeatMode = RepeatMode.Restart;
            // Full turn every 1000 ms, restarting rather than reversing.
            InfiniteTransition.TransitionAnimationState rotation = JsonUtils2.c0(transition, 0.0F, 360.0F, hl4.w(rotationTween, repeatMode, 0L, 4), composer);
            // The keyframe object is created on first composition and reused from the slot
            // afterwards, so the sweep spec gets the same instance each time.
            Object keyframes = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keyframes == empty) {
                keyframes = new HexFormatter((byte) 26);
                composer.updateRememberedValue(keyframes);
            }
            // The sweep runs between 30 and 120 with the same restart repeat mode as the rotation.
            InfiniteTransition.TransitionAnimationState sweep = JsonUtils2.c0(transition, 30.0F, 120.0F, hl4.w(hl4.A((Function1) keyframes), repeatMode, 0L, 4), composer);
            Object layerBlock = composer.rememberedValue();
            if (layerBlock == empty) {
                layerBlock = new HexFormatter((byte) 27);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier canvasModifier = ry5.j(SemanticsModifierKt.semantics(modifier1, false, (Function1) layerBlock), f2);
            // The draw block is rebuilt only when stroke, size, colors or either animated value
            // changed.
            boolean changed = (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384 | composer.changed(start) | composer.changed(end)
                    | composer.changed(rotation) | composer.changed(sweep);
            Object onDraw = composer.rememberedValue();
            if (changed || onDraw == empty) {
                // The new draw object captures the current stroke, size, both colors and both
                // animation states, so it must be replaced whenever any of them changes.
                onDraw = new AnimatedIndicatorDraw(f, f2, start, end, rotation, sweep);
                composer.updateRememberedValue(onDraw);
            }
            CanvasKt.Canvas(canvasModifier, (Function1) onDraw, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // The update object gets modifier1, colors1 and the possibly defaulted f and f2 with the
        // original i and i2, so a restart sees the values this pass resolved.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimatedIndicatorUpdate(modifier1, colors1, f, f2, i, i2));
        }
    }

    // Shows an indeterminate animated bar when progress is null, otherwise a bar clamped to 0..1.
    public static final void ProgressBar(Modifier modifier, Float progress, IndicatorColors colors, float f2, Composer composer, int i) {
        // Only progress is compared. 0xc80 marks the colors slot as unchanged and the height slot
        // as static, and the modifier slot keeps whatever bits the caller passed in i.
        composer.startRestartGroup(-1506912277);
        int dirty = i | (composer.changed(progress) ? 32 : 16) | 0xc80;
        IndicatorColors colors1;
        // 0x493 covers bit 0 and slots 0 to 3, and 1170 is 0x492. The body is skipped when those
        // slots all read unchanged and no restart is forced.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // On a restart with valid defaults, the passed colors and height are kept as
                // given.
                colors1 = colors;
            } else {
                // When defaults apply, the colors and the height 6 replace the passed values.
                colors1 = IndicatorColors.create(0L, 0L, composer, 7);
                f2 = 6.0F;
            }
            composer.endDefaults();
            long start = colors1.foreground;
            long end = colors1.background;
            Object empty = Composer.Companion.getEmpty();
            // A null progress selects the indeterminate branch, and each branch sits in its own
            // replace group. Switching between null and a value therefore swaps the remembered
            // slots rather than reusing them.
            if (progress == null) {
                composer.startReplaceGroup(-1425025214);
                // Indeterminate phase runs 0 to 1 every 1250 ms, restarting.
                InfiniteTransition.TransitionAnimationState phase = JsonUtils2.c0(JsonUtils2.K0(composer), 0.0F, 1.0F, hl4.w(hl4.P(1250, 2, EasingKt.getLinearEasing()), RepeatMode.Restart, 0L, 4), composer);
                Object layerBlock = composer.rememberedValue();
                if (layerBlock == empty) {
                    layerBlock = new HexFormatter((byte) 28);
                    composer.updateRememberedValue(layerBlock);
                }
                Modifier barModifier = ry5.f(ry5.d(SemanticsModifierKt.semantics(modifier, false, (Function1) layerBlock), 1.0F), f2);
                boolean changed = composer.changed(start) | composer.changed(phase) | composer.changed(end);
                Object onDraw = composer.rememberedValue();
                if (changed || onDraw == empty) {
                    // The indeterminate draw object captures both colors and the phase state, and
                    // is rebuilt when any of them changes.
                    ProgressDraw progressDraw = new ProgressDraw(start, end, phase, (byte) 1);
                    composer.updateRememberedValue(progressDraw);
                    onDraw = progressDraw;
                }
                CanvasKt.Canvas(barModifier, (Function1) onDraw, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1424111551);
                // Out-of-range values are pinned before use. For example, 1.4 becomes 1.0 and -0.2
                // becomes 0.0, so the draw and layer blocks only ever see 0..1.
                float clamped = RangesKt.coerceIn(progress.floatValue(), 0.0F, 1.0F);
                // The layer block is rebuilt only when the clamped fraction changes, not on every
                // new progress object.
                boolean clampedChanged = composer.changed(clamped);
                Object layerBlock = composer.rememberedValue();
                if (clampedChanged || layerBlock == empty) {
                    // The layer block captures the clamped fraction.
                    layerBlock = new ProgressLambda(clamped, (byte) 3);
                    composer.updateRememberedValue(layerBlock);
                }
                Modifier barModifier = ry5.f(ry5.d(SemanticsModifierKt.semantics(modifier, false, (Function1) layerBlock), 1.0F), f2);
                boolean changed = composer.changed(start) | composer.changed(clamped) | composer.changed(end);
                Object onDraw = composer.rememberedValue();
                if (changed || onDraw == empty) {
                    // The determinate draw object captures the clamped fraction and both colors.
                    ProgressDraw2 progressDraw2 = new ProgressDraw2(clamped, start, end);
                    composer.updateRememberedValue(progressDraw2);
                    onDraw = progressDraw2;
                }
                CanvasKt.Canvas(barModifier, (Function1) onDraw, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the colors that were passed in are handed to the update
            // object unchanged.
            colors1 = colors;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update object keeps the possibly defaulted colors and height along with the
            // original flags.
            scope.updateScope(new ProgressBarUpdate(modifier, progress, colors1, f2, i));
        }
    }

    /**
     * Opens a sheet titled with the fixed string and showing PreviewLambda over str as its
     * content. Tapping outside or closing calls onDismiss.
     */
    public static final void CoverPreview(String str, Function0 onDismiss, String str2, Modifier modifier, Composer composer, int i) {
        // getClass() throws NullPointerException here if onDismiss is null, before any composer
        // call is made.
        onDismiss.getClass();
        composer.startRestartGroup(585673833);
        // Only str is compared. 0xd80 marks the title and modifier slots as static, and the
        // onDismiss slot keeps the caller's bits from i.
        int dirty = i | (composer.changed(str) ? 4 : 2) | 0xd80;
        String title;
        Modifier modifier1;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The content block captures the current str, so a new cover string reaches the sheet
            // through this lambda.
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(2062194328, true, new PreviewLambda(str), composer, 54);
            Modifier.Companion defaultModifier = Modifier.Companion;
            title = "\u5c01\u9762\u9884\u89c8";
            SongActionSheetHolder.Sheet(defaultModifier, "\u5c01\u9762\u9884\u89c8", 0L, null, 0L, 0L, false, onDismiss, 0L, 0L, false,
                    false, 0.0F, content, composer, 100663734, 130808);
            modifier1 = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the title and modifier passed in are kept for the update
            // object.
            title = str2;
            modifier1 = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart goes through ScrapeHistoryComposables with tag 9, carrying the same str,
            // onDismiss and flags.
            scope.updateScope(new ScrapeHistoryComposables(str, onDismiss, title, modifier1, i, (byte) 9));
        }
    }

    /**
     * The default mask i2 sets onLongClick to null (0x10), the subtitle str to null (0x40), the
     * title str2 to songActionData.title (0x80), enabled z2 to true (0x100) and highlight z3 to
     * false (0x200). For example, i2 = 0x180 takes the title from the data and enables the row.
     */
    public static final void SongActionPanel(SongActionInfo songActionData, boolean z, Function0 onClick, Modifier modifier, Function0 onLongClick,
            Function2 trailing, String str, String str2, boolean z2, boolean z3, Composer composer, int i, int i2) {
        // This null check fails early when onClick is null.
        onClick.getClass();
        composer.startRestartGroup(996006728);
        // Slots 0 to 2 (data, z, onClick) are always compared, and 0xc00 marks the modifier slot
        // as static.
        int dirty = i | (composer.changed(songActionData) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        int dirtyWithModifier = dirty | 0xc00;
        int longClickDefault = i2 & 0x10;
        int dirty2;
        if (longClickDefault != 0) {
            // A defaulted long-click gets the static pattern 0x6000, which is added on top of the
            // modifier's static bits.
            dirty2 = dirty | 0x6c00;
        } else {
            dirty2 = dirtyWithModifier | (composer.changedInstance(onLongClick) ? 16384 : 8192);
        }
        int subtitleDefault = i2 & 0x40;
        int dirty3;
        String subtitle = str;
        if (subtitleDefault != 0) {
            dirty3 = dirty2 | 0x180000;
        } else {
            dirty3 = dirty2 | (composer.changed(str) ? 1048576 : 524288);
        }
        String title = str2;
        int titleBits;
        // An explicit title is compared; a defaulted one gets 4194304, the unchanged pattern for
        // its slot.
        if ((i2 & 0x80) == 0) {
            titleBits = composer.changed(str2) ? 8388608 : 4194304;
        } else {
            titleBits = 4194304;
        }
        int dirty4 = dirty3 | titleBits;
        int enabledDefault = i2 & 0x100;
        if (enabledDefault != 0) {
            dirty4 |= 0x6000000;
        } else if ((i & 0x6000000) == 0) {
            dirty4 |= composer.changed(z2) ? 67108864 : 33554432;
        }
        int highlightDefault = i2 & 0x200;
        int dirty5;
        if (highlightDefault != 0) {
            dirty5 = dirty4 | 0x30000000;
        } else {
            dirty5 = dirty4 | (composer.changed(z3) ? 536870912 : 268435456);
        }
        // Highlight stays false unless a passed value is copied in below, so a defaulted highlight
        // is false.
        boolean highlight = false;
        Modifier modifier1;
        Function0 onLongClick1;
        boolean enabled;
        String subtitle1;
        String title1;
        // 0x12492493 covers bit 0 and slots 0 to 9, and 306783378 is the same mask with bit 0
        // clear and every slot unchanged.
        if (composer.shouldExecute((0x12492493 & dirty5) != 306783378, dirty5 & 1)) {
            composer.startDefaults();
            Modifier modifier2;
            Function0 onLongClick2;
            // On a restart with valid defaults, subtitle, title and enabled keep the values
            // already assigned from the parameters, along with the modifier, highlight and
            // long-click copied here.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                highlight = z3;
                onLongClick2 = onLongClick;
            } else {
                if (longClickDefault != 0) {
                    onLongClick2 = null;
                } else {
                    onLongClick2 = onLongClick;
                }
                if (subtitleDefault != 0) {
                    subtitle = null;
                }
                if ((i2 & 0x80) != 0) {
                    // Without an explicit title, the title of songActionData is used.
                    title = songActionData.title;
                }
                if (enabledDefault != 0) {
                    z2 = true;
                }
                modifier2 = Modifier.Companion;
                if (highlightDefault == 0) {
                    highlight = z3;
                }
            }
            composer.endDefaults();
            // The scheme's primary color feeds the pressed background below.
            top.yukonga.miuix.kmp.theme.Colors colorScheme = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Object remembered = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? ai4.d(composer) : remembered);
            // The background animates over 120 ms between colorScheme.j() at alpha 0.09 and fg0.g,
            // following the boolean state nx2.h reads from the interaction source.
            State background = fy5.a(((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 0).getValue()).booleanValue()
                    ? fg0.b(colorScheme.getPrimary(), 0.09F) : fg0.g, hl4.P(120, 6, null), "\u6b4c\u66f2\u884c\u6309\u538b", composer, 432, 8);
            modifier1 = modifier2;
            onLongClick1 = onLongClick2;
            enabled = z2;
            subtitle1 = subtitle;
            title1 = title;
            z3 = highlight;
            // currentSong is provided as whether the playback checker matches this row's song id.
            // The body lambda receives every resolved value, including the animated background
            // state and the interaction source.
            CompositionLocalKt.CompositionLocalProvider(PlaybackKey.currentSong.provides(((SongMarqueeState) composer.consume(PlaybackKey.playbackChecker)).matchesSongId(songActionData.id)),
                    (Function2) (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1073168760, true,
                    new SongActionPanelBody(modifier1, interactionSource, onLongClick1, onClick, background, enabled, songActionData,
                            trailing, z, colorScheme, subtitle1, title1, z3), composer, 54), composer,
                    56);
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            subtitle1 = subtitle;
            title1 = title;
            enabled = z2;
            onLongClick1 = onLongClick;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update object carries the resolved modifier, long-click, subtitle, title,
            // enabled and highlight, so a restart does not apply the defaults again.
            scope.updateScope(new SongActionPanelUpdate(songActionData, z, onClick, modifier1, onLongClick1, trailing, subtitle1, title1, enabled, z3, i, i2));
        }
    }

    /**
     * Shows a dialog over the scrape view model's params, input and filter flows, with a
     * disposable effect tied to the model. Closing goes through a remembered runnable that holds
     * both the model and onDismiss.
     */
    public static final void ScrapeSourceSection(ScrapeReviewViewModel scrapeReviewViewModel, Function0 onDismiss, Composer composer, int i) {
        // Throws NullPointerException up front if onDismiss is null.
        onDismiss.getClass();
        composer.startRestartGroup(1854303352);
        int dirty;
        // When bit 8 of the caller flags is set, the model is compared by identity through
        // changedInstance rather than by equality through changed.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(scrapeReviewViewModel) : composer.changedInstance(scrapeReviewViewModel)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // 0x13 covers bit 0 and slots 0 and 1; 18 means both are unchanged and no restart is
        // forced.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int modelBits = dirty & 0xe;
            // Bit value 4 marks the model as changed. With bit 8 set, composer.h is asked instead.
            boolean modelChanged = modelBits == 4 || ((dirty & 8) != 0 && composer.changedInstance(scrapeReviewViewModel));
            Object effect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modelChanged || effect == empty) {
                // The effect object is keyed on the model and passed to DisposableEffect with the
                // model as its key. A new model therefore disposes the old effect and starts a new
                // one.
                effect = new ScrapeReviewLambda(scrapeReviewViewModel, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.DisposableEffect(scrapeReviewViewModel, (Function1) effect, composer, 0);
            // Each collected flow becomes a state that the dialog content reads, so a new emission
            // recomposes only the readers.
            MutableState paramsState = (MutableState) SnapshotStateKt.collectAsState(scrapeReviewViewModel.paramsFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            MutableState inputState = (MutableState) SnapshotStateKt.collectAsState(scrapeReviewViewModel.inputFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            MutableState filterState = (MutableState) SnapshotStateKt.collectAsState(scrapeReviewViewModel.filterFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            // (dirty & 0x70) == 32 means onDismiss changed. Either that or a changed model
            // rebuilds the close runnable.
            boolean dismissChanged = (modelBits == 4 || ((dirty & 8) != 0 && composer.changedInstance(scrapeReviewViewModel)))
                    | (dirty & 0x70) == 32;
            Object onClose = composer.rememberedValue();
            if (dismissChanged || onClose == empty) {
                onClose = new TaskRunnable(scrapeReviewViewModel, onDismiss, (byte) 3);
                composer.updateRememberedValue(onClose);
            }
            // The dialog content closes over the three collected states and the model.
            ScrapeParts.Dialog((Function0) onClose, "\u6765\u6e90\u8bca\u65ad", null,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1766644931, true, new ScrapeHistoryComposables(inputState, filterState, paramsState, scrapeReviewViewModel), composer, 54),
                    composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update object carries tag 11 with the original flags, model and onDismiss.
            scope.updateScope(new ScrapeSourceUpdate((byte) 11, i, scrapeReviewViewModel, onDismiss));
        }
    }


    /**
     * Provides two composition locals to content: a remembered config effect, and a bottom padding
     * built from the navigation bar inset.
     */
    public static final void ThemedContainer(Modifier modifier, ComposableLambdaImpl content, Composer composer, int i) {
        composer.startRestartGroup(1532810329);
        // Slot 0 is forced static by the 6, so only the content slot's caller bits and the restart
        // bit can make the body run.
        int dirty = i | 6;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int unusedDefault = LayoutConstants.DEFAULT;
            Configuration resourceConfig = (Configuration) composer.consume(ConfigLocals.resourceConfig);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Created once for this slot. Later resourceConfig values are not picked up by the
                // remembered state.
                remembered = new ConfigState(resourceConfig);
                composer.updateRememberedValue(remembered);
            }
            // The effect below is keyed on this key, taken from the state remembered for this
            // slot.
            ConfigKey configKey = ((ConfigState) remembered).key;
            // rememberUpdatedState lets ConfigLambda read the latest updatedValue without the
            // effect being rebuilt when that value changes.
            MutableState state = (MutableState) SnapshotStateKt.rememberUpdatedState(ConfigLocals.updatedValue, composer, 0);
            boolean keyChanged = composer.changed(configKey);
            Object rememberedEffect = composer.rememberedValue();
            // The effect object is replaced only when the config key changes.
            if (keyChanged || rememberedEffect == empty) {
                rememberedEffect = new ConfigEffect(configKey, new ConfigLambda(state, (byte) 18));
                composer.updateRememberedValue(rememberedEffect);
            }
            ProvidedValue[] providedValues = new ProvidedValue[2];
            ConfigEffect configEffect = (ConfigEffect) rememberedEffect;
            // Content can read the effect through ProvidedValues.local.
            providedValues[0] = ProvidedValues.local.provides(configEffect);
            ProvidableCompositionLocal paddingLocal = MotionSpecs.defaultSpring;
            WindowInsetsHolder.Companion insetsCache = WindowInsetsHolder.Companion;
            // bottom system inset plus fixed extra space
            float bottomPadding = InsetsPadding.bottom(WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars(), composer, 0)) + 128.0F + 8.0F;
            providedValues[1] = paddingLocal.provides(Dps.box(bottomPadding));
            CompositionLocalKt.CompositionLocalProvider(providedValues, (Function2) (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1169545497, true, new ConfigContent(configEffect, content), composer, 54), composer, 48);
            // The modifier handed to the update object is reset to the default Modifier.Companion
            // whenever the body runs.
            modifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart goes through ConfigRowUpdate with tag 3 and the original flags.
            scope.updateScope(new ConfigRowUpdate(modifier, content, i, (byte) 3));
        }
    }
}
