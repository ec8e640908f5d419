/*
 * Builds the Compose player screen. PlayerScreen resolves a PlayerViewModel through Koin, collects
 * its flows into state and works out the current song, title, artist and lyrics. It publishes
 * shared values through composition locals and then hands state objects and callbacks to the uv4
 * content lambda. PlayerInfoPanel and PlayerLandscapeContent lay out smaller composables such as
 * SongHeader, LyricsPane, PlayerProgress and PlayerBottomBar, and PlaybackQueueSheet shows the
 * queue. Every composable here keeps the same runtime protocol: per-parameter change flags decide
 * whether the body runs or skips, remembered slots are read in a fixed order, and a restart block
 * is registered at the end.
 */
package unnamed;

import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalKt;
import com.alvetra.player.feature.player.PlayerViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import org.koin.core.scope.Scope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.draw.ClipKt;

/**
 * Holds only static members, and being abstract it cannot be instantiated. Callers use the static
 * composables and the two composition locals declared here.
 */
public abstract class PlayerUiKt {
    /**
     * Despite its name, PlayerScreen provides a Function0 through this local (showSourceDialog),
     * and SongHeader consumes it as the subtitle's click action. A provider that supplies any
     * other type would make the Function0 cast in SongHeader fail.
     */
    public static final ProvidableCompositionLocal ContentColorLocal;
    /**
     * Carries the SongScanItem that PlayerScreen found for the current song id, or null when none
     * was found. SongHeader reads it twice: once for the artist click target and once to decide
     * whether to draw the scan indicator and badge.
     */
    public static final ProvidableCompositionLocal CurrentSongLocal;

    static {
        // Both locals use structural equality, so providing a value equal to the previous one does
        // not invalidate the scopes that read it. The runtime calls the yi4 instances as default
        // factories only when a reader has no provider above it.
        yi4 contentColorDefault = new yi4((byte) 16);
        ContentColorLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), contentColorDefault);
        yi4 currentSongDefault = new yi4((byte) 17);
        CurrentSongLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), currentSongDefault);
    }

    /**
     * Kotlin's coerceIn returns the bound when the value lies outside [0, 1] and the value itself
     * otherwise. For example, 1.3 gives 1.0, -0.2 gives 0.0 and 0.45 stays 0.45. A NaN input fails
     * both comparisons, so it comes back unchanged as NaN.
     */
    public static final float clampUnit(float f) {
        return RangesKt.coerceIn(f, 0.0F, 1.0F);
    }

    /**
     * Writes through the snapshot system, so any scope that read this state during composition is
     * scheduled to recompose after the write.
     */
    public static final void setValue(MutableFloatState state, float value) {
        state.setFloatValue(value);
    }

    /**
     * Stacks the portrait player column. A 16-unit spacer comes first, then LyricsPane, which
     * takes all remaining height, then a nested column holding PlayerProgress, PlayerSurface and
     * PlayerControls, separated by a gap that depends on dense and width. The nested column
     * reports its size into lyricsAreaSize, and its global position to a zv4 callback that also
     * reads the layout state and two pixel gaps. Taps on that column go to onLyricsTap.
     */
    public static final void PlayerContent(String lyrics, List items, long coverColor, long positionMs, long durationMs,
            boolean isPlaying, int playbackMode, boolean modeEnabled, Function1 onCoverColor, Function0 onSeekFinished, Function1 onSeek,
            Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function0 onPlaybackModeClick, Function0 onExtraClick, Function0 onQueueClick,
            Function0 onMoreClick, boolean dense, float height, float width, Function1 onSeekPreview, Function0 onLyricsTap,
            Composer composer, int changed) {
        // The restart group opened here is closed by endRestartGroup at the end on both the
        // execute and the skip path. An early exit in between would leave the composer's group
        // stack unbalanced.
        composer.startRestartGroup(296997084);
        // Each argument takes bits in the dirty masks that record whether it changed since the last composition.
        int dirtyStart = changed | (composer.changed(lyrics) ? 4 : 2) | (composer.changed(positionMs) ? 2048 : 1024)
                | (composer.changed(durationMs) ? 16384 : 8192);
        int dirtyPlaying = dirtyStart | (composer.changed(isPlaying) ? 131072 : 65536);
        int dirtyMode = dirtyPlaying | (composer.changed(playbackMode) ? 1048576 : 524288);
        int dirty = dirtyMode | (composer.changed(modeEnabled) ? 8388608 : 4194304)
                | (composer.changedInstance(onSeekFinished) ? 536870912 : 268435456);
        // The constant bits in dirty1, and later 0x180 in dirty2, pre-fill slots that are never
        // compared, so the skip test always sees those slots as unchanged. The onPlaybackModeClick
        // term negates the test but yields the same codes as the others: 16384 when the instance
        // changed and 8192 when it did not.
        int dirty1 = 0x30000000 | (composer.changedInstance(onSeek) ? 4 : 2) | (composer.changedInstance(onPlayPause) ? 32 : 16)
                | (composer.changedInstance(onPrevious) ? 256 : 128) | (composer.changedInstance(onNext) ? 2048 : 1024)
                | (!composer.changedInstance(onPlaybackModeClick) ? 8192 : 16384) | (composer.changedInstance(onExtraClick) ? 131072 : 65536)
                | (composer.changedInstance(onQueueClick) ? 1048576 : 524288) | (composer.changedInstance(onMoreClick) ? 8388608 : 4194304)
                | (composer.changed(dense) ? 67108864 : 33554432);
        int dirty2 = 0x180 | (composer.changed(height) ? 4 : 2) | (composer.changed(width) ? 32 : 16)
                | (composer.changedInstance(onLyricsTap) ? 2048 : 1024);
        // The body runs if any mask differs from its all-unchanged pattern, or if the force bit
        // (dirty & 1) is set. Each compared slot holds 4 (shifted) for "changed" and 2 for "same",
        // and the expected constants have only the "same" bit set in every slot. For example, a
        // new lyrics string puts 4 into the lowest slot of dirty, so (dirty & 0x10492403) no
        // longer equals 273228802, and the column is rebuilt instead of skipped.
        if (composer.shouldExecute((dirty & 0x10492403) != 273228802 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x493) != 1170, dirty & 1)) {
            // narrow becomes 1 when gd1.a(width, 720.0F) is at most zero and 0 otherwise. It only
            // feeds the choice of gap below.
            int narrow = gd1.a(width, 720.0F) <= 0 ? 1 : 0;
            PlayerLayoutState layoutState = (PlayerLayoutState) composer.consume(PlayerScreenLocals.LocalLayoutState);
            // Remembered slots must be read in the same order on every composition; adding or
            // removing a rememberedValue call in one branch only would shift every later slot.
            // This float starts as NaN and stays NaN until lv4, fed by onSizeChanged, writes to
            // it.
            Object sizeRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sizeRemembered == empty) {
                sizeRemembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NaN);
                composer.updateRememberedValue(sizeRemembered);
            }
            MutableFloatState lyricsAreaSize = (MutableFloatState) sizeRemembered;
            ProvidableCompositionLocal densityLocal = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
            // Both gaps are converted with the density in force at this point, so a density change
            // gives new pixel values. That change also makes layoutChanged true further down,
            // which rebuilds the position callback with the new numbers.
            float smallGapPx = PlayerScreenSupport.toPx((androidx.compose.ui.unit.Density) composer.consume(densityLocal), 8.0F);
            float largeGapPx = PlayerScreenSupport.toPx((androidx.compose.ui.unit.Density) composer.consume(densityLocal), 18.0F);
            // Chooses the spacer height placed between the lyrics, progress, buttons and controls.
            // dense wins over width, so dense true gives 2 even on a wide screen; otherwise narrow
            // gives 4 and anything wider gives 14.
            float gap = dense ? 2.0F : narrow != 0 ? 4.0F : 14.0F;
            Modifier rootModifier = sl3.a0(sl3.Y(PlayerScreenSupport.navigationBarsPadding(ry5.c), 24.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 16.0F, 5);
            BiasAlignment.Horizontal centerHorizontally = db2.y;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.d, centerHorizontally, composer, 48);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
            // Node emission pattern used throughout this class: startReusableNode opens the slot,
            // createNode builds a fresh layout node on first insertion, and useNode reuses the
            // existing one on later passes. The node then receives its measure policy, the current
            // locals map, its composite key and the materialised modifier, and must be closed by a
            // matching endNode.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 setMeasurePolicy = ai5.t;
            py2.I(setMeasurePolicy, composer, columnPolicy);
            pj0 setLocalMap = ai5.s;
            py2.I(setLocalMap, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            pj0 setCompositeKey = ai5.u;
            py2.I(setCompositeKey, composer, columnKeyValue);
            py2.G(composer);
            pj0 setModifier = ai5.r;
            py2.I(setModifier, composer, columnModifier);
            Modifier.Companion base = Modifier.Companion;
            SpacerKt.Spacer(ry5.f(base, 16.0F), composer, 0);
            // Weight 1 with fill true makes LyricsPane take whatever height the column has left
            // after its fixed-height siblings have been measured.
            LayoutWeightElement fillWeight = new LayoutWeightElement(1.0F, true);
            int dirty2Shift9 = dirty2 << 9;
            // The child's flags are rebuilt by moving each parameter's three-bit slot from this
            // method's masks to the slot position the child expects. Width sits in dirty2's second
            // slot (bits 4–6) and is shifted left by 3 to bits 7–9, LyricsPane's third slot. Dense
            // sits in dirty1 bits 25–27 and is shifted right by 12 to bits 13–15. The modifier
            // slot is left as 0 (uncertain), so LyricsPane compares it itself.
            LyricsPane(lyrics, fillWeight, width, height, dense, composer,
                    dirty & 0xe | dirty2 << 3 & 0x380 | dirty2Shift9 & 0x1c00 | dirty1 >> 12 & 0xe000, 0);
            SpacerKt.Spacer(ry5.f(base, gap), composer, 0);
            // This replace group encloses the inner controls column. Its end call comes after the
            // inner node's endNode and before the outer column's endNode, and that ordering keeps
            // the groups and nodes nested properly.
            composer.startReplaceGroup(2108499654);
            Object sizeCallback = composer.rememberedValue();
            if (sizeCallback == empty) {
                // Built only once, because it captures the lyricsAreaSize state object rather than
                // a value; later writes go through that object, so there is nothing to rebuild.
                sizeCallback = new lv4(lyricsAreaSize, (byte) 1);
                composer.updateRememberedValue(sizeCallback);
            }
            Modifier sizedModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(base, (Function1) sizeCallback);
            // The tap handler is rebuilt only when onLyricsTap's slot (bits 10–12 of dirty2) holds
            // 2048, the "changed" code. When the caller passes the same lambda, the remembered
            // SingleGestureHandler is reused and the gesture modifier keeps its identity.
            int tapChanged = (dirty2 & 0x1c00) == 2048 ? 1 : 0;
            Object tapHandler = composer.rememberedValue();
            if (tapChanged != 0 || tapHandler == empty) {
                tapHandler = new SingleGestureHandler(onLyricsTap, (byte) 8);
                composer.updateRememberedValue(tapHandler);
            }
            Modifier tapModifier = PlayerScreenSupport.gestures(sizedModifier, (Function1) tapHandler);
            // All three checks are made with the bitwise OR operator, so none of them is
            // short-circuited. Every changed() call must run on every pass to keep the composer's
            // comparison slots aligned.
            boolean layoutChanged = composer.changedInstance(layoutState) | composer.changed(smallGapPx) | composer.changed(largeGapPx);
            Object positionCallback = composer.rememberedValue();
            if (layoutChanged || positionCallback == empty) {
                positionCallback = new zv4(layoutState, smallGapPx, largeGapPx, lyricsAreaSize);
                composer.updateRememberedValue(positionCallback);
            }
            // The size callback, the tap gestures and the position callback are all attached to
            // the same inner column node. Both the measured size and the reported position
            // therefore describe the block holding progress, surface and controls.
            Modifier controlsModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(tapModifier, (Function1) positionCallback);
            MeasurePolicy controlsPolicy = ColumnKt.columnMeasurePolicy(zm.c, centerHorizontally, composer, 48);
            int controlsKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
            Modifier controlsNodeModifier = ComposedModifierKt.materializeModifier(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, controlsPolicy);
            py2.I(setLocalMap, composer, controlsLocals);
            ai4.t(controlsKey, composer, setCompositeKey, composer);
            py2.I(setModifier, composer, controlsNodeModifier);
            // Moves positionMs and durationMs from dirty bits 10–15 down to the child's first two
            // slots (>> 9). onSeekFinished comes from dirty bits 28–30, onSeek from dirty1's first
            // slot, and width from dirty2's second slot. 0x30000 marks the onSeekPreview slot as
            // fixed. Defaults is 0, so the given onSeekPreview is used instead of PlayerProgress's
            // remembered fallback.
            PlayerProgress(positionMs, durationMs, onSeekFinished, onSeek, width, onSeekPreview, composer,
                    dirty >> 9 & 0x7e | dirty >> 21 & 0x380 | dirty1 << 9 & 0x1c00 | dirty2Shift9 & 0xe000 | 0x30000, 0);
            SpacerKt.Spacer(ry5.f(base, gap), composer, 0);
            int dirty2Shift12 = dirty2 << 12;
            // For example, isPlaying lives in dirty bits 16–18 and >> 15 moves it to bits 1–3.
            // onPrevious moves from dirty1 bits 7–9 to 4–6, and onPlayPause from dirty1 bits 4–6
            // to 7–9. Height and width come from dirty2's first two slots shifted left by 12 to
            // bits 13–18.
            PlayerSurface(isPlaying, onPrevious, onPlayPause, onNext, height, width, composer,
                    dirty >> 15 & 0xe | dirty1 >> 3 & 0x70 | dirty1 << 3 & 0x380 | dirty1 & 0x1c00
                    | dirty2Shift12 & 0xe000 | dirty2Shift12 & 0x70000);
            SpacerKt.Spacer(ry5.f(base, gap), composer, 0);
            int dirty1Shift6 = dirty1 >> 6;
            // playbackMode and modeEnabled come from dirty bits 19–24 (>> 18 gives bits 1–6). The
            // four click callbacks come from dirty1 bits 13–24 (>> 6 gives bits 7–18), and width
            // comes from dirty2 bits 4–6 moved to bits 19–21 by << 15.
            PlayerControls(playbackMode, modeEnabled, onPlaybackModeClick, onExtraClick, onQueueClick, onMoreClick, width,
                    composer, dirty >> 18 & 0x7e | dirty1Shift6 & 0x380 | dirty1Shift6 & 0x1c00 | dirty1Shift6 & 0xe000
                    | dirty1Shift6 & 0x70000 | 0x380000 & dirty2 << 15);
            // The inner column node is closed first, then the replace group, then the outer
            // column, mirroring the order in which they were opened.
            composer.endNode();
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it.
        // Otherwise the block registered here is what the runtime invokes to re-run just this
        // scope, built from the same arguments and the caller's original changed flags, not the
        // computed dirty masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerContentRestart(lyrics, items, coverColor, positionMs, durationMs, isPlaying, playbackMode, modeEnabled,
                    onCoverColor, onSeekFinished, onSeek, onPlayPause, onPrevious, onNext, onPlaybackModeClick,
                    onExtraClick, onQueueClick, onMoreClick, dense, height, width, onSeekPreview, onLyricsTap, changed));
        }
    }

    /**
     * Forwards to PlaylistControls.SecondaryButtons, adding only a size value picked from width.
     * The change flags decide whether that call is repeated or skipped.
     */
    public static final void PlayerControls(int playbackMode, boolean modeEnabled, Function0 onPlaybackModeClick,
            Function0 onExtraClick, Function0 onQueueClick, Function0 onMoreClick, float width, Composer composer, int changed) {
        composer.startRestartGroup(1645453652);
        int dirty;
        // A slot is compared only when the caller left it at 0 ("uncertain"). If the caller
        // already stated "same", "changed" or "static" for that argument, that statement is copied
        // as is and the composer is not asked.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(playbackMode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modeEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPlaybackModeClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onExtraClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onQueueClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onMoreClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(width) ? 1048576 : 524288;
        }
        // 0x92493 covers the force bit and the low bit of seven slots, and 599186 is the pattern
        // in which every slot says "same". Any changed argument, or a set force bit, makes the
        // body run.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The size is 260 when gd1.a(width, 520.0F) is at most zero. Otherwise it is 280 when
            // gd1.a(width, 720.0F) is at most zero, and 320 in all remaining cases. The flags
            // dirty & 0x7fffe pass the six argument slots through, with the force bit cleared.
            PlaylistControls.SecondaryButtons(playbackMode, modeEnabled, onPlaybackModeClick, onExtraClick,
                    onQueueClick, onMoreClick, null,
                    gd1.a(width, 520.0F) <= 0 ? 260.0F : gd1.a(width, 720.0F) <= 0 ? 280.0F : 320.0F, composer,
                    dirty & 0x7fffe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerUiControlsRestart(playbackMode, modeEnabled, onPlaybackModeClick, onExtraClick, onQueueClick, onMoreClick,
                    width, changed));
        }
    }

    /**
     * Forwards to PlaylistControls.PlaybackButtons with a size derived from height and clamped to
     * a range chosen by width.
     */
    public static final void PlayerSurface(boolean isPlaying, Function0 onPrevious, Function0 onPlayPause, Function0 onNext, float height,
            float width, Composer composer, int changed) {
        composer.startRestartGroup(444771069);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isPlaying) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPrevious) ? 32 : 16;
        }
        // onPlayPause is compared only when the caller left its slot uncertain. onNext is compared
        // unconditionally and always ORed into the mask.
        int dirtyButtons = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onPlayPause) ? 256 : 128) : dirty)
                | (composer.changedInstance(onNext) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirtyButtons |= composer.changed(height) ? 16384 : 8192;
        }
        // 0x180000 pre-fills the seventh slot, so the skip test below always sees it as unchanged.
        int dirtyAll = ((changed & 0x30000) == 0 ? dirtyButtons | (composer.changed(width) ? 131072 : 65536) : dirtyButtons)
                | 0x180000;
        if (composer.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            // Each band scales height and then clamps it. With height 400 the bands give 0.035 ×
            // 400 = 14, 0.04 × 400 = 16 and 0.1 × 400 = 40, all within range. With height 800 they
            // give 28 → 16, 32 → 20 and 80 → 44, each capped at its band's maximum. The flags
            // dirty & 0x1ffe pass the first four slots, and 0x30000 fixes the child's sixth slot.
            PlaylistControls.PlaybackButtons(isPlaying, onPrevious, onPlayPause, onNext, null, false,
                    gd1.a(width, 520.0F) <= 0 ? RangesKt.coerceIn(0.035F * height, 10.0F, 16.0F)
                    : gd1.a(width, 720.0F) <= 0 ? RangesKt.coerceIn(0.04F * height, 12.0F, 20.0F)
                    : RangesKt.coerceIn(0.1F * height, 24.0F, 44.0F), composer,
                    dirtyAll & 0x1ffe | 0x30000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerSurfaceRestart(isPlaying, onPrevious, onPlayPause, onNext, height, width, changed));
        }
    }

    /**
     * Builds the portrait panel: a status-bar-padded column with a SongHeader that reacts to swipe
     * and long-press gestures, over a pager filling the rest of the height. The pager's page
     * content comes from the qv4 lambda, which captures the playback values, callbacks, cover
     * painter and the scrollLocked state. Two launched effects connect the remembered selectedPage
     * to the pager state and to onPageChanged.
     */
    public static final void PlayerInfoPanel(String title, String artist, String subtitle, String lyrics, List items,
            androidx.compose.ui.graphics.painter.Painter cover, long coverColor, Function0 onClose, boolean isFavorite, boolean isDownloaded, Function0 onFavoriteClick,
            long positionMs, long durationMs, boolean isPlaying, int playbackMode, boolean modeEnabled, Function1 onCoverColor,
            Function0 onSeekFinished, Function1 onSeek, Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function0 onPlaybackModeClick,
            Function0 onExtraClick, Function0 onQueueClick, Function0 onMoreClick, boolean dense, float height, float width,
            Function0 onSettingsClick, float coverScale, boolean showCover, Function1 onPageChanged, Function1 onCoverSizeChanged,
            Function1 onCoverGesture, Function0 onSwipeDown, Function0 onSwipeUp, Function0 onLongPress, Composer composer, int changed) {
        composer.startRestartGroup(-435311335);
        int dirtyStart = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(artist) ? 32 : 16)
                | (composer.changed(subtitle) ? 256 : 128) | (composer.changed(lyrics) ? 2048 : 1024);
        int dirtyItems = dirtyStart | (composer.changed(items) ? 16384 : 8192);
        int dirtyCover = dirtyItems | (composer.changedInstance(cover) ? 131072 : 65536);
        int dirty = dirtyCover | (composer.changed(coverColor) ? 1048576 : 524288);
        int dirty1Start = (composer.changed(positionMs) ? 32 : 16) | (composer.changed(durationMs) ? 256 : 128)
                | (composer.changed(isPlaying) ? 2048 : 1024) | (composer.changed(playbackMode) ? 16384 : 8192)
                | (composer.changed(modeEnabled) ? 131072 : 65536) | (composer.changedInstance(onCoverColor) ? 1048576 : 524288)
                | (composer.changedInstance(onSeekFinished) ? 8388608 : 4194304);
        int dirty1 = dirty1Start | (composer.changedInstance(onSeek) ? 67108864 : 33554432)
                | (composer.changedInstance(onPlayPause) ? 536870912 : 268435456);
        int dirty2 = (composer.changedInstance(onPrevious) ? 4 : 2) | (composer.changedInstance(onNext) ? 32 : 16)
                | (composer.changedInstance(onPlaybackModeClick) ? 256 : 128) | (composer.changedInstance(onExtraClick) ? 2048 : 1024)
                | (composer.changedInstance(onQueueClick) ? 16384 : 8192) | (composer.changedInstance(onMoreClick) ? 131072 : 65536)
                | (composer.changed(dense) ? 1048576 : 524288) | (composer.changed(height) ? 8388608 : 4194304)
                | (composer.changed(width) ? 67108864 : 33554432);
        int dirty3 = 0x6d80 | (composer.changedInstance(onSwipeDown) ? 131072 : 65536) | (composer.changedInstance(onSwipeUp) ? 1048576 : 524288)
                | (composer.changedInstance(onLongPress) ? 8388608 : 4194304);
        // The body runs when any of the four masks leaves its all-"same" pattern, or when the
        // force bit is set. Several trailing parameters are pre-filled by the constant 0x6d80 in
        // dirty3, so they never cause a re-run on their own.
        if (composer.shouldExecute((dirty & 0x92493) != 599186 || (0x12492491 & dirty1) != 306783376 || (dirty2 & 0x2492493) != 38347922
                || (dirty3 & 0x492481) != 4793472,
                dirty & 1)) {
            // selectedPage starts at 0 and scrollLocked at false. Both are remembered, so they
            // keep their values across recompositions of this scope, and both are passed on as
            // state objects.
            Object pageRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pageRemembered == empty) {
                pageRemembered = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pageRemembered);
            }
            State selectedPage = (MutableState) pageRemembered;
            Object lockRemembered = composer.rememberedValue();
            if (lockRemembered == empty) {
                lockRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(lockRemembered);
            }
            MutableState scrollLocked = (MutableState) lockRemembered;
            int initialPage = ((Number) selectedPage.getValue()).intValue();
            // The remembered yi4 instance goes to rememberPagerState as its page-count provider.
            // initialPage is read from selectedPage, but rememberPagerState uses it only when it
            // first creates the pager state.
            Object pageCount = composer.rememberedValue();
            if (pageCount == empty) {
                pageCount = new yi4((byte) 15);
                composer.updateRememberedValue(pageCount);
            }
            PagerState pagerState = androidx.compose.foundation.pager.PagerStateKt.rememberPagerState(initialPage, 0.0F, (Function0) pageCount, composer, 0, 2);
            // Reading selectedPage here makes this scope recompose whenever it changes. Used as
            // the effect key, that value cancels the running PagerScrollTask and launches a new
            // one each time the selected page changes.
            Integer pageKey = ((Number) selectedPage.getValue()).intValue();
            boolean pagerChanged = composer.changed(pagerState);
            Object scrollEffect = composer.rememberedValue();
            if (pagerChanged || scrollEffect == empty) {
                // The task captures pagerState, so it is rebuilt when composer.changed(pagerState)
                // reports a different pager state. The launch itself happens only on a key change
                // or on first entry.
                scrollEffect = new PagerScrollTask(pagerState, onPageChanged, selectedPage, null);
                composer.updateRememberedValue(scrollEffect);
            }
            EffectsKt.LaunchedEffect(pageKey, (Function2) scrollEffect, composer, 0);
            Integer settledPage = pagerState.getSettledPage();
            Boolean scrolling = pagerState.isScrollInProgress();
            boolean pagerChangedAgain = composer.changed(pagerState);
            Object settleEffect = composer.rememberedValue();
            if (pagerChangedAgain || settleEffect == empty) {
                settleEffect = new ge(pagerState, onPageChanged, selectedPage, null, (byte) 17);
                composer.updateRememberedValue(settleEffect);
            }
            // Keyed on both the settled page and the scrolling flag, this ge task restarts every
            // time a scroll starts or ends and every time the settled page moves.
            EffectsKt.LaunchedEffect(settledPage, scrolling, (Function2) settleEffect, composer, 0);
            // Each term tests one callback slot in dirty3 for the "changed" code: onSwipeDown at
            // bits 16–18, onSwipeUp at 19–21 and onLongPress at 22–24. If any of the three lambdas
            // changed, pv4 is rebuilt with all three.
            int gesturesChanged = ((dirty3 & 0x380000) == 1048576 ? 1 : 0) | ((dirty3 & 0x70000) == 131072 ? 1 : 0)
                    | ((dirty3 & 0x1c00000) == 8388608 ? 1 : 0);
            Object gestureHandler = composer.rememberedValue();
            if (gesturesChanged != 0 || gestureHandler == empty) {
                gestureHandler = new pv4(onSwipeUp, onSwipeDown, onLongPress, (byte) 0);
                composer.updateRememberedValue(gestureHandler);
            }
            Function1 headerGestures = (Function1) gestureHandler;
            Modifier.Companion base = Modifier.Companion;
            Modifier headerGestureModifier = PlayerScreenSupport.gestures(base, headerGestures);
            Modifier rootModifier = PlayerScreenSupport.statusBarsPadding(ry5.c);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            py2.I(ai5.t, composer, columnPolicy);
            py2.I(ai5.s, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            py2.I(ai5.u, composer, columnKeyValue);
            py2.G(composer);
            py2.I(ai5.r, composer, columnModifier);
            // 0x3fe passes the title, artist and subtitle slots (bits 1–9) unchanged. The modifier
            // slot is left uncertain, so SongHeader compares the modifier itself.
            SongHeader(title, artist, subtitle,
                    sl3.Z(ry5.d(base, 1.0F), 24.0F, 16.0F, 24.0F, 0.0F).then(headerGestureModifier), composer,
                    dirty & 0x3fe);
            // The third argument is the negation of scrollLocked, read here, so flipping
            // scrollLocked recomposes this panel and passes the new value to the pager.
            PlayerPager.Pager(pagerState, ry5.d(new LayoutWeightElement(1.0F, true), 1.0F),
                    !(Boolean) scrollLocked.getValue(),
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1432547376, true,
                    new qv4(lyrics, items, coverColor, positionMs, durationMs, isPlaying, playbackMode, modeEnabled,
                    onCoverColor, onSeekFinished, onSeek, onPlayPause, onPrevious, onNext, onPlaybackModeClick,
                    onExtraClick, onQueueClick, onMoreClick, dense, height, width, onSwipeDown, onCoverSizeChanged,
                    onSwipeUp, cover, onCoverGesture, scrollLocked), composer, 54), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerInfoPanelRestart(title, artist, subtitle, lyrics, items, cover, coverColor, onClose, isFavorite,
                    isDownloaded, onFavoriteClick, positionMs, durationMs, isPlaying, playbackMode, modeEnabled,
                    onCoverColor, onSeekFinished, onSeek, onPlayPause, onPrevious, onNext, onPlaybackModeClick,
                    onExtraClick, onQueueClick, onMoreClick, dense, height, width, onSettingsClick, coverScale,
                    showCover, onPageChanged, onCoverSizeChanged, onCoverGesture, onSwipeDown, onSwipeUp, onLongPress,
                    changed));
        }
    }

    /**
     * Entry composable for the player. It resolves the view model and injected settings, collects
     * every flow it needs, and validates songInfo against the current song id. It then picks
     * lyrics, title, artist and a SongScanItem, may show the playback-source dialog, and wraps the
     * uv4 content lambda in ten provided composition-local values.
     */
    public static final void PlayerScreen(Modifier modifier, Function0 onBack, PlayerViewModel viewModel, Function0 onOpenSettings,
            Function0 onOpenEqualizer, Function1 onOpenArtist, Function2 onOpenAlbum, Function0 onOpenTimer, Function0 onOpenDownloads, Function0 onShare,
            Function0 onSearchLyrics, String initialLyrics, String initialSongId, Composer composer, int changed) {
        String fallbackLyrics = initialLyrics;
        composer.startRestartGroup(-300432943);
        // The viewModel slot is fixed at 0x80, the "same" code, so a different viewModel argument
        // alone never forces the body to run. The modifier's slot is taken from changed without
        // being compared.
        int dirty = changed | (composer.changedInstance(onBack) ? 32 : 16) | 0x80 | (composer.changedInstance(onOpenSettings) ? 2048 : 1024)
                | (composer.changedInstance(onOpenEqualizer) ? 16384 : 8192) | (composer.changedInstance(onOpenArtist) ? 131072 : 65536)
                | (composer.changedInstance(onOpenAlbum) ? 1048576 : 524288) | (composer.changedInstance(onOpenTimer) ? 8388608 : 4194304)
                | (composer.changedInstance(onOpenDownloads) ? 67108864 : 33554432) | (composer.changedInstance(onShare) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onSearchLyrics) ? 4 : 2) | (!composer.changed(initialLyrics) ? 16 : 32)
                | (composer.changed(initialSongId) ? 256 : 128);
        PlayerViewModel restartViewModel;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            // The defaults group resolves a missing viewModel. When bit 0 of changed is set and
            // the composer's defaults are still valid, the group is skipped and the passed
            // viewModel is kept. Otherwise one is obtained through Koin from the current
            // ViewModelStoreOwner's store.
            composer.startDefaults();
            PlayerViewModel activeViewModel;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                activeViewModel = viewModel;
            } else {
                ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner in composition, w60.m receives the message and the
                // method returns at once, before any state is collected.
                if (storeOwner == null) {
                    w60.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.viewmodel.CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(storeOwner);
                Scope koinScope = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
                activeViewModel = (PlayerViewModel) org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayerViewModel.class), storeOwner.getViewModelStore(), null, extras,
                        null, koinScope, null);
            }
            composer.endDefaults();
            Scope injectScope = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
            boolean settingsChanged = composer.changed(null) | composer.changed(injectScope);
            Object settingsRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SettingsStore settings = (SettingsStore) (settingsChanged || settingsRemembered == empty
                    ? ComposeInternals.inject(SettingsStore.class, injectScope, null, null, composer) : settingsRemembered);
            Lifecycle.Event resumeEvent = Lifecycle.Event.ON_RESUME;
            // PlayerActionHandler is rebuilt only when the view model instance changes. It is registered for
            // ON_RESUME.
            boolean resumeChanged = composer.changedInstance(activeViewModel);
            Object onResume = composer.rememberedValue();
            if (resumeChanged || onResume == empty) {
                onResume = new PlayerActionHandler(activeViewModel, (byte) 16);
                composer.updateRememberedValue(onResume);
            }
            LifecycleEffectKt.LifecycleEventEffect(resumeEvent, null, (Function0) onResume, composer, 6, 2);
            // The injected settings store's preferences (the cover-colour switch is read from them).
            Flow settingsData = settings.store.getData();
            // The initial value TRUE means cover-derived colouring is used until the preferences
            // flow first emits.
            State useCoverColor = SnapshotStateKt.collectAsState(new CoverColorSetting(settingsData, (byte) 6), Boolean.TRUE, EmptyCoroutineContext.INSTANCE, composer, 0, 2);
            StateFlow isPlayingFlow = activeViewModel.isPlayingFlow;
            StateFlow playbackEvents = activeViewModel.playbackStateFlow;
            // Each collectAsState starts from the StateFlow's current value and updates on later
            // emissions. The casts to MutableState depend on the concrete object collectAsState
            // returns.
            MutableState isPlaying = (MutableState) SnapshotStateKt.collectAsState(isPlayingFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            MutableState positionMs = (MutableState) SnapshotStateKt.collectAsState(activeViewModel.progressFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            MutableState durationMs = (MutableState) SnapshotStateKt.collectAsState(activeViewModel.durationMs, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            MutableState playbackMode = (MutableState) SnapshotStateKt.collectAsState(activeViewModel.repeatModeFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            MutableState shuffleEnabled = (MutableState) SnapshotStateKt.collectAsState(activeViewModel.shuffleFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            MutableState currentSong = (MutableState) SnapshotStateKt.collectAsState(activeViewModel.currentSongInfoFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            MutableState coverUrl = (MutableState) SnapshotStateKt.collectAsState(activeViewModel.coverUrlFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            State lyricsSourceName = SnapshotStateKt.collectAsState(activeViewModel.headerFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            State translationSourceName = SnapshotStateKt.collectAsState(activeViewModel.subtitleFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            State lyricsLoading = SnapshotStateKt.collectAsState(activeViewModel.isLoadingFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            MutableState queueVisible = (MutableState) SnapshotStateKt.collectAsState(activeViewModel.queueVisible, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            MutableState sleepTimer = (MutableState) SnapshotStateKt.collectAsState(activeViewModel.sleepTimer, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            MutableState latestEvent = (MutableState) SnapshotStateKt.collectAsState(playbackEvents, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            // Reading isPlaying's value here makes this whole scope recompose on every play or
            // pause change. rememberUpdatedState then exposes that latest value to the
            // long-running gate task without restarting it.
            Boolean playing = (Boolean) isPlaying.getValue();
            Object lastEventRemembered = composer.rememberedValue();
            if (lastEventRemembered == empty) {
                // lastEventTime starts at 0 and is shared by PlayEventGateTask and the yk reader.
                // Because the same state object is kept across recompositions, both always see one
                // value.
                lastEventRemembered = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(lastEventRemembered);
            }
            MutableLongState lastEventTime = (MutableLongState) lastEventRemembered;
            Object gateRemembered = composer.rememberedValue();
            if (gateRemembered == empty) {
                // One hb3 instance is remembered and shared by both launched effects below.
                // Recreating it would also rebuild both effect lambdas, since both test its
                // identity.
                gateRemembered = new hb3();
                composer.updateRememberedValue(gateRemembered);
            }
            hb3 eventGate = (hb3) gateRemembered;
            MutableState latestPlaying = (MutableState) SnapshotStateKt.rememberUpdatedState(playing, composer, 0);
            boolean eventsChanged = composer.changedInstance(playbackEvents) | composer.changedInstance(eventGate);
            Object eventsEffect = composer.rememberedValue();
            if (eventsChanged || eventsEffect == empty) {
                eventsEffect = new ks4(playbackEvents, eventGate, null, (byte) 7);
                composer.updateRememberedValue(eventsEffect);
            }
            // Keyed on the playbackEvents flow instance, so this ks4 task is cancelled and
            // relaunched only when the view model exposes a different flow object.
            EffectsKt.LaunchedEffect(playbackEvents, (Function2) eventsEffect, composer, 0);
            boolean gateChanged = composer.changedInstance(eventGate) | composer.changed(latestPlaying);
            Object gateEffect = composer.rememberedValue();
            if (gateChanged || gateEffect == empty) {
                gateEffect = new PlayEventGateTask(eventGate, lastEventTime, latestPlaying, null);
                composer.updateRememberedValue(gateEffect);
            }
            // Keyed on Unit, so the gate task is launched once when this scope enters composition
            // and is never relaunched while it stays. Later rebuilds of gateEffect are remembered
            // but not started. The task sees new isPlaying values through latestPlaying, which is
            // a stable state object.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) gateEffect, composer, 0);
            Object lastEventReader = composer.rememberedValue();
            if (lastEventReader == empty) {
                // Built once over lastEventTime and passed to uv4 as a Function0, so the content
                // lambda receives this reader object rather than a value copied at composition
                // time.
                lastEventReader = new yk(lastEventTime, (byte) 1);
                composer.updateRememberedValue(lastEventReader);
            }
            Function0 readLastEventTime = (Function0) lastEventReader;
            State lyricsText = SnapshotStateKt.collectAsState(activeViewModel.lyrics, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            Object coverColorRemembered = composer.rememberedValue();
            if (coverColorRemembered == empty) {
                long unspecified = fg0.d;
                // The cover colour starts at fg0.d. This remembered state is passed to uv4, and
                // the text colour below reads it only when useCoverColor is true.
                coverColorRemembered = SnapshotStateKt.mutableStateOf(PlayerScreenSupport.color(unspecified), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(coverColorRemembered);
            }
            MutableState coverColor = (MutableState) coverColorRemembered;
            MutableState bufferedPosition = (MutableState) SnapshotStateKt.collectAsState(activeViewModel.bufferedPositionFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            State songInfoState = SnapshotStateKt.collectAsState(activeViewModel.songInfoFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            State currentSongId = SnapshotStateKt.collectAsState(activeViewModel.currentSongFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            SongInfo songInfo = (SongInfo) songInfoState.getValue();
            // songInfo is dropped unless Intrinsics.areEqual matches its songId to the current song id. The
            // title, artist and lyrics below then fall back to "" or null instead of showing data
            // from another song.
            if (songInfo == null || !Intrinsics.areEqual(songInfo.getId(), (String) currentSongId.getValue())) {
                songInfo = null;
            }
            // The lyrics are chosen in three cases. If songInfo is valid and the view model
            // reports a lyrics failure, the view model's lyrics text is used with no fallback. If
            // songInfo is valid otherwise, that text is used, or initialLyrics when the text is
            // null and initialSongId equals the song's id. Without a valid songInfo the lyrics are
            // null. For example, null text with initialSongId "a" and song id "a" gives
            // initialLyrics, while song id "b" gives null.
            String lyrics;
            if (songInfo != null && activeViewModel.lyricsFailedFlow.getValue()) {
                lyrics = (String) lyricsText.getValue();
            } else if (songInfo != null) {
                lyrics = (String) lyricsText.getValue();
                if (lyrics == null) {
                    if (initialLyrics != null && Intrinsics.areEqual(initialSongId, songInfo.getId())) {
                        lyrics = fallbackLyrics;
                    } else {
                        lyrics = null;
                    }
                }
            } else {
                lyrics = null;
            }
            // Maps song ids to SongScanItem entries. The current id is looked up in it first,
            // before the online cache and the scan-state list.
            State scanItems = SnapshotStateKt.collectAsState(PlayerSongIndex.getSongsById(), EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            MutableState actualSource = (MutableState) SnapshotStateKt.collectAsState(activeViewModel.actualPlaybackSource, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            Function1 openSong = (Function1) composer.consume(PlayerLocals.LocalSongAction);
            // TaskDispatcher2 captures both the id state and openSong, so it is rebuilt when
            // either changes identity.
            boolean openChanged = composer.changed(currentSongId) | composer.changed(openSong);
            Object openCurrent = composer.rememberedValue();
            if (openChanged || openCurrent == empty) {
                openCurrent = new TaskDispatcher2(openSong, currentSongId, (byte) 18);
                composer.updateRememberedValue(openCurrent);
            }
            Function0 openCurrentSong = (Function0) openCurrent;
            Object sourceDialogRemembered = composer.rememberedValue();
            if (sourceDialogRemembered == empty) {
                sourceDialogRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(sourceDialogRemembered);
            }
            MutableState sourceDialogVisible = (MutableState) sourceDialogRemembered;
            // The dialog appears only while sourceDialogVisible is true. The two branches open
            // replace groups with different keys, so closing the dialog discards the slots
            // remembered inside it and the next opening starts fresh.
            if ((Boolean) sourceDialogVisible.getValue()) {
                composer.startReplaceGroup(518298950);
                String source = (String) actualSource.getValue();
                // When the view model has no actual source yet, a fixed text is passed as the
                // dialog's message in its place.
                String sourceText = source == null ? "\u5c1a\u672a\u53d6\u5f97\u5b9e\u9645\u64ad\u653e\u6765\u6e90" : source;
                Object dismissRemembered = composer.rememberedValue();
                if (dismissRemembered == empty) {
                    dismissRemembered = new DialogStateWriter(sourceDialogVisible, (byte) 27);
                    composer.updateRememberedValue(dismissRemembered);
                }
                Function0 onDismissDialog = (Function0) dismissRemembered;
                boolean retryChanged = composer.changedInstance(activeViewModel);
                Object retrySource = composer.rememberedValue();
                if (retryChanged || retrySource == empty) {
                    // Rebuilt only when the view model instance changes. It also captures
                    // sourceDialogVisible, the same state the dismiss action writes.
                    retrySource = new ClearQueueAction(activeViewModel, sourceDialogVisible, (byte) 0);
                    composer.updateRememberedValue(retrySource);
                }
                PlayerDialogs.ConfirmDialog(onDismissDialog, "\u64ad\u653e\u6765\u6e90", sourceText,
                        "\u91cd\u8bd5\u539f\u6765\u6e90", (Function0) retrySource, false, "\u5173\u95ed", false,
                        (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1146618998, true, new ContentRenderer(openSong, openCurrentSong, sourceDialogVisible), composer, 54), composer,
                        102239286, 160);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(518801553);
                composer.endReplaceGroup();
            }
            SongScanItem scanItem = (SongScanItem) ((Map) scanItems.getValue()).get((String) currentSongId.getValue());
            // The first commit reads the online items here (ItemStore's); PlayerSongIndex holds the library's only: an
            // online song in the queue is looked up among the queued online songs too (its artist line).
            if (scanItem == null && currentSongId.getValue() != null) {
                scanItem = OnlineSongCache.getCached((String) currentSongId.getValue());
            }
            // Last fallback: a linear scan of the scan state's items for the first entry whose id
            // equals the current id. The loop leaves scanItem null when nothing matches.
            // LocalScanState is consumed only inside this keyed group, so the other branch opens a
            // different key.
            if (scanItem == null) {
                composer.startReplaceGroup(-953092872);
                Iterator iterator = ((PlaybackState2) composer.consume(FavoriteKey.LocalScanState)).items.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!Intrinsics.areEqual(((SongScanItem) candidate).id, (String) currentSongId.getValue())) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    scanItem = (SongScanItem) candidate;
                    break;
                }
            } else {
                composer.startReplaceGroup(-953094918);
            }
            composer.endReplaceGroup();
            // The title is the trimmed raw title. A missing songInfo, a null title, or a title
            // that is empty after trimming all give "". For example, "  Song " becomes "Song",
            // while "   " becomes "".
            String title;
            if (songInfo != null) {
                String rawTitle = songInfo.getTitle();
                if (rawTitle != null) {
                    title = StringsKt.trim(rawTitle).toString();
                    if (title != null) {
                        if (title.length() <= 0) {
                            title = null;
                        }
                        if (title == null) {
                            title = "";
                        }
                    } else {
                        title = "";
                    }
                } else {
                    title = "";
                }
            } else {
                title = "";
            }
            String artist;
            // A null songInfo or null artist gives "". Unlike the title, the artist is not
            // trimmed.
            if (songInfo == null || (artist = songInfo.getArtist()) == null) {
                artist = "";
            }
            if (songInfo != null) {
                title.length();
            }
            // All of these start empty (offset 0, flags false, contents null) and live for as long
            // as this scope stays in composition. They are handed to uv4 as state objects so the
            // content lambda can read and write them.
            Object offsetRemembered = composer.rememberedValue();
            if (offsetRemembered == empty) {
                offsetRemembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(offsetRemembered);
            }
            MutableFloatState dragOffset = (MutableFloatState) offsetRemembered;
            Object moreMenuRemembered = composer.rememberedValue();
            if (moreMenuRemembered == empty) {
                moreMenuRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(moreMenuRemembered);
            }
            MutableState moreMenuVisible = (MutableState) moreMenuRemembered;
            Object queueSheetRemembered = composer.rememberedValue();
            if (queueSheetRemembered == empty) {
                queueSheetRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(queueSheetRemembered);
            }
            MutableState queueSheetVisible = (MutableState) queueSheetRemembered;
            Object sheetContentRemembered = composer.rememberedValue();
            if (sheetContentRemembered == empty) {
                sheetContentRemembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(sheetContentRemembered);
            }
            MutableState sheetContent = (MutableState) sheetContentRemembered;
            Object infoDialogRemembered = composer.rememberedValue();
            if (infoDialogRemembered == empty) {
                infoDialogRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(infoDialogRemembered);
            }
            MutableState infoDialogVisible = (MutableState) infoDialogRemembered;
            Object pendingTargetRemembered = composer.rememberedValue();
            if (pendingTargetRemembered == empty) {
                pendingTargetRemembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingTargetRemembered);
            }
            MutableState pendingTarget = (MutableState) pendingTargetRemembered;
            Object scopeRemembered = composer.rememberedValue();
            if (scopeRemembered == empty) {
                // This coroutine scope is created from the composition and remembered, so
                // coroutines launched in it from callbacks belong to this composition and not to
                // any single effect.
                scopeRemembered = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeRemembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeRemembered;
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            Object easingRemembered = composer.rememberedValue();
            if (easingRemembered == empty) {
                // Control points (0, 0) and (0.58, 1) give the standard ease-out curve. It is
                // remembered so the same easing instance is passed to uv4 on every pass.
                easingRemembered = new CubicBezierEasing(0.0F, 0.0F, 0.58F, 1.0F);
                composer.updateRememberedValue(easingRemembered);
            }
            CubicBezierEasing easing = (CubicBezierEasing) easingRemembered;
            ProvidableCompositionLocal modeLocal = PlayModeControls.playModeLocal;
            boolean modeChanged = composer.changedInstance(activeViewModel);
            Object selectMode = composer.rememberedValue();
            if (modeChanged || selectMode == empty) {
                // A function reference bound to this view model's selectPlaybackMode. It is
                // rebuilt, and so re-provided through playModeLocal, only when the view model
                // instance changes.
                selectMode = new ViewModelActionFunction(1, activeViewModel, PlayerViewModel.class, "selectPlaybackMode",
                        "selectPlaybackMode(Lunnamed/PlayMode;)V", 0, (byte) 6);
                composer.updateRememberedValue(selectMode);
            }
            ProvidedValue modeValue = modeLocal.provides((FunctionReferenceImpl) selectMode);
            ProvidableCompositionLocal coverFailedLocal = PlayerLocals.LocalCoverLoadFailed;
            boolean coverChanged = composer.changedInstance(activeViewModel);
            Object coverFailed = composer.rememberedValue();
            if (coverChanged || coverFailed == empty) {
                // Bound like the play-mode reference and provided through LocalCoverLoadFailed.
                // Readers below therefore call onCoverLoadFailed on whichever view model instance
                // was current when it was built.
                coverFailed = new ViewModelActionFunction(1, activeViewModel, PlayerViewModel.class, "onCoverLoadFailed",
                        "onCoverLoadFailed(Ljava/lang/String;)V", 0, (byte) 7);
                composer.updateRememberedValue(coverFailed);
            }
            ProvidedValue coverFailedValue = coverFailedLocal.provides((FunctionReferenceImpl) coverFailed);
            Object showSourceRemembered = composer.rememberedValue();
            if (showSourceRemembered == empty) {
                // Built once over sourceDialogVisible. Because it holds the state object, it needs
                // no rebuild when the dialog opens or closes.
                showSourceRemembered = new DialogStateWriter(sourceDialogVisible, (byte) 24);
                composer.updateRememberedValue(showSourceRemembered);
            }
            Function0 showSourceDialog = (Function0) showSourceRemembered;
            // Tapping the subtitle in SongHeader reaches this callback, which DialogStateWriter ties to
            // sourceDialogVisible.
            ProvidedValue showSourceValue = PlayerUiKt.ContentColorLocal.provides(showSourceDialog);
            ProvidableCompositionLocal textColorLocal = TrackText.LocalTextColor;
            long textColor;
            // Reading useCoverColor's value here makes this scope recompose when the setting
            // changes. When it is on, the colour comes from the coverColor state; otherwise fg0.d
            // is used.
            if ((Boolean) useCoverColor.getValue()) {
                textColor = PlayerScreenSupport.colorValue(coverColor.getValue());
            } else {
                textColor = fg0.d;
            }
            ProvidedValue textColorValue = textColorLocal.provides(PlayerScreenSupport.color(textColor));
            ProvidedValue lyricsValue = LyricsLocals.LocalLyrics.provides(lyrics);
            ProvidedValue songValue = PlayerUiKt.CurrentSongLocal.provides(scanItem);
            ProvidableCompositionLocal retryLocal = LyricsLocals.LocalRetryLyrics;
            PlayerViewModel retryTarget;
            FunctionReferenceImpl retryLyrics;
            // A retry reference is provided only when songInfo is valid and lyrics loading failed;
            // in every other case LocalRetryLyrics receives null. Both branches set retryTarget to
            // activeViewModel, and that value becomes the view model captured by the restart
            // block.
            if (songInfo != null && activeViewModel.lyricsFailedFlow.getValue()) {
                composer.startReplaceGroup(521213787);
                boolean retryChanged = composer.changedInstance(activeViewModel);
                Object retryRemembered = composer.rememberedValue();
                if (!retryChanged && retryRemembered != empty) {
                    retryTarget = activeViewModel;
                } else {
                    retryRemembered = new ViewModelAction2(0, retryTarget = activeViewModel, PlayerViewModel.class, "retryLyrics",
                            "retryLyrics()V", 0, (byte) 21);
                    composer.updateRememberedValue(retryRemembered);
                }
                retryLyrics = (FunctionReferenceImpl) retryRemembered;
                composer.endReplaceGroup();
            } else {
                retryTarget = activeViewModel;
                composer.startReplaceGroup(521241004);
                composer.endReplaceGroup();
                retryLyrics = null;
            }
            // All ten values are provided in one CompositionLocalProvider call, so everything
            // inside uv4 sees them together. Their order in the array carries no meaning.
            ProvidedValue[] provided = new ProvidedValue[10];
            provided[0] = modeValue;
            provided[1] = coverFailedValue;
            provided[2] = showSourceValue;
            provided[3] = textColorValue;
            provided[4] = lyricsValue;
            provided[5] = songValue;
            provided[6] = retryLocal.provides(retryLyrics);
            ProvidableCompositionLocal loadingLocal = LyricsLocals.LocalLyricsLoading;
            Boolean loading = (Boolean) lyricsLoading.getValue();
            provided[7] = loadingLocal.provides(loading);
            provided[8] = LyricsLocals.LocalLyricsSource.provides((String) lyricsSourceName.getValue());
            provided[9] = LyricsLocals.LocalTranslationSource.provides((String) translationSourceName.getValue());
            // PlayerScreen itself never reads the values of positionMs, durationMs,
            // bufferedPosition, coverUrl and the other states passed here. Their changes therefore
            // invalidate only the scopes inside the content that do read them, not this one.
            CompositionLocalKt.CompositionLocalProvider(provided,
                    (Function2) (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(688301713, true,
                    new uv4(modifier, density, onBack, onOpenArtist, onOpenAlbum, coroutineScope, dragOffset,
                    pendingTarget, queueSheetVisible, sheetContent, infoDialogVisible, moreMenuVisible, easing, lyrics,
                    onSearchLyrics, title, artist, readLastEventTime, restartViewModel = retryTarget, onOpenSettings,
                    onOpenEqualizer, onOpenTimer, onOpenDownloads, onShare, currentSong, coverColor, actualSource,
                    coverUrl, latestEvent, queueVisible, sleepTimer, positionMs, durationMs, isPlaying, playbackMode,
                    shuffleEnabled, bufferedPosition, openSong, openCurrentSong), composer, 54), composer, 48);
        } else {
            // On the skip path the passed viewModel is kept for the restart block, because no
            // defaults were resolved.
            composer.skipToGroupEnd();
            restartViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerScreenRestart(modifier, onBack, restartViewModel, onOpenSettings, onOpenEqualizer, onOpenArtist,
                    onOpenAlbum, onOpenTimer, onOpenDownloads, onShare, onSearchLyrics, initialLyrics, initialSongId,
                    changed));
        }
    }

    /**
     * Draws the landscape bottom bar. A full-width column has a two-colour vertical gradient
     * background and navigation-bar padding. It holds PlayerProgress, a 2-unit spacer, and then a
     * row with the play-mode toggle, the playback buttons and the queue and more buttons.
     */
    public static final void PlayerBottomBar(long positionMs, long durationMs, boolean isPlaying, int playbackMode,
            boolean modeEnabled, Function0 onSeekFinished, Function1 onSeek, Function0 onPlayPause, Function0 onPrevious, Function0 onNext,
            Function0 onPlaybackModeClick, Function0 onExtraClick, Function0 onQueueClick, Function0 onMoreClick, float height, float width,
            Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-310567609);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positionMs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(durationMs) ? 32 : 16;
        }
        // These locals hold the ordinary slot codes (256, 1024, 8192, 65536). They are used as the
        // "changed" or "same" values for the later parameters in the second mask.
        int queueChangedBit = 256;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isPlaying) ? 256 : 128;
        }
        int moreSameBit = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(playbackMode) ? 2048 : 1024;
        }
        int heightSameBit = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modeEnabled) ? 16384 : 8192;
        }
        int widthSameBit = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onSeekFinished) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onSeek) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onPlayPause) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onPrevious) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onNext) ? 536870912 : 268435456;
        }
        int dirty1Start;
        if ((changed1 & 6) == 0) {
            dirty1Start = changed1 | (composer.changedInstance(onPlaybackModeClick) ? 4 : 2);
        } else {
            dirty1Start = changed1;
        }
        if ((changed1 & 0x180) == 0) {
            // Written with a negated test, but the codes are the same as elsewhere: 256 when
            // onQueueClick changed and 128 when it did not.
            dirty1Start |= !composer.changedInstance(onQueueClick) ? 128 : queueChangedBit;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Start |= composer.changedInstance(onMoreClick) ? 2048 : moreSameBit;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Start |= composer.changed(height) ? 16384 : heightSameBit;
        }
        int dirty1 = (changed1 & 0x30000) == 0 ? dirty1Start | (composer.changed(width) ? 131072 : widthSameBit) : dirty1Start;
        // The second mask 0x12483 leaves out the second slot of changed1, so that argument takes
        // no part in the skip decision.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12483) != 74882, dirty & 1)) {
            // The text colour comes from TrackText.LocalTextColor. PlayerScreen provides it from
            // the cover colour or from fg0.d, and both action icons are drawn with fg0.b of it and
            // 0.8.
            long contentColor = PlayerScreenSupport.colorValue(composer.consume(TrackText.LocalTextColor));
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = ry5.d(base, 1.0F);
            // The two colours are built from fixed ARGB values and placed in a list for the
            // vertical gradient drawn behind the whole bar.
            Object[] gradientColors = new Object[2];
            long gradientTop = ColorKt.Color(329485);
            gradientColors[0] = PlayerScreenSupport.color(gradientTop);
            long gradientBottom = ColorKt.Color(2349139725L);
            gradientColors[1] = PlayerScreenSupport.color(gradientBottom);
            Modifier barModifier = PlayerScreenSupport.navigationBarsPadding(
                    sl3.Z(PlayerScreenSupport.background(fullWidth, PlayerScreenSupport.verticalGradient(CollectionsKt.listOf(gradientColors))), 24.0F, 6.0F, 24.0F, 8.0F));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, barModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 setMeasurePolicy = ai5.t;
            py2.I(setMeasurePolicy, composer, columnPolicy);
            pj0 setLocalMap = ai5.s;
            py2.I(setLocalMap, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            pj0 setCompositeKey = ai5.u;
            py2.I(setCompositeKey, composer, columnKeyValue);
            py2.G(composer);
            pj0 setModifier = ai5.r;
            py2.I(setModifier, composer, columnModifier);
            int dirtyShift9 = dirty >> 9;
            // Passing null with defaults 32 (bit 0x20) makes PlayerProgress substitute its own
            // remembered gj4 for onSeekPreview. For example, durationMs moves from dirty bits 4–6
            // straight through under & 0x7e, and width moves from dirty1 bits 16–18 to 13–15 by >>
            // 3.
            PlayerProgress(positionMs, durationMs, onSeekFinished, onSeek, width, null, composer,
                    dirtyShift9 & 0x380 | dirty & 0x7e | dirtyShift9 & 0x1c00 | dirty1 >> 3 & 0xe000, 32);
            SpacerKt.Spacer(ry5.f(base, 2.0F), composer, 0);
            Modifier rowWidth = ry5.d(base, 1.0F);
            BiasAlignment.Vertical centerVertically = db2.v;
            // The full-width row uses arrangement zm.g with its children centred vertically. Its
            // three children are the mode row, the playback buttons and the action row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(zm.g, centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, rowPolicy);
            py2.I(setLocalMap, composer, rowLocals);
            ai4.t(rowKey, composer, setCompositeKey, composer);
            py2.I(setModifier, composer, rowModifier);
            MeasurePolicy modeRowPolicy = RowKt.rowMeasurePolicy(PlayerScreenSupport.centeredSpacing(4.0F), centerVertically, composer, 54);
            int modeRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap modeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modeRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, modeRowPolicy);
            py2.I(setLocalMap, composer, modeRowLocals);
            ai4.t(modeRowKey, composer, setCompositeKey, composer);
            py2.I(setModifier, composer, modeRowModifier);
            // playbackMode and modeEnabled come from dirty bits 10–15 moved down by 9.
            // onPlaybackModeClick comes from dirty1 bits 1–3 moved up by 6 to bits 7–9.
            PlayModeControls.playModeToggle(playbackMode, modeEnabled, onPlaybackModeClick, composer,
                    dirtyShift9 & 0x7e | dirty1 << 6 & 0x380);
            composer.endNode();
            // The size is 5% of height clamped to [20, 44]. Height 600 gives 30, height 300 gives
            // 15 raised to 20, and height 1000 gives 50 capped at 44. For the flags, isPlaying
            // moves from dirty bits 7–9 by >> 6, and onNext from bits 28–30 by >> 18.
            PlaylistControls.PlaybackButtons(isPlaying, onPrevious, onPlayPause, onNext, null, true,
                    RangesKt.coerceIn(0.05F * height, 20.0F, 44.0F), composer,
                    dirty >> 6 & 0xe | 0x30000 | dirty >> 21 & 0x70 | dirty >> 15 & 0x380 | dirty >> 18 & 0x1c00);
            MeasurePolicy actionRowPolicy = RowKt.rowMeasurePolicy(PlayerScreenSupport.centeredSpacing(4.0F), centerVertically, composer, 54);
            int actionRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, actionRowPolicy);
            py2.I(setLocalMap, composer, actionRowLocals);
            ai4.t(actionRowKey, composer, setCompositeKey, composer);
            py2.I(setModifier, composer, actionRowModifier);
            // Each button's click callback slot is moved into the first slot of ry2.b:
            // onQueueClick from dirty1 bits 7–9 (>> 6) and onMoreClick from bits 10–12 (>> 9).
            ry2.b(onQueueClick, PlayerIcons.getQueue(), "\u64ad\u653e\u961f\u5217", null, null, false,
                    fg0.b(contentColor, 0.8F), null, composer, dirty1 >> 6 & 0xe | 0x180, 184);
            ry2.b(onMoreClick, PlayerIcons.getMore(), "\u66f4\u591a", null, null, false,
                    fg0.b(contentColor, 0.8F), null, composer, dirty1 >> 9 & 0xe | 0x180, 184);
            // These three calls close the action row, the full-width row and the outer column, in
            // the reverse of the order they were opened. The mode row was already closed right
            // after the toggle.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerBottomBarRestart(positionMs, durationMs, isPlaying, playbackMode, modeEnabled, onSeekFinished, onSeek,
                    onPlayPause, onPrevious, onNext, onPlaybackModeClick, onExtraClick, onQueueClick, onMoreClick, height,
                    width, changed, changed1));
        }
    }

    /**
     * Forwards to PlayerLocals.LyricsView once an omitted modifier has been filled in. Bit 2 of
     * defaults marks the modifier as omitted.
     */
    public static final void LyricsPane(String lyrics, Modifier modifier, float width, float height, boolean dense,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2058565648);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lyrics) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With the modifier omitted, its slot is set to 0x30 ("static") so it never triggers a
        // re-run. Modifier.Companion is then used in its place.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(width) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(height) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(dense) ? 16384 : 8192;
        }
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            usedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            // dirty & 0xfffe passes all five argument slots to LyricsView with the force bit
            // cleared.
            PlayerLocals.LyricsView(lyrics, usedModifier, width, height, dense, composer, dirty & 0xfffe);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // usedModifier is Modifier.Companion on the execute path when the default applied, and
            // the passed modifier on the skip path. The original defaults bits go with it, so a
            // restart applies the same default rule again.
            scope.updateScope(new StringComposable(lyrics, usedModifier, width, height, dense, changed, defaults));
        }
    }

    /**
     * Lays out a row with a weighted text column and, when CurrentSongLocal holds an item, a scan
     * indicator and badge after it. The column shows the title always, the artist only when
     * non-empty and tappable through ArtistClickAction, and the subtitle only when non-empty and
     * tappable through ChainedTransform over the Function0 provided by ContentColorLocal.
     */
    public static final void SongHeader(String title, String artist, String subtitle, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-31879092);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(artist) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // All four locals are consumed before any node is emitted. The Function0 and Function1
            // casts depend on what the providers above actually supply.
            long contentColor = PlayerScreenSupport.colorValue(composer.consume(TrackText.LocalTextColor));
            Function0 onSubtitleClick = (Function0) composer.consume(PlayerUiKt.ContentColorLocal);
            Function1 onSongItemClick = (Function1) composer.consume(PlayerLocals.LocalSongItemClick);
            ProvidableCompositionLocal songLocal = PlayerUiKt.CurrentSongLocal;
            SongScanItem song = (SongScanItem) composer.consume(songLocal);
            BiasAlignment.Vertical centerVertically = db2.v;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(zm.a, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 setMeasurePolicy = ai5.t;
            py2.I(setMeasurePolicy, composer, rowPolicy);
            pj0 setLocalMap = ai5.s;
            py2.I(setLocalMap, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            pj0 setCompositeKey = ai5.u;
            py2.I(setCompositeKey, composer, rowKeyValue);
            py2.G(composer);
            pj0 setModifier = ai5.r;
            py2.I(setModifier, composer, rowModifier);
            LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, true);
            BiasAlignment.Horizontal startAligned = db2.x;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, startAligned, composer, 48);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, textWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, columnPolicy);
            py2.I(setLocalMap, composer, columnLocals);
            ai4.t(columnKey, composer, setCompositeKey, composer);
            py2.I(setModifier, composer, columnModifier);
            long titleColor = fg0.b(contentColor, 0.95F);
            ProvidableCompositionLocal typographyLocal = MiuixLocals.textStyles;
            TextStyle titleStyle = (TextStyle) ((TextStyles) composer.consume(typographyLocal)).title3State.getValue();
            // The title's colour is fg0.b of contentColor with 0.95, and it uses a semi-bold
            // weight and the theme's title3 style. dirty & 0xe passes the title's change slot as
            // the text's first slot.
            hf3.a(title, null, titleColor, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), TextUnitKt.pack(4294967296L, 0.2F), null, TextUnitKt.getSp(26), 2, false, 1, 0,
                    titleStyle, false, null, false, null, composer, dirty & 0xe | 0xc30000, 3126, 4117338);
            int artistLength = artist.length();
            Object empty = Composer.Companion.getEmpty();
            Modifier.Companion base = Modifier.Companion;
            // An empty artist opens an empty group with a different key instead of the text.
            // Remembered values from the artist branch are therefore dropped while the artist is
            // empty, and rebuilt when it returns.
            if (artistLength > 0) {
                composer.startReplaceGroup(1907592316);
                long artistColor = fg0.b(contentColor, 0.6F);
                TextStyle artistStyle = ((TextStyles) composer.consume(typographyLocal)).getBody2();
                long artistSize = TextUnitKt.getSp(18);
                Modifier clipped = ClipKt.clip(base, PlayerScreenSupport.rounded(6.0F));
                // The boolean passed to sk2.A is true only when both the click callback and the
                // current song are present. ArtistClickAction is still built and remembered in
                // every case, and rebuilt when either of them changes.
                boolean clickable = onSongItemClick != null && song != null;
                boolean clickChanged = composer.changedInstance(song) | composer.changed(onSongItemClick);
                Object onArtistClick = composer.rememberedValue();
                if (clickChanged || onArtistClick == empty) {
                    onArtistClick = new ArtistClickAction(song, onSongItemClick);
                    composer.updateRememberedValue(onArtistClick);
                }
                hf3.a(artist,
                        sl3.a0(sk2.A(clipped, clickable, null, null, null, (Function0) onArtistClick, 14), 0.0F, 2.0F, 0.0F,
                        6.0F, 5), artistColor, 0L, null, 0L, null, artistSize, 2, false, 1, 0, artistStyle, false, null,
                        false, null, composer, dirty >> 3 & 0xe, 3126, 4117496);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1908190492);
                composer.endReplaceGroup();
            }
            if (subtitle.length() > 0) {
                composer.startReplaceGroup(1908326303);
                long subtitleColor = fg0.b(contentColor, 0.45F);
                TextStyle subtitleStyle = ((TextStyles) composer.consume(typographyLocal)).getBody2();
                long subtitleSize = TextUnitKt.getSp(16);
                Modifier padded = sl3.a0(base, 0.0F, 1.0F, 0.0F, 0.0F, 13);
                boolean subtitleChanged = composer.changed(onSubtitleClick);
                Object onClick = composer.rememberedValue();
                if (subtitleChanged || onClick == empty) {
                    // Rebuilt whenever the Function0 consumed from ContentColorLocal changes. It
                    // is then passed to sk2.A together with false.
                    onClick = new ChainedTransform(onSubtitleClick, (byte) 15);
                    composer.updateRememberedValue(onClick);
                }
                hf3.a(subtitle, sk2.A(padded, false, null, null, null, (Function0) onClick, 15), subtitleColor, 0L, null, 0L,
                        null, subtitleSize, 2, false, 1, 0, subtitleStyle, false, null, false, null, composer,
                        dirty >> 6 & 0xe, 3126, 4117496);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1908737084);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // CurrentSongLocal is read a second time after the text column closes, and the
            // indicator and badge are drawn in the row beside that column. A null item takes the
            // empty branch with its own group key.
            SongScanItem currentSong = (SongScanItem) composer.consume(songLocal);
            if (currentSong == null) {
                composer.startReplaceGroup(963849891);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(963849892);
                FavoriteKey.ScanIndicator(currentSong, contentColor, fg0.b(contentColor, 0.6F), composer, 0, 0);
                SongScanViews.ScanBadge(currentSong, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SongHeaderRestart(title, artist, subtitle, modifier, changed, (byte) 2));
        }
    }

    /**
     * Forwards to PlayerSeekBar.SeekBar, adding only a size picked from width. When bit 0x20 of
     * defaults marks onSeekPreview as omitted, it substitutes a remembered gj4.
     */
    public static final void PlayerProgress(long positionMs, long durationMs, Function0 onSeekFinished, Function1 onSeek, float width,
            Function1 onSeekPreview, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-130827931);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positionMs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(durationMs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSeekFinished) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSeek) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(width) ? 16384 : 8192;
        }
        int previewDefault = defaults & 0x20;
        Function1 preview;
        if (previewDefault != 0) {
            // An omitted preview gets the "static" code 0x30000, so only the other five slots can
            // cause a re-run.
            dirty |= 0x30000;
            preview = onSeekPreview;
        } else if ((0x30000 & changed) == 0) {
            preview = onSeekPreview;
            dirty |= composer.changedInstance(onSeekPreview) ? 131072 : 65536;
        } else {
            preview = onSeekPreview;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The fallback gj4 is remembered once and reused on every later pass. The value passed
            // in is ignored whenever the default bit is set, even if it is non-null.
            if (previewDefault != 0) {
                Object defaultPreview = composer.rememberedValue();
                if (defaultPreview == Composer.Companion.getEmpty()) {
                    defaultPreview = new gj4((byte) 20);
                    composer.updateRememberedValue(defaultPreview);
                }
                preview = (Function1) defaultPreview;
            }
            // The size is 18 when gd1.a(width, 520.0F) is at most zero and 20 otherwise. dirty &
            // 0x1ffe passes the first four slots, and << 3 moves the preview's slot from bits
            // 16–18 to SeekBar's seventh slot at bits 19–21.
            PlayerSeekBar.SeekBar(positionMs, durationMs, onSeekFinished, onSeek, null, gd1.a(width, 520.0F) <= 0 ? 18.0F : 20.0F,
                    preview, composer, dirty & 0x1ffe | dirty << 3 & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerProgressRestart(positionMs, durationMs, onSeekFinished, onSeek, width, preview, changed, defaults));
        }
    }

    /**
     * Shows the play queue in a titled sheet. It finds the index of the current song in the queue
     * and keeps a follow-current flag tied to list scrolling. It derives whether a jump-to-current
     * control should show, and opens a confirmation dialog before the queue is cleared.
     */
    public static final void PlaybackQueueSheet(Function0 onDismiss, Modifier modifier, PlayerViewModel viewModel, Composer composer,
            int changed) {
        composer.startRestartGroup(984836770);
        // 0xb0 marks the modifier slot "static" and the viewModel slot "same", so only onDismiss,
        // taken from the caller's flags, can take part in the skip decision.
        int dirty = changed | 0xb0;
        Modifier usedModifier;
        PlayerViewModel usedViewModel;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedModifier = modifier;
                usedViewModel = viewModel;
            } else {
                ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable);
                if (storeOwner == null) {
                    w60.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.viewmodel.CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(storeOwner);
                Scope koinScope = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
                usedViewModel = (PlayerViewModel) org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayerViewModel.class), storeOwner.getViewModelStore(), null, extras,
                        null, koinScope, null);
                usedModifier = Modifier.Companion;
            }
            composer.endDefaults();
            MutableState queue = (MutableState) SnapshotStateKt.collectAsState(usedViewModel.queueFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            State currentSongId = SnapshotStateKt.collectAsState(usedViewModel.currentSongFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            MutableState isPlaying = (MutableState) SnapshotStateKt.collectAsState(usedViewModel.isPlayingFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            // A linear search through the queue by song id. It stops at the first match, and the
            // counter then holds that entry's index. If the list runs out first, the index becomes
            // -1. For example, ids [a, b, c] with current id b give 1, while a missing or null
            // current id gives -1.
            Iterator iterator = ((List) queue.getValue()).iterator();
            int currentIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    currentIndex = -1;
                    break;
                }
                if (Intrinsics.areEqual(((com.alvetra.player.core.data.db.SongEntity) iterator.next()).getId(), (String) currentSongId.getValue())) {
                    break;
                }
                currentIndex++;
            }
            Object clearDialogRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (clearDialogRemembered == empty) {
                clearDialogRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(clearDialogRemembered);
            }
            MutableState clearDialogVisible = (MutableState) clearDialogRemembered;
            top.yukonga.miuix.kmp.theme.Colors feedback = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Object scopeRemembered = composer.rememberedValue();
            if (scopeRemembered == empty) {
                scopeRemembered = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeRemembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeRemembered;
            Object followRemembered = composer.rememberedValue();
            if (followRemembered == empty) {
                // followCurrent starts true. Both the bm scroll task and the derived jump state
                // capture this same state object.
                followRemembered = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(followRemembered);
            }
            MutableState followCurrent = (MutableState) followRemembered;
            Boolean scrolling = listState.isScrollInProgress();
            boolean listChanged = composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (listChanged || scrollEffect == empty) {
                scrollEffect = new bm(listState, followCurrent, null, (byte) 1);
                composer.updateRememberedValue(scrollEffect);
            }
            // Keyed on isScrollInProgress, so the bm task is relaunched each time a scroll starts
            // and each time it stops.
            EffectsKt.LaunchedEffect(scrolling, (Function2) scrollEffect, composer, 0);
            boolean indexChanged = composer.changed(currentIndex);
            Object jumpRemembered = composer.rememberedValue();
            if (indexChanged || jumpRemembered == empty) {
                // bc0 captures currentIndex by value, so the derived state must be rebuilt
                // whenever the index changes. Otherwise it would keep deciding with the old index.
                jumpRemembered = DerivedStates.of(new bc0(currentIndex, listState, followCurrent));
                composer.updateRememberedValue(jumpRemembered);
            }
            State showJumpToCurrent = (State) jumpRemembered;
            if ((Boolean) clearDialogVisible.getValue()) {
                composer.startReplaceGroup(351949406);
                // canClear is false for an empty queue and is passed to ConfirmDialog with the
                // confirm action. It is recomputed on every pass while the dialog is shown.
                boolean canClear = !((List) queue.getValue()).isEmpty();
                Object dismissRemembered = composer.rememberedValue();
                if (dismissRemembered == empty) {
                    dismissRemembered = new DialogStateWriter(clearDialogVisible, (byte) 25);
                    composer.updateRememberedValue(dismissRemembered);
                }
                Function0 onDismissDialog = (Function0) dismissRemembered;
                boolean confirmChanged = composer.changedInstance(usedViewModel);
                Object confirmClear = composer.rememberedValue();
                if (confirmChanged || confirmClear == empty) {
                    confirmClear = new ClearQueueAction(usedViewModel, clearDialogVisible, (byte) 1);
                    composer.updateRememberedValue(confirmClear);
                }
                PlayerDialogs.ConfirmDialog(onDismissDialog, "\u6e05\u7a7a\u64ad\u653e\u961f\u5217",
                        "\u786e\u5b9a\u6e05\u7a7a\u64ad\u653e\u961f\u5217\u5417\uff1f", "\u786e\u5b9a",
                        (Function0) confirmClear, canClear, "\u53d6\u6d88", false, null, composer, 1576374, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(352326304);
                composer.endReplaceGroup();
            }
            // The sheet's content lambda dw4 receives the index, colours, queue state, dialog
            // flag, list state, view model, play state, coroutine scope and the derived jump
            // state. Because it gets the state objects, queue changes are read inside the sheet.
            PlayerSheets.TitledSheet(onDismiss, "\u64ad\u653e\u961f\u5217", usedModifier,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1319067593, true, new dw4(currentIndex, feedback, queue, clearDialogVisible, listState,
                    usedViewModel, isPlaying, coroutineScope, showJumpToCurrent), composer, 54), composer, 3510, 0);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockLambda(onDismiss, usedModifier, usedViewModel, changed, (byte) 17));
        }
    }

    /**
     * Lays out the landscape screen. A row of two equal-weight halves holds the header and lyrics
     * on one side and the cover on the other, with PlayerBottomBar in a box underneath. Swipe and
     * long-press gestures are split between three handlers: pv4 on the header, sv4 on the cover
     * box, and SingleGestureHandler on the bottom box.
     */
    public static final void PlayerLandscapeContent(String title, String artist, String subtitle, String lyrics,
            List items, androidx.compose.ui.graphics.painter.Painter cover, long coverColor, Function0 onClose, boolean isFavorite, boolean isDownloaded,
            Function0 onFavoriteClick, long positionMs, long durationMs, boolean isPlaying, int playbackMode,
            boolean modeEnabled, Function1 onCoverColor, Function0 onSeekFinished, Function1 onSeek, Function0 onPlayPause, Function0 onPrevious,
            Function0 onNext, Function0 onPlaybackModeClick, Function0 onExtraClick, Function0 onQueueClick, Function0 onMoreClick, boolean dense,
            float height, float width, Function1 onCoverSizeChanged, Function1 onCoverGesture, Function0 onSwipeDown, Function0 onSwipeUp,
            Function0 onLongPress, Composer composer, int changed) {
        composer.startRestartGroup(-388064280);
        int dirtyStart = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(artist) ? 32 : 16)
                | (composer.changed(subtitle) ? 256 : 128) | (composer.changed(lyrics) ? 2048 : 1024);
        int dirtyCover = dirtyStart | (composer.changedInstance(cover) ? 131072 : 65536);
        int dirty = dirtyCover | (composer.changed(coverColor) ? 1048576 : 524288);
        int dirty1Start = (composer.changed(positionMs) ? 32 : 16) | (composer.changed(durationMs) ? 256 : 128)
                | (composer.changed(isPlaying) ? 2048 : 1024);
        int dirty1Mode = (composer.changed(playbackMode) ? 16384 : 8192) | dirty1Start | (composer.changed(modeEnabled) ? 131072 : 65536)
                | (composer.changedInstance(onCoverColor) ? 1048576 : 524288) | (composer.changedInstance(onSeekFinished) ? 8388608 : 4194304);
        int dirty1 = dirty1Mode | (composer.changedInstance(onSeek) ? 67108864 : 33554432)
                | (composer.changedInstance(onPlayPause) ? 536870912 : 268435456);
        int dirty2 = 0x30000000 | (composer.changedInstance(onPrevious) ? 4 : 2) | (composer.changedInstance(onNext) ? 32 : 16)
                | (composer.changedInstance(onPlaybackModeClick) ? 256 : 128) | (composer.changedInstance(onExtraClick) ? 2048 : 1024)
                | (composer.changedInstance(onQueueClick) ? 16384 : 8192) | (composer.changedInstance(onMoreClick) ? 131072 : 65536)
                | (composer.changed(dense) ? 1048576 : 524288) | (composer.changed(height) ? 8388608 : 4194304)
                | (composer.changed(width) ? 67108864 : 33554432);
        int dirty3 = 6 | (composer.changedInstance(onSwipeDown) ? 32 : 16) | (composer.changedInstance(onSwipeUp) ? 256 : 128)
                | (composer.changedInstance(onLongPress) ? 2048 : 1024);
        // The first mask 0x90493 skips the slots of items and coverColor, so those two arguments
        // never cause the body to run on their own.
        if (composer.shouldExecute((dirty & 0x90493) != 590994 || (0x12492491 & dirty1) != 306783376 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x493) != 1170,
                dirty & 1)) {
            Modifier rootModifier = PlayerScreenSupport.statusBarsPadding(ry5.c);
            BiasAlignment.Horizontal startAligned = db2.x;
            Arrangement.Vertical topArrangement = zm.c;
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAligned, composer, 0);
            int rootKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootNodeModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 setMeasurePolicy = ai5.t;
            py2.I(setMeasurePolicy, composer, rootPolicy);
            pj0 setLocalMap = ai5.s;
            py2.I(setLocalMap, composer, rootLocals);
            Integer rootKeyValue = rootKey;
            pj0 setCompositeKey = ai5.u;
            py2.I(setCompositeKey, composer, rootKeyValue);
            py2.G(composer);
            pj0 setModifier = ai5.r;
            py2.I(setModifier, composer, rootNodeModifier);
            // The content row spaces its halves 24 units apart and aligns them with db2.u. Each
            // half gets weight 1 with fill, so the row's width is split evenly.
            Modifier contentRowModifier = sl3.Y(ry5.d(PlayerScreenSupport.base(), 1.0F), 24.0F, 0.0F, 2);
            MeasurePolicy contentRowPolicy = RowKt.rowMeasurePolicy(PlayerScreenSupport.centeredSpacing(24.0F), db2.u, composer, 6);
            int contentRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentRowNodeModifier = ComposedModifierKt.materializeModifier(composer, contentRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, contentRowPolicy);
            py2.I(setLocalMap, composer, contentRowLocals);
            ai4.t(contentRowKey, composer, setCompositeKey, composer);
            py2.I(setModifier, composer, contentRowNodeModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier textColumnModifier = ry5.b(rowScope.weight(Modifier.Companion, 1.0F, true), 1.0F);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, db2.y, composer, 48);
            int textColumnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier textColumnNodeModifier = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, textColumnPolicy);
            py2.I(setLocalMap, composer, textColumnLocals);
            ai4.t(textColumnKey, composer, setCompositeKey, composer);
            py2.I(setModifier, composer, textColumnNodeModifier);
            Modifier.Companion base = Modifier.Companion;
            Modifier headerModifier = sl3.a0(ry5.d(base, 1.0F), 0.0F, 4.0F, 0.0F, 12.0F, 5);
            // The slots for onSwipeUp (bits 7–9) and onSwipeDown (bits 4–6) are extracted once.
            // Three gesture handlers test them for the "changed" codes 256 and 32, and the header
            // handler also tests onLongPress's slot for 2048.
            int swipeUpBits = dirty3 & 0x380;
            int swipeDownBits = dirty3 & 0x70;
            int headerGestureChanged = (swipeUpBits == 256 ? 1 : 0) | (swipeDownBits == 32 ? 1 : 0)
                    | ((dirty3 & 0x1c00) == 2048 ? 1 : 0);
            Object headerGestures = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (headerGestureChanged != 0 || headerGestures == empty) {
                headerGestures = new pv4(onSwipeUp, onSwipeDown, onLongPress, (byte) 1);
                composer.updateRememberedValue(headerGestures);
            }
            SongHeader(title, artist, subtitle, PlayerScreenSupport.gestures(headerModifier, (Function1) headerGestures), composer, dirty & 0x3fe);
            Modifier lyricsBoxModifier = ry5.d(PlayerScreenSupport.base(), 1.0F);
            MeasurePolicy lyricsBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(db2.p, false);
            int lyricsBoxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap lyricsBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier lyricsBoxNodeModifier = ComposedModifierKt.materializeModifier(composer, lyricsBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, lyricsBoxPolicy);
            py2.I(setLocalMap, composer, lyricsBoxLocals);
            ai4.t(lyricsBoxKey, composer, setCompositeKey, composer);
            py2.I(setModifier, composer, lyricsBoxNodeModifier);
            int dirty2Shift6 = dirty2 >> 6;
            // Passing null with defaults 2 makes LyricsPane use Modifier.Companion. For example,
            // lyrics moves from dirty bits 10–12 to bits 1–3 by >> 9, and dense moves from dirty2
            // bits 19–21 to bits 13–15 by >> 6.
            LyricsPane(lyrics, null, width, height, dense, composer,
                    dirty >> 9 & 0xe | dirty2 >> 18 & 0x380 | dirty2 >> 12 & 0x1c00 | dirty2Shift6 & 0xe000, 2);
            composer.endNode();
            SpacerKt.Spacer(ry5.f(base, 8.0F), composer, 0);
            composer.endNode();
            Modifier coverColumnModifier = ry5.b(rowScope.weight(Modifier.Companion, 1.0F, true), 1.0F);
            Object sizeCallback = composer.rememberedValue();
            if (sizeCallback == empty) {
                // pz is built once over onCoverSizeChanged and attached with onSizeChanged to the
                // cover half's modifier, so it receives that half's measured size.
                sizeCallback = new pz(onCoverSizeChanged, (byte) 7);
                composer.updateRememberedValue(sizeCallback);
            }
            Modifier sizedModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(coverColumnModifier, (Function1) sizeCallback);
            // The cover's handler depends only on the two swipe callbacks, so a new onLongPress
            // leaves it unchanged.
            int coverGestureChanged = (swipeUpBits == 256 ? 1 : 0) | (swipeDownBits == 32 ? 1 : 0);
            Object coverGestures = composer.rememberedValue();
            if (coverGestureChanged != 0 || coverGestures == empty) {
                coverGestures = new sv4(onSwipeUp, onSwipeDown, (byte) 0);
                composer.updateRememberedValue(coverGestures);
            }
            Modifier coverModifier = PlayerScreenSupport.gestures(sizedModifier, (Function1) coverGestures);
            Alignment centerAlignment = db2.l;
            MeasurePolicy coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int coverKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
            Modifier coverNodeModifier = ComposedModifierKt.materializeModifier(composer, coverModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, coverPolicy);
            py2.I(setLocalMap, composer, coverLocals);
            ai4.t(coverKey, composer, setCompositeKey, composer);
            py2.I(setModifier, composer, coverNodeModifier);
            int dirtyShift15 = dirty >> 15;
            int dirty1Shift3 = dirty1 >> 3;
            int dirty1Shift6 = dirty1 >> 6;
            PlayerCover.Cover(cover, coverColor, isPlaying, onPlayPause, onCoverColor, null, onCoverGesture, composer,
                    0x180000 | (dirtyShift15 & 0x70 | (dirtyShift15 & 0xe | 8) | dirty1Shift3 & 0x380
                    | dirty1 >> 18 & 0x1c00 | dirty1Shift6 & 0xe000), 32);
            composer.endNode();
            composer.endNode();
            // The bottom box's handler depends only on onSwipeDown and is rebuilt only when that
            // slot reports a change.
            int bottomGestureChanged = swipeDownBits == 32 ? 1 : 0;
            Object bottomGestures = composer.rememberedValue();
            if (bottomGestureChanged != 0 || bottomGestures == empty) {
                bottomGestures = new SingleGestureHandler(onSwipeDown, (byte) 7);
                composer.updateRememberedValue(bottomGestures);
            }
            Modifier bottomModifier = PlayerScreenSupport.gestures(base, (Function1) bottomGestures);
            MeasurePolicy bottomPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int bottomKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomNodeModifier = ComposedModifierKt.materializeModifier(composer, bottomModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, bottomPolicy);
            py2.I(setLocalMap, composer, bottomLocals);
            ai4.t(bottomKey, composer, setCompositeKey, composer);
            py2.I(setModifier, composer, bottomNodeModifier);
            int dirty2Shift24 = dirty2 << 24;
            int dirty2Shift9 = dirty2 >> 9;
            // For example, positionMs through modeEnabled sit in dirty1 bits 4–18 and >> 3 moves
            // them to bits 1–15. onPrevious and onNext sit in dirty2 bits 1–6 and << 24 moves them
            // to bits 25–30. The second mask moves the four click callbacks down by 6 and height
            // and width down by 9.
            PlayerBottomBar(positionMs, durationMs, isPlaying, playbackMode, modeEnabled, onSeekFinished, onSeek,
                    onPlayPause, onPrevious, onNext, onPlaybackModeClick, onExtraClick, onQueueClick, onMoreClick, height,
                    width, composer,
                    dirty1Shift3 & 0xfffe | dirty1Shift6 & 0x70000 | dirty1Shift6 & 0x380000 | dirty1Shift6 & 0x1c00000
                    | 0xe000000 & dirty2Shift24 | dirty2Shift24 & 0x70000000,
                    dirty2Shift6 & 0x1ffe | dirty2Shift9 & 0xe000 | 0x70000 & dirty2Shift9);
            // These two calls close the bottom box and then the root column. The cover box and the
            // content row were already closed just after the cover.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfigBundle(title, artist, subtitle, lyrics, items, cover, coverColor, onClose, isFavorite,
                    isDownloaded, onFavoriteClick, positionMs, durationMs, isPlaying, playbackMode, modeEnabled,
                    onCoverColor, onSeekFinished, onSeek, onPlayPause, onPrevious, onNext, onPlaybackModeClick,
                    onExtraClick, onQueueClick, onMoreClick, dense, height, width, onCoverSizeChanged, onCoverGesture,
                    onSwipeDown, onSwipeUp, onLongPress, changed));
        }
    }
}
