/*
 * Builds the app's main navigation UI with Jetpack Compose. MainScreen sets up a saveable back
 * stack of MusesRoute entries, the tab pager, the view models, repositories and bottom-sheet
 * state, and hands them to content lambdas; it also overlays a sheet layer that shares this state
 * through composition locals. BottomDock draws the back stack through NavDisplay, padded by the
 * screen's rounded-corner radius. CompactDock lays out a one-row player bar, and TabContent picks
 * the screen for a tab. The static helpers at the end change the shared SnapshotStateList back
 * stack or animate the sheet, using the same visible, job and Animatable objects that MainScreen
 * remembers.
 */
package unnamed;

import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import top.yukonga.miuix.kmp.nav.core.NavDisplayEffects;
import top.yukonga.miuix.kmp.nav.core.NavDisplayKt;
import androidx.compose.runtime.CompositionLocalMap;
import com.alvetra.player.navigation.MusesRoute;
import android.content.Context;
import android.os.Build;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import com.alvetra.player.feature.player.PlayerViewModel;
import com.alvetra.player.feature.scrape.ScrapeQueueAccessViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.navigation.MainViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlinx.serialization.internal.ArrayListSerializer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.modules.SerializersModule;
import org.koin.core.scope.Scope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import org.koin.compose.KoinApplicationKt;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

public abstract class NavigationKt {
    /**
     * The order of this list is the page order. MainScreen marks a tab as selected when its
     * position here equals the pager's current page, and it falls back to the first entry when no
     * position matches.
     */
    public static final List tabs = CollectionsKt.listOf(new MainTab[]{MainTab.Home, MainTab.Songs, MainTab.Mine});

    /**
     * Draws the back stack with NavDisplay. Its content is padded by the device's bottom corner
     * radius in dp, and each entry comes from a TabBarLambda that captures all five inputs.
     */
    public static final void BottomDock(SnapshotStateList backStack, ScrapeViewModel viewModel, PagerState tabState,
            HostState indicatorController, boolean bottomVisible, Composer composer, int changed) {
        composer.startRestartGroup(44171874);
        // Each parameter owns a three-bit slot in dirty: backStack 0xe, viewModel 0x70, tabState
        // 0x380, indicatorController 0x1c00 and bottomVisible 0xe000. The higher value goes in
        // when the input changed and the lower one when it did not; for example, a changed
        // tabState adds 256 and an unchanged one adds 128.
        int dirty = changed | (composer.changed(backStack) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16)
                | (composer.changed(tabState) ? 256 : 128) | (composer.changed(indicatorController) ? 2048 : 1024)
                | (composer.changed(bottomVisible) ? 16384 : 8192);
        // 0x2493 is bit 0 plus the lower "same" bit of each of the five slots, and 9362 (0x2492)
        // is those five bits alone. The first argument is therefore false only when every input
        // reports unchanged and bit 0 is clear; in that case the composer may skip the body.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier modifier = SizeModifiers.fillMaxSize;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            float density = ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // This may be null, for example before the view is attached; the null check further
            // down then falls through to the resource-based radius.
            WindowInsets rootWindowInsets = view.getRootWindowInsets();
            // The radius sits in a remembered slot. It is recomputed only when the context, the
            // view or the insets object changes, so resources and insets are not queried on every
            // recomposition.
            boolean radiusDirty = composer.changed(context) | composer.changed(view) | composer.changed(rootWindowInsets);
            Object cachedRadius = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (radiusDirty || cachedRadius == empty) {
                // Rounded corner radius of the screen in pixels, from the insets or the system dimension
                Integer insetRadius = null;
                // RoundedCorner and getRoundedCorner exist only from API 31. On older devices, or
                // when the bottom-left corner is missing or reports radius 0, insetRadius stays
                // null and the fallback below is used.
                if (Build.VERSION.SDK_INT >= 31 && rootWindowInsets != null) {
                    RoundedCorner corner = rootWindowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
                    if (corner != null) {
                        int radius = corner.getRadius();
                        if (radius > 0) {
                            insetRadius = radius;
                        }
                    }
                }
                int radiusPx;
                if (insetRadius != null) {
                    radiusPx = insetRadius;
                } else {
                    // The fallback looks up the framework dimension by name. getIdentifier returns
                    // 0 when no such resource exists, which gives a radius of 0 px and so no
                    // corner padding.
                    int identifier = context.getResources()
                            .getIdentifier("rounded_corner_radius_bottom", "dimen", "android");
                    radiusPx = identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
                }
                cachedRadius = radiusPx;
                composer.updateRememberedValue(cachedRadius);
            }
            // Converts pixels to dp by dividing by the screen density. For example, a 120 px
            // corner on a density-3.0 screen gives 40 dp, and a missing radius gives 0 dp.
            float bottomRadius = ((Number) cachedRadius).intValue() / density;
            NavDisplayEffects padding = new NavDisplayEffects(bottomRadius, 61);
            int backStackBits = dirty & 0xe;
            // Each test checks whether an input's slot holds its "changed" value; for instance,
            // backStackBits == 4 means backStack changed. For viewModel, when its slot does not
            // read 32, changedInstance is asked directly. Any true result rebuilds the entry
            // provider.
            boolean entriesDirty = (dirty & 0x380) == 256 | (0xe000 & dirty) == 16384 | backStackBits == 4
                    | (dirty & 0x1c00) == 2048 | ((dirty & 0x70) == 32 || composer.changedInstance(viewModel));
            Object entryProvider = composer.rememberedValue();
            if (entriesDirty || entryProvider == empty) {
                // TabBarLambda captures all five inputs. Caching it keeps the same Function1
                // instance across recompositions, so NavDisplay gets a new provider only when one
                // of those inputs actually changed.
                TabBarLambda it = new TabBarLambda(tabState, bottomVisible, backStack, indicatorController, viewModel);
                composer.updateRememberedValue(it);
                entryProvider = it;
            }
            // Only backStack's own change bits are forwarded. 0x30 adds fixed bits for the
            // modifier's slot, which always receives the shared fillMaxSize value.
            NavDisplayKt.NavDisplay(backStack, modifier, null, null, padding, (Function1) entryProvider,
                    composer, backStackBits | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when nothing in the body can trigger a restart. Otherwise
        // the registered BottomDockRestart calls BottomDock again with the same arguments and the
        // original changed value when the scope is invalidated.
        if (scope != null) {
            scope.updateScope(new BottomDockRestart(backStack, viewModel, tabState, indicatorController, bottomVisible,
                    changed, (byte) 3));
        }
    }

    /**
     * Lays out a full-width bar: an outer box holds a row, and the row holds the expand-navigation
     * icon on the left and a weighted box on the right. That box holds AlbumHeader, which is
     * shifted by offsetY and reports its position through onMeasured.
     */
    public static final void CompactDock(ImageVector icon, String title, String subtitle, String artworkUrl,
            boolean isPlaying, boolean isLoading, boolean enabled, Function0 onIconClick, Function0 onClick,
            Function0 onPlayPause, Function0 onNext, float collapseFraction, float offsetY, Function1 onMeasured,
            Composer composer, int changed) {
        composer.startRestartGroup(232398964);
        // The ten slots run from icon at 0xe up to onPlayPause at 0x70000000, three bits each. The
        // later arguments do not fit into one int and go into dirty2.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(subtitle) ? 256 : 128) | (composer.changed(artworkUrl) ? 2048 : 1024)
                | (composer.changed(isPlaying) ? 16384 : 8192) | (composer.changed(isLoading) ? 131072 : 65536)
                | (composer.changed(enabled) ? 1048576 : 524288)
                | (composer.changedInstance(onIconClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onPlayPause) ? 536870912 : 268435456);
        // dirty2 starts from a fixed base and adds change bits for only two arguments:
        // collapseFraction in 0x380 and offsetY in 0x1c00.
        int dirty2 = 0x6036 | (composer.changed(collapseFraction) ? 256 : 128) | (composer.changed(offsetY) ? 2048 : 1024);
        // 306783378 is 0x12492492, the "same" bit of all ten slots. The body may be skipped only
        // when all ten slots in dirty and the two checked slots in dirty2 read unchanged, and bit
        // 0 is clear.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362, dirty & 1)) {
            // The icon shrinks by up to 14 % as the bar collapses. For example, a fraction of 0.5
            // gives 1 − 0.5 × 0.14 = 0.93. Values above 1 are clamped, so 2.0 still gives 0.86,
            // and negative values give 1.0.
            float iconScale = 1.0F - RangesKt.coerceIn(collapseFraction, 0.0F, 1.0F) * 0.14F;
            Modifier.Companion base = Modifier.Companion;
            Modifier boxModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Every layout node here follows the same order of steps: read the composite key hash,
            // the current locals and the materialized modifier, start a reusable node, create or
            // reuse it, then set the measure policy, locals, key hash and modifier. This first
            // node is the outer full-width box aligned top-start.
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // During first composition the composer is inserting, so a new node is built with the
            // factory. On recomposition the existing node is reused, and only the setters below
            // update it.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocalMap, composer, boxLocals);
            Integer boxHashValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, boxHashValue);
            Updater.applyKeyHash(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, boxMaterialized);
            // The row fills the width, has symmetric padding of 18 and 8, places its children 8
            // apart and centres them vertically.
            Modifier rowModifier = BundleCopier.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 18.0F, 8.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Spacings.spacedBy(8.0F),
                    Alignments.centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocalMap, composer, rowLocals);
            NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            // Shifting right by 12 moves the upper slots down to where the callees expect them.
            // onIconClick moves from 0x1c00000 to 0x1c00, onClick from 0xe000000 to 0xe000, and
            // onPlayPause from 0x70000000 to 0x70000.
            int shifted = dirty >> 12;
            // The icon button is DockNavigation.renderExpandNavigation (展开导航): the same arguments, and it reads
            // onClick's change bits where shifted & 0x1c00 puts them.
            DockNavigation.renderExpandNavigation(icon, onIconClick, null, 0.0F, 22.0F, iconScale, composer,
                    dirty & 0xe | 0x1801b0 | shifted & 0x1c00);
            // With weight 1 and fill true, this box takes whatever width the icon leaves in the
            // row, so the header gets all the remaining space.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            Alignment contentAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, contentPolicy);
            Updater.set(setLocalMap, composer, contentLocals);
            NodeUpdates.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, contentMaterialized);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            // OffsetLambda captures offsetY as a plain float, so it must be rebuilt whenever
            // offsetY's slot reads changed. A cached lambda would keep the old offset.
            boolean offsetChanged = (dirty2 & 0x1c00) == 2048;
            Object offsetLambda = composer.rememberedValue();
            if (offsetChanged || offsetLambda == Composer.Companion.getEmpty()) {
                offsetLambda = new OffsetLambda(offsetY, (byte) 2);
                composer.updateRememberedValue(offsetLambda);
            }
            // The offset comes before onGloballyPositioned in the chain, so the position passed
            // through SwitchedFunction to onMeasured is the one after the offset has been applied.
            Modifier barModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(OffsetKt.offset(fullWidth, (Function1) offsetLambda),
                    new SwitchedFunction(onMeasured, (byte) 6));
            // shiftedRight moves each slot down one position. For example, title's bits at 0x70
            // land at 0xe, which is AlbumHeader's first slot; subtitle goes from 0x380 to 0x70,
            // artworkUrl from 0x1c00 to 0x380, and isPlaying from 0xe000 to 0x1c00.
            int shiftedRight = dirty >> 3;
            // shiftedLeft moves slots up six bits. enabled goes from 0x380000 to 0xe000000 in the
            // first mask, and isLoading goes from 0x70000 to 0x1c00000 in the second mask,
            // matching their argument positions in AlbumHeader.render.
            int shiftedLeft = dirty << 6;
            // The values after enabled are fixed constants (false, 38.0, and nulls); only
            // isLoading among the trailing arguments comes from this method's inputs.
            AlbumHeader.render(title, subtitle, artworkUrl, isPlaying, onClick, onPlayPause, onNext, barModifier,
                    enabled, false, 38.0F, false, false, false, null, null, null, isLoading, composer,
                    shiftedRight & 0x1c00 | (shiftedRight & 0xe | 0x30000000 | shiftedRight & 0x70 | shiftedRight & 0x380)
                    | shifted & 0xe000 | shifted & 0x70000 | 0x180000 | 0xe000000 & shiftedLeft,
                    0x1c00000 & shiftedLeft | 6, 129024);
            // These three calls close, innermost first, the weighted box, the row and the outer
            // box. Dropping or reordering one would unbalance the composer's node stack.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope replays all fourteen arguments and the original changed value, so
            // a recomposition started from this scope rebuilds the same bar.
            scope.updateScope(new CompactDockRestart(icon, title, subtitle, artworkUrl, isPlaying, isLoading, enabled,
                    onIconClick, onClick, onPlayPause, onNext, collapseFraction, offsetY, onMeasured, changed));
        }
    }

    /**
     * Chooses the screen for one tab from tab.ordinal(). Each branch opens its own replace group,
     * so switching tabs drops the remembered slots of the branch that is no longer shown.
     */
    public static final void TabContent(MainTab tab, SnapshotStateList backStack, Composer composer, int changed) {
        composer.startRestartGroup(-956673242);
        // The composer is only asked about tab when the caller left that slot empty (changed & 6
        // == 0). The comparison uses the ordinal int rather than the enum reference.
        int dirty = ((changed & 6) == 0 ? (composer.changed(tab.ordinal()) ? 4 : 2) | changed : changed)
                | (composer.changed(backStack) ? 32 : 16);
        // 0x13 is bit 0 plus the "same" bits of the two slots, and 18 is those slot bits alone;
        // the body may be skipped only when both inputs read unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int ordinal = tab.ordinal();
            Object empty = Composer.Companion.getEmpty();
            if (ordinal != 0) {
                if (ordinal != 2) {
                    if (ordinal != 6) {
                        // Any ordinal other than 0, 2 or 6 opens an empty group and draws nothing,
                        // which keeps the group structure consistent with the other branches.
                        composer.startReplaceGroup(-239905110);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1152197067);
                        // All eight callbacks below capture backStack. They are rebuilt only when
                        // its slot reads changed, and otherwise keep their identity, so
                        // ComposeHost sees stable lambdas.
                        boolean backStackChanged = (dirty & 0x70) == 32;
                        Object value = composer.rememberedValue();
                        if (backStackChanged || value == empty) {
                            // Each NavigateLambda gets a different byte argument, so each instance
                            // performs a different navigation on the shared backStack.
                            value = new NavigateLambda(backStack, (byte) 9);
                            composer.updateRememberedValue(value);
                        }
                        Function0 onOpenSongs = (Function0) value;
                        value = composer.rememberedValue();
                        if (backStackChanged || value == empty) {
                            value = new NavigateLambda(backStack, (byte) 0);
                            composer.updateRememberedValue(value);
                        }
                        Function0 onOpenArtist = (Function0) value;
                        value = composer.rememberedValue();
                        if (backStackChanged || value == empty) {
                            value = new NavigateLambda(backStack, (byte) 1);
                            composer.updateRememberedValue(value);
                        }
                        Function0 onOpenAlbum = (Function0) value;
                        value = composer.rememberedValue();
                        if (backStackChanged || value == empty) {
                            value = new NavigateLambda(backStack, (byte) 2);
                            composer.updateRememberedValue(value);
                        }
                        Function0 onOpenGenre = (Function0) value;
                        value = composer.rememberedValue();
                        if (backStackChanged || value == empty) {
                            value = new NavigateLambda(backStack, (byte) 3);
                            composer.updateRememberedValue(value);
                        }
                        Function0 onOpenFolder = (Function0) value;
                        value = composer.rememberedValue();
                        if (backStackChanged || value == empty) {
                            value = new NavigateLambda(backStack, (byte) 4);
                            composer.updateRememberedValue(value);
                        }
                        Function0 onOpenScrape = (Function0) value;
                        value = composer.rememberedValue();
                        if (backStackChanged || value == empty) {
                            value = new NavigateLambda(backStack, (byte) 5);
                            composer.updateRememberedValue(value);
                        }
                        Function0 onPlaySong = (Function0) value;
                        value = composer.rememberedValue();
                        if (backStackChanged || value == empty) {
                            value = new NavigateLambda(backStack, (byte) 6);
                            composer.updateRememberedValue(value);
                        }
                        // The eighth callback is passed straight from value without a named local.
                        LibraryScreens.ComposeHost(onOpenSongs, onOpenArtist, onOpenAlbum, onOpenGenre, onOpenFolder,
                                onOpenScrape, onPlaySong, (Function0) value, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(1151280986);
                    // The repository is resolved from the current Koin scope. Resolution happens
                    // again only when the scope changes or the slot is empty; otherwise the
                    // remembered instance is reused.
                    Scope accountScope = KoinApplicationKt.currentKoinScope(composer, 0);
                    boolean accountScopeChanged = composer.changed((Object) null) | composer.changed(accountScope);
                    Object accountValue = composer.rememberedValue();
                    UserPlaylistRepository accountRepository = (UserPlaylistRepository) (accountScopeChanged || accountValue == empty
                            ? ComposeInternals.inject(UserPlaylistRepository.class, accountScope, null, null, composer)
                            : accountValue);
                    // favoritesState comes from the LocalFavorites composition local, which
                    // MainScreen provides for the sheet layer.
                    FavoriteChecker favoritesState = (FavoriteChecker) composer.consume(AppLocals.LocalFavorites);
                    Scope playlistScope = KoinApplicationKt.currentKoinScope(composer, 0);
                    boolean playlistScopeChanged = composer.changed((Object) null) | composer.changed(playlistScope);
                    Object playlistValue = composer.rememberedValue();
                    // A second remembered slot resolves UserPlaylistRepository again, this time to
                    // read its playlists flow. The collected value starts as an empty list, so
                    // playlistCount is 0 until the flow emits.
                    State playlists = StateCollectors.collectAsState(((UserPlaylistRepository) (playlistScopeChanged
                            || playlistValue == empty
                            ? ComposeInternals.inject(UserPlaylistRepository.class, playlistScope, null, null, composer)
                            : playlistValue)).getPlaylistsFlow(), CollectionsKt.emptyList(), composer, 48, 2);
                    Object dialogValue = composer.rememberedValue();
                    if (dialogValue == empty) {
                        // The dialog starts hidden. This flag is remembered but not saved, so it
                        // resets to false whenever this group is composed from scratch.
                        dialogValue = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(dialogValue);
                    }
                    MutableState dialogVisible = (MutableState) dialogValue;
                    int favoriteCount = ((List) favoritesState.items.getValue()).size();
                    int playlistCount = ((List) playlists.getValue()).size();
                    boolean backStackChanged = (dirty & 0x70) == 32;
                    Object openValue = composer.rememberedValue();
                    if (backStackChanged || openValue == empty) {
                        openValue = new RouteSelectLambda(backStack, (byte) 9);
                        composer.updateRememberedValue(openValue);
                    }
                    Function1 onOpen = (Function1) openValue;
                    Object showDialogValue = composer.rememberedValue();
                    if (showDialogValue == empty) {
                        // This lambda only touches dialogVisible, whose instance never changes, so
                        // it is remembered without any key. The same holds for the dismiss lambda
                        // below.
                        showDialogValue = new FlagLambda(dialogVisible, (byte) 9);
                        composer.updateRememberedValue(showDialogValue);
                    }
                    ComposeEffects.MineSection(accountRepository, favoriteCount, playlistCount, onOpen,
                            (Function0) showDialogValue, composer, 24584);
                    // The import dialog is composed only while the flag is true. Each outcome uses
                    // its own replace group so the dialog's slots are discarded when it closes.
                    if ((Boolean) dialogVisible.getValue()) {
                        composer.startReplaceGroup(-239934103);
                        Object dismissValue = composer.rememberedValue();
                        if (dismissValue == empty) {
                            dismissValue = new FlagLambda(dialogVisible, (byte) 10);
                            composer.updateRememberedValue(dismissValue);
                        }
                        Function0 onDismiss = (Function0) dismissValue;
                        Object confirmValue = composer.rememberedValue();
                        if (backStackChanged || confirmValue == empty) {
                            // The confirm callback captures both backStack and dialogVisible, and
                            // it is rebuilt when backStack changes.
                            confirmValue = new DialogConfirmLambda(backStack, dialogVisible, (byte) 17);
                            composer.updateRememberedValue(confirmValue);
                        }
                        StreamsScreens.ImportSongListDialog(accountRepository, onDismiss, (Function1) confirmValue, composer, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1152134044);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
            } else {
                // Ordinal 0 shows the home content. Its five callbacks capture backStack and
                // follow the same rebuild-on-change rule as the branches above.
                composer.startReplaceGroup(1150571737);
                boolean backStackChanged = (dirty & 0x70) == 32;
                Object value = composer.rememberedValue();
                if (backStackChanged || value == empty) {
                    value = new HomeNavigateLambda(backStack, (byte) 29);
                    composer.updateRememberedValue(value);
                }
                Function0 firstAction = (Function0) value;
                value = composer.rememberedValue();
                if (backStackChanged || value == empty) {
                    value = new NavigateLambda(backStack, (byte) 7);
                    composer.updateRememberedValue(value);
                }
                Function0 secondAction = (Function0) value;
                value = composer.rememberedValue();
                if (backStackChanged || value == empty) {
                    value = new NavigateLambda(backStack, (byte) 8);
                    composer.updateRememberedValue(value);
                }
                Function0 thirdAction = (Function0) value;
                value = composer.rememberedValue();
                if (backStackChanged || value == empty) {
                    value = new HomeOpenLambda(backStack, (byte) 26);
                    composer.updateRememberedValue(value);
                }
                Function3 onOpenItem = (Function3) value;
                value = composer.rememberedValue();
                if (backStackChanged || value == empty) {
                    value = new HomeOpenLambda(backStack, (byte) 27);
                    composer.updateRememberedValue(value);
                }
                // The first three callbacks take no arguments and the last two are Function3. The
                // null argument fills HomeScreenContent's sixth parameter.
                Streams.HomeScreenContent(firstAction, secondAction, thirdAction, onOpenItem, (Function3) value, null,
                        composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // DispatchCall replays tab and backStack with the original changed value when this
            // scope is recomposed.
            scope.updateScope(new DispatchCall((byte) 1, changed, tab, backStack));
        }
    }

    /**
     * Shows the launch screen. It starts one background task bound to the injected LaunchService
     * and shows full-size content that depends on launchTime.
     */
    public static final void LaunchScreen(long launchTime, Composer composer, int changed) {
        composer.startRestartGroup(1071400511);
        int dirty = (composer.changed(launchTime) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Scope koinScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean koinScopeChanged = composer.changed((Object) null) | composer.changed(koinScope);
            Object serviceValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // LaunchService is resolved from Koin only when the scope changes or the slot is
            // empty.
            LaunchService service = (LaunchService) (koinScopeChanged || serviceValue == empty
                    ? ComposeInternals.inject(LaunchService.class, koinScope, null, null, composer)
                    : serviceValue);
            boolean serviceChanged = composer.changedInstance(service);
            Object taskValue = composer.rememberedValue();
            // LaunchTask is rebuilt when the service instance changes. Because the LaunchedEffect
            // is keyed on the same service, a new instance cancels the running task and starts a
            // fresh one, while an unchanged service leaves the task running across recompositions.
            if (serviceChanged || taskValue == empty) {
                taskValue = new LaunchTask(service, null, (byte) 21);
                composer.updateRememberedValue(taskValue);
            }
            EffectsKt.LaunchedEffect(service, (Function2) taskValue, composer, 0);
            // The content lambda is remembered under a fixed key and captures launchTime through
            // LaunchContent.
            ScreenContainer.show(SizeModifiers.fillMaxSize,
                    (Function2) ComposableLambdas.rememberLambda(-341543939, new LaunchContent(launchTime), composer),
                    composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimedRestart(launchTime, changed, (byte) 1));
        }
    }

    /**
     * Root screen. It owns every piece of shared state listed in the overview, starts the
     * long-running effects, and draws two layers: a full-size box with the main content, and a
     * sheet overlay that exists only while the sheet is visible or still animating.
     */
    public static final void MainScreen(long launchToken, Composer composer, int changed) {
        composer.startRestartGroup(-1394050254);
        int dirty = changed | (composer.changed(launchToken) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Called before any state is created, so whatever it sets up is in place before the
            // rest of the body runs.
            ComposeSupport.initialize(composer, 0);
            // The back stack starts as a single Tabs route.
            MusesRoute[] initialRoutes = new MusesRoute[]{MusesRoute.Tabs.INSTANCE};
            Object saverValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (saverValue == empty) {
                // The Saver stores the back stack as an ArrayList of MusesRoute using the route
                // serializer. The save and restore pair is created once and kept in a remembered
                // slot.
                ArrayListSerializer serializer = new ArrayListSerializer<>(MusesRoute.Companion.serializer());
                SerializersModule routeModule = RouteSerializers.module;
                LambdaSwitch save = new LambdaSwitch(serializer, (byte) 26);
                ScopedSuspendAction restore = new ScopedSuspendAction(serializer, (byte) 26);
                saverValue = androidx.compose.runtime.saveable.SaverKt.Saver(save, restore);
                composer.updateRememberedValue(saverValue);
            }
            Saver backStackSaver = (Saver) saverValue;
            Object[] noInputs = new Object[0];
            boolean routesChanged = composer.changedInstance(initialRoutes);
            Object initValue = composer.rememberedValue();
            if (routesChanged || initValue == empty) {
                initValue = new InitialStackLambda(initialRoutes, (byte) 3);
                composer.updateRememberedValue(initValue);
            }
            // rememberSaveable has no input keys. After recreation the stack is restored through
            // the Saver, and InitialStackLambda runs only when nothing was saved.
            SnapshotStateList backStack = (SnapshotStateList) RememberSaveableKt.rememberSaveable(noInputs, (Saver<SnapshotStateList, Object>) backStackSaver,
                    (Function0<SnapshotStateList>) initValue, composer, 0);
            Object pageCountValue = composer.rememberedValue();
            if (pageCountValue == empty) {
                pageCountValue = new ConstantLambda((byte) 19);
                composer.updateRememberedValue(pageCountValue);
            }
            // The pager starts on page 0 with offset 0, and its page count comes from the
            // ConstantLambda.
            PagerState tabState = PagerStateKt.rememberPagerState(0, 0.0F, (Function0) pageCountValue, composer, 0, 3);
            PagerState position = tabState;
            HostState hostState = HostStates.rememberHostState(composer);
            Object tabScopeValue = composer.rememberedValue();
            if (tabScopeValue == empty) {
                tabScopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(tabScopeValue);
            }
            CoroutineScope tabScope = (CoroutineScope) tabScopeValue;
            Object pendingTabValue = composer.rememberedValue();
            if (pendingTabValue == empty) {
                pendingTabValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pendingTabValue);
            }
            MutableState pendingTab = (MutableState) pendingTabValue;
            // SyncLambda captures tabState and backStack. The effect is keyed on Unit, so it
            // starts once when MainScreen enters composition and keeps the instance it started
            // with.
            boolean syncChanged = composer.changed(backStack) | composer.changed(tabState);
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                syncValue = new SyncLambda(tabState, backStack, null, (byte) 16);
                composer.updateRememberedValue(syncValue);
            }
            Function2 syncEffect = (Function2) syncValue;
            Unit unit = Unit.INSTANCE;
            EffectsKt.LaunchedEffect(unit, (Function2) syncEffect, composer, 0);
            // Each view model lookup in this method uses the same pattern. Read the current
            // ViewModelStoreOwner, fail if none is provided, build default creation extras, then
            // resolve through Koin into the owner's store. Because of the store, repeated
            // recompositions get the same instance.
            ViewModelStoreOwner mainOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (mainOwner == null) {
                Logger3.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras mainExtras = CreationExtrasExtKt.defaultExtras(mainOwner);
            Scope mainScope = KoinApplicationKt.currentKoinScope(composer, 0);
            MainViewModel mainViewModel = (MainViewModel) GetViewModelKt.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(MainViewModel.class), mainOwner.getViewModelStore(), null, mainExtras, null, mainScope, null);
            // ResumeLambda runs on every ON_RESUME event of the current lifecycle, and it is
            // rebuilt only when the MainViewModel instance changes.
            Lifecycle.Event resumeEvent = Lifecycle.Event.ON_RESUME;
            boolean resumeChanged = composer.changedInstance(mainViewModel);
            Object resumeValue = composer.rememberedValue();
            if (resumeChanged || resumeValue == empty) {
                resumeValue = new ResumeLambda(mainViewModel, (byte) 0);
                composer.updateRememberedValue(resumeValue);
            }
            LifecycleEffectKt.LifecycleEventEffect(resumeEvent, null, (Function0) resumeValue, composer, 6, 2);
            boolean mainChanged = composer.changedInstance(mainViewModel);
            Object mainLaunchValue = composer.rememberedValue();
            if (mainChanged || mainLaunchValue == empty) {
                mainLaunchValue = new TaskContinuation(mainViewModel, null, (byte) 4);
                composer.updateRememberedValue(mainLaunchValue);
            }
            // Keyed on Unit, so this MainViewModel task runs once for as long as MainScreen stays
            // composed.
            EffectsKt.LaunchedEffect(unit, (Function2) mainLaunchValue, composer, 0);
            States.setUp(composer, 0);
            ViewModelStoreOwner scrapeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (scrapeOwner == null) {
                Logger3.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras scrapeExtras = CreationExtrasExtKt.defaultExtras(scrapeOwner);
            Scope scrapeScope = KoinApplicationKt.currentKoinScope(composer, 0);
            ScrapeViewModel scrapeViewModel = (ScrapeViewModel) GetViewModelKt.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(ScrapeViewModel.class), scrapeOwner.getViewModelStore(), null, scrapeExtras, null, scrapeScope,
                    null);
            Object sheetVisibleValue = composer.rememberedValue();
            if (sheetVisibleValue == empty) {
                sheetVisibleValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sheetVisibleValue);
            }
            MutableState sheetVisible = (MutableState) sheetVisibleValue;
            Object animationValue = composer.rememberedValue();
            if (animationValue == empty) {
                // The sheet's progress starts at 0, meaning fully hidden, with a visibility
                // threshold of 0.01. Readers clamp it to the range 0..1.
                animationValue = AnimatableKt.Animatable(0.0F, 0.01F);
                composer.updateRememberedValue(animationValue);
            }
            Animatable sheetAnimation = (Animatable) animationValue;
            // Read during this composition, before any effect below runs, and passed to
            // MainScreenContent as the visibility at that moment.
            boolean initialSheetVisible = (Boolean) sheetVisible.getValue();
            Object sheetScopeValue = composer.rememberedValue();
            if (sheetScopeValue == empty) {
                sheetScopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(sheetScopeValue);
            }
            CoroutineScope sheetScope = (CoroutineScope) sheetScopeValue;
            Object animJobValue = composer.rememberedValue();
            if (animJobValue == empty) {
                animJobValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(animJobValue);
            }
            MutableState sheetAnimJob = (MutableState) animJobValue;
            Object sheetRouteValue = composer.rememberedValue();
            if (sheetRouteValue == empty) {
                sheetRouteValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(sheetRouteValue);
            }
            State sheetRoute = (MutableState) sheetRouteValue;
            Object closingValue = composer.rememberedValue();
            if (closingValue == empty) {
                closingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(closingValue);
            }
            MutableState sheetClosing = (MutableState) closingValue;
            // last() throws on an empty list. The stack starts with one route, and none of the
            // helpers in this file removes its final entry.
            Object lastRoute = CollectionsKt.last(backStack);
            SheetRoute currentSheetRoute = (SheetRoute) sheetRoute.getValue();
            // RouteChangeLambda is rebuilt when the stack, the sheet scope or the Animatable
            // changes, so it always drives the current sheet objects.
            boolean routeChanged = composer.changed(backStack) | composer.changedInstance(sheetScope)
                    | composer.changedInstance(sheetAnimation);
            Object routeValue = composer.rememberedValue();
            if (routeChanged || routeValue == empty) {
                routeValue = new RouteChangeLambda(backStack, sheetRoute, sheetScope, sheetVisible, sheetAnimJob,
                        sheetAnimation, null, (byte) 3);
                composer.updateRememberedValue(routeValue);
            }
            // The effect restarts whenever the top route or the current sheetRoute changes, so
            // every navigation and every sheet-route update is handled again.
            EffectsKt.LaunchedEffect(lastRoute, currentSheetRoute, (Function2) routeValue, composer, 0);
            Long tokenKey = launchToken;
            // (dirty & 0xe) == 4 is true when launchToken changed. The effect is also keyed on the
            // token, so each new token starts a fresh LaunchRequestLambda run.
            boolean requestChanged = (dirty & 0xe) == 4 | composer.changedInstance(sheetScope)
                    | composer.changedInstance(sheetAnimation) | composer.changed(backStack);
            Object requestValue = composer.rememberedValue();
            if (requestChanged || requestValue == empty) {
                requestValue = new LaunchRequestLambda(launchToken, backStack, sheetVisible, sheetScope, sheetAnimJob,
                        sheetAnimation, null);
                composer.updateRememberedValue(requestValue);
            }
            EffectsKt.LaunchedEffect(tokenKey, (Function2) requestValue, composer, 0);
            // The sheet stays composed while it is marked visible or while its progress is above
            // 0. For example, right after collapseSheet, visible is false but progress may still
            // be 0.4, so the overlay stays up until the animation reaches 0.
            float sheetProgress = RangesKt.coerceIn(((Number) sheetAnimation.getValue()).floatValue(), 0.0F, 1.0F);
            boolean sheetShown = (Boolean) sheetVisible.getValue() || sheetProgress > 0.0F;
            Object pendingActionValue = composer.rememberedValue();
            if (pendingActionValue == empty) {
                pendingActionValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pendingActionValue);
            }
            MutableState pendingAction = (MutableState) pendingActionValue;
            Object queueVisibleValue = composer.rememberedValue();
            if (queueVisibleValue == empty) {
                queueVisibleValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(queueVisibleValue);
            }
            MutableState queueVisible = (MutableState) queueVisibleValue;
            Object detailKeyValue = composer.rememberedValue();
            if (detailKeyValue == empty) {
                detailKeyValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(detailKeyValue);
            }
            MutableState detailKey = (MutableState) detailKeyValue;
            ViewModelStoreOwner playerOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (playerOwner == null) {
                Logger3.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras playerExtras = CreationExtrasExtKt.defaultExtras(playerOwner);
            Scope playerScope = KoinApplicationKt.currentKoinScope(composer, 0);
            PlayerViewModel playerViewModel = (PlayerViewModel) GetViewModelKt.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(PlayerViewModel.class), playerOwner.getViewModelStore(), null, playerExtras, null, playerScope,
                    null);
            // currentKey holds the current song's key from the player view model. It is used to
            // check the sheet seed and is passed to both content lambdas.
            MutableState currentKey = StateCollectors.collectAsState(playerViewModel.currentSongFlow, composer);
            MutableState statusText = StateCollectors.collectAsState(StateFlowKt.MutableStateFlow(null), composer);
            String statusValue = (String) statusText.getValue();
            boolean statusChanged = composer.changed(statusText);
            Object statusEffect = composer.rememberedValue();
            if (statusChanged || statusEffect == empty) {
                statusEffect = new StateLambda(statusText, null, (byte) 1);
                composer.updateRememberedValue(statusEffect);
            }
            // The status effect is keyed on the text itself, so every new status string restarts
            // StateLambda.
            EffectsKt.LaunchedEffect(statusValue, (Function2) statusEffect, composer, 0);
            Scope settingsScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean settingsScopeChanged = composer.changed((Object) null) | composer.changed(settingsScope);
            Object settingsValue = composer.rememberedValue();
            LibraryRepository settings = (LibraryRepository) (settingsScopeChanged || settingsValue == empty
                    ? ComposeInternals.inject(LibraryRepository.class, settingsScope, null, null, composer)
                    : settingsValue);
            Scope preferencesScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean preferencesScopeChanged = composer.changed((Object) null) | composer.changed(preferencesScope);
            Object preferencesValue = composer.rememberedValue();
            SettingsStore preferences = (SettingsStore) (preferencesScopeChanged || preferencesValue == empty
                    ? ComposeInternals.inject(SettingsStore.class, preferencesScope, null, null, composer)
                    : preferencesValue);
            Flow data = preferences.store.getData();
            // autoPlay reads TRUE until the settings data emits, and quality reads "320k" until
            // downloadQualityFlow emits.
            MutableState autoPlay = StateCollectors.collectAsState(new MappedFlow(data, preferences, (byte) 0),
                    Boolean.TRUE, composer, 48, 2);
            MutableState quality = StateCollectors.collectAsState(preferences.downloadQualityFlow(), "320k", composer, 48, 2);
            Object pendingToggleValue = composer.rememberedValue();
            if (pendingToggleValue == empty) {
                pendingToggleValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pendingToggleValue);
            }
            MutableState pendingToggle = (MutableState) pendingToggleValue;
            // onToggle is rebuilt when the autoPlay state object or the settings repository
            // changes. It also captures pendingToggle, whose instance never changes.
            boolean toggleChanged = composer.changed(autoPlay) | composer.changedInstance(settings);
            Object toggleValue = composer.rememberedValue();
            if (toggleChanged || toggleValue == empty) {
                toggleValue = new StatefulLambda(settings, (Object) autoPlay, (Object) pendingToggle, (byte) 21);
                composer.updateRememberedValue(toggleValue);
            }
            Function1 onToggle = (Function1) toggleValue;
            Scope favoritesScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean favoritesScopeChanged = composer.changed((Object) null) | composer.changed(favoritesScope);
            Object favoritesValue = composer.rememberedValue();
            FavoriteSongsRepository favoritesRepository = (FavoriteSongsRepository) (favoritesScopeChanged
                    || favoritesValue == empty
                    ? ComposeInternals.inject(FavoriteSongsRepository.class, favoritesScope, null, null, composer)
                    : favoritesValue);
            MutableState favorites = StateCollectors.collectAsState(favoritesRepository.getFavoriteSongsState(), composer);
            Scope accountScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean accountScopeChanged = composer.changed((Object) null) | composer.changed(accountScope);
            Object accountValue = composer.rememberedValue();
            UserPlaylistRepository accountRepository = (UserPlaylistRepository) (accountScopeChanged || accountValue == empty
                    ? ComposeInternals.inject(UserPlaylistRepository.class, accountScope, null, null, composer)
                    : accountValue);
            Scope syncScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean syncScopeChanged = composer.changed((Object) null) | composer.changed(syncScope);
            Object syncServiceValue = composer.rememberedValue();
            SyncService syncService = (SyncService) (syncScopeChanged || syncServiceValue == empty
                    ? ComposeInternals.inject(SyncService.class, syncScope, null, null, composer)
                    : syncServiceValue);
            boolean syncServiceChanged = composer.changedInstance(syncService);
            Object syncLaunchValue = composer.rememberedValue();
            if (syncServiceChanged || syncLaunchValue == empty) {
                syncLaunchValue = new TaskContinuation(syncService, null, (byte) 5);
                composer.updateRememberedValue(syncLaunchValue);
            }
            // The sync task is keyed on the SyncService instance, so it restarts only if Koin
            // supplies a different service.
            EffectsKt.LaunchedEffect(syncService, (Function2) syncLaunchValue, composer, 0);
            Object sheetHandlerValue = composer.rememberedValue();
            if (sheetHandlerValue == empty) {
                sheetHandlerValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(sheetHandlerValue);
            }
            MutableState sheetHandler = (MutableState) sheetHandlerValue;
            Object setHandlerValue = composer.rememberedValue();
            if (setHandlerValue == empty) {
                // The setter only writes sheetHandler, whose instance never changes, so it is
                // remembered without keys and provided to the sheet layer as LocalSheetHandler.
                setHandlerValue = new SetterLambda(sheetHandler, (byte) 26);
                composer.updateRememberedValue(setHandlerValue);
            }
            Function1 setSheetHandler = (Function1) setHandlerValue;
            MutableState settingsOptions = StateCollectors.collectAsState(settings.options, composer);
            MutableState trackEntries = StateCollectors.collectAsState(TrackCache.entries, composer);
            // The cached track entry is looked up by the current detail key from the TrackCache
            // map.
            SongScanItem track = (SongScanItem) ((Map) trackEntries.getValue()).get((String) detailKey.getValue());
            String detailKeyText = (String) detailKey.getValue();
            // A detail key counts as online only when it starts with "online:", compared
            // case-sensitively. For example, "online:42" is true, while "Online:42" and a null key
            // are false.
            boolean isOnline = detailKeyText != null && StringsKt.startsWith(detailKeyText, "online:", false);
            Scope onlineScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean onlineScopeChanged = composer.changed((Object) null) | composer.changed(onlineScope);
            Object onlineValue = composer.rememberedValue();
            PlaybackControl onlineSource = (PlaybackControl) (onlineScopeChanged || onlineValue == empty
                    ? ComposeInternals.inject(PlaybackControl.class, onlineScope, null, null, composer)
                    : onlineValue);
            Scope downloadScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean downloadScopeChanged = composer.changed((Object) null) | composer.changed(downloadScope);
            Object downloadValue = composer.rememberedValue();
            SongSource downloadService = (SongSource) (downloadScopeChanged || downloadValue == empty
                    ? ComposeInternals.inject(SongSource.class, downloadScope, null, null, composer)
                    : downloadValue);
            Object refreshScopeValue = composer.rememberedValue();
            if (refreshScopeValue == empty) {
                refreshScopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(refreshScopeValue);
            }
            CoroutineScope refreshScope = (CoroutineScope) refreshScopeValue;
            // The refresh action is rebuilt when its coroutine scope or the favorites repository
            // instance changes. It is provided to the sheet layer and passed to the main content.
            boolean refreshChanged = composer.changedInstance(refreshScope) | composer.changedInstance(favoritesRepository);
            Object refreshValue = composer.rememberedValue();
            if (refreshChanged || refreshValue == empty) {
                refreshValue = new LambdaDispatcher(refreshScope, favoritesRepository, (byte) 21);
                composer.updateRememberedValue(refreshValue);
            }
            Function2 refreshAction = (Function2) refreshValue;
            ViewModelStoreOwner queueOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (queueOwner == null) {
                Logger3.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras queueExtras = CreationExtrasExtKt.defaultExtras(queueOwner);
            Scope queueScope = KoinApplicationKt.currentKoinScope(composer, 0);
            ScrapeQueueAccessViewModel queueAccessViewModel = (ScrapeQueueAccessViewModel) GetViewModelKt.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(ScrapeQueueAccessViewModel.class), queueOwner.getViewModelStore(), null, queueExtras,
                    null, queueScope, null);
            Object controllerValue = composer.rememberedValue();
            if (controllerValue == empty) {
                // One SnackbarHostState is created on first composition and reused after that.
                controllerValue = new SnackbarHostState();
                composer.updateRememberedValue(controllerValue);
            }
            SnackbarHostState dockController = (SnackbarHostState) controllerValue;
            // The loop sits in its own replace group because it remembers one click lambda per
            // tab.
            composer.startReplaceGroup(347782352);
            Iterable tabList = NavigationKt.tabs;
            ArrayList tabItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabList, 10));
            int index = 0;
            for (Object entry : tabList) {
                int nextIndex = index + 1;
                // This guard can only trigger after Integer.MAX_VALUE elements, far beyond the
                // three tabs.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                MainTab tab = (MainTab) entry;
                ImageVector icon = tab.accent;
                String label = tab.label;
                // A tab is selected when its list position equals the pager's current page. For
                // example, page 1 selects the second entry of tabs.
                boolean selected = index == position.getCurrentPage();
                // The index is part of the key, so each tab keeps its own LaunchAction, which
                // writes to pendingTab and the pager through tabScope.
                boolean clickChanged = composer.changed(backStack) | composer.changedInstance(tabScope)
                        | composer.changed(tabState) | composer.changed(index);
                Object clickValue = composer.rememberedValue();
                if (clickChanged || clickValue == empty) {
                    clickValue = new LaunchAction(backStack, tabScope, pendingTab, tabState, index, (byte) 1);
                    composer.updateRememberedValue(clickValue);
                }
                tabItems.add(new TabItem(icon, label, selected, (Function0) clickValue));
                index = nextIndex;
            }
            composer.endReplaceGroup();
            SheetSeed seed = (SheetSeed) StateCollectors.collectAsState(mainViewModel.sheetSeed, composer).getValue();
            // A sheet seed is kept only when its key equals the current song's key. A seed left
            // over from another song, or a null current key, gives null.
            if (seed == null || !seed.key.equals((String) currentKey.getValue())) {
                seed = null;
            }
            MutableState dockState = StateCollectors.collectAsState(mainViewModel.dockState, composer);
            MutableState playbackState = StateCollectors.collectAsState(playerViewModel.playbackState, composer);
            MutableState searchState = StateCollectors.collectAsState(mainViewModel.searchState, composer);
            MutableState dialogState = StateCollectors.collectAsState(mainViewModel.dialogState, composer);
            MutableState messageState = StateCollectors.collectAsState(mainViewModel.messageState, composer);
            Object[] noKeys = new Object[0];
            Object expandedInit = composer.rememberedValue();
            if (expandedInit == empty) {
                expandedInit = new ConstantLambda((byte) 20);
                composer.updateRememberedValue(expandedInit);
            }
            // Whether the dock is expanded survives recreation through rememberSaveable; its first
            // value comes from the ConstantLambda.
            MutableState dockExpanded = (MutableState) RememberSaveableKt.rememberSaveable(noKeys, (Function0) expandedInit,
                    composer, 0);
            Object expandHandlerValue = composer.rememberedValue();
            if (expandHandlerValue == empty) {
                // The handler wraps the dockExpanded state and is created once, because that state
                // object never changes.
                expandHandlerValue = new DockExpandHandler(dockExpanded);
                composer.updateRememberedValue(expandHandlerValue);
            }
            DockExpandHandler expandHandler = (DockExpandHandler) expandHandlerValue;
            // The compact dock is used only when the dock is expanded and a matching seed exists.
            // With no current song seed it stays in the other form even if expanded is true.
            boolean compact = (Boolean) dockExpanded.getValue() && seed != null;
            float collapsedTarget = 0.0F;
            TabItem selectedTab = null;
            int count = tabItems.size();
            for (int i = 0; i < count; i++) {
                TabItem item = (TabItem) tabItems.get(i);
                if (item.selected) {
                    selectedTab = item;
                    break;
                }
            }
            // first() throws on an empty list. tabItems has one item per entry of tabs, so it
            // always has three items.
            TabItem currentTab = selectedTab == null ? (TabItem) CollectionsKt.first(tabItems) : selectedTab;
            Object lastRouteKey = CollectionsKt.last(backStack);
            Integer currentPage = position.getCurrentPage();
            boolean expandedChanged = composer.changed(dockExpanded);
            Object expandedEffect = composer.rememberedValue();
            if (expandedChanged || expandedEffect == empty) {
                expandedEffect = new StateLambda(dockExpanded, null, (byte) 2);
                composer.updateRememberedValue(expandedEffect);
            }
            // Keyed on the top route and the current page, so each navigation or page change
            // restarts the StateLambda that works on dockExpanded.
            EffectsKt.LaunchedEffect(lastRouteKey, currentPage, (Function2) expandedEffect, composer, 0);
            // The animation runs toward 1 when compact and 0 otherwise, using a spring with
            // damping ratio 0.88 and stiffness 520. Its progress goes to MainScreenContent.
            State compactProgress = AnimateAsStateKt.animateFloatAsState(compact ? 1.0F : collapsedTarget,
                    AnimationSpecKt.spring(0.88F, 520.0F, null), 0.0F, "bottom-dock-compact", null, composer, 3120, 20);
            // The main layer receives most of the state built above as captured arguments. The
            // lambda is remembered under a fixed key.
            BoxKt.Box(SizeModifiers.fillMaxSize, null, false,
                    (Function3) ComposableLambdas.rememberLambda(1478911388,
                    new MainScreenContent(onToggle, refreshAction, setSheetHandler, pendingAction, currentKey, dockState,
                    favorites, compact, currentTab, seed, dockExpanded, sheetScope, sheetAnimation, mainViewModel,
                    sheetShown, playbackState, sheetVisible, sheetAnimJob, queueVisible, compactProgress, searchState,
                    dialogState, messageState, tabItems, dockController, expandHandler, backStack, initialSheetVisible,
                    settings, settingsOptions, sheetHandler, scrapeViewModel, tabState, hostState, pendingToggle,
                    quality, accountRepository), composer), composer, 3078, 6);
            // The overlay is composed only while sheetShown holds. The other branch opens an empty
            // group so the group structure stays the same either way.
            if (sheetShown) {
                composer.startReplaceGroup(-2090662175);
                ProvidableCompositionLocal openSheetLocal = SheetLocals.LocalOpenSheet;
                boolean openChanged = composer.changedInstance(sheetScope) | composer.changedInstance(sheetAnimation)
                        | composer.changed(backStack);
                Object openValue = composer.rememberedValue();
                if (openChanged || openValue == empty) {
                    // The open-sheet callback captures the stack and every sheet object. It is
                    // rebuilt when the scope, the Animatable or the stack changes.
                    openValue = new OpenSheetLambda(backStack, sheetVisible, sheetScope, sheetAnimJob, sheetAnimation,
                            (byte) 9);
                    composer.updateRememberedValue(openValue);
                }
                ProvidedValue openSheet = openSheetLocal.provides((Function1) openValue);
                ProvidableCompositionLocal closeSheetLocal = SheetLocals.LocalCloseSheet;
                boolean closeChanged = composer.changedInstance(sheetScope) | composer.changedInstance(sheetAnimation)
                        | composer.changed(backStack);
                Object closeValue = composer.rememberedValue();
                if (closeChanged || closeValue == empty) {
                    // The close-sheet callback also receives sheetClosing and sheetRoute, which
                    // the open-sheet callback does not.
                    closeValue = new CloseSheetLambda(sheetScope, sheetClosing, sheetAnimJob, sheetAnimation, backStack,
                            sheetVisible, sheetRoute, (byte) 1);
                    composer.updateRememberedValue(closeValue);
                }
                // These locals are provided only to ScreenContent2 and the screens below it, which
                // is where LocalFavorites read in TabContent comes from.
                CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{openSheet, closeSheetLocal.provides((Function1) closeValue),
                        AppLocals.LocalFavorites.provides((FavoriteChecker) favorites.getValue()),
                        AppLocals.LocalRefreshAction.provides(refreshAction),
                        ExtraLocals.LocalSheetHandler.provides(setSheetHandler)},
                        (Function2) ComposableLambdas.rememberLambda(-157449609,
                        new ScreenContent2(dockController, sheetProgress, sheetAnimation, seed, sheetScope, mainViewModel,
                        currentKey, track, isOnline, queueAccessViewModel, refreshScope, downloadService, trackEntries,
                        onlineSource, settings, detailKey, queueVisible, settingsOptions, sheetHandler, pendingAction,
                        searchState, dialogState, messageState, dockState, playbackState, sheetVisible, sheetAnimJob,
                        favorites, onToggle, pendingToggle, quality, accountRepository), composer), composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2085296912);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimedRestart(launchToken, changed, (byte) 3));
        }
    }

    /**
     * Hides the sheet and starts its collapse animation. The visible flag is cleared first, and
     * the previous animation job is cancelled before a new one starts, so only one job drives the
     * Animatable and animJob always holds the latest one.
     */
    public static final void collapseSheet(Animatable animation, CoroutineScope scope, MutableState visible,
            MutableState animJob) {
        visible.setValue(Boolean.FALSE);
        Job running = (Job) animJob.getValue();
        if (running != null) {
            running.cancel(null);
        }
        // The new job is stored so that a later call to expandSheet or collapseSheet can cancel
        // it.
        animJob.setValue(Coroutines.launch(scope, null, null, new CollapseAnimationLambda(animation, null, (byte) 11), 3));
    }

    /**
     * The mirror of collapseSheet: it sets visible to true, cancels any running job and launches
     * the expand animation on the same Animatable.
     */
    public static final void expandSheet(Animatable animation, CoroutineScope scope, MutableState visible,
            MutableState animJob) {
        visible.setValue(Boolean.TRUE);
        Job running = (Job) animJob.getValue();
        if (running != null) {
            running.cancel(null);
        }
        animJob.setValue(Coroutines.launch(scope, null, null, new ExpandAnimationLambda(animation, null, (byte) 2), 3));
    }

    /**
     * Removes the top route but never the last remaining one. A stack of size 3 becomes 2, while a
     * stack of size 1 is left unchanged, which keeps last() elsewhere from failing.
     */
    public static final void popBackStack(SnapshotStateList backStack) {
        if (backStack.size() > 1) {
            backStack.remove(backStack.size() - 1);
        }
    }

    public static final void popUpTo(SnapshotStateList backStack, MusesRoute route) {
        // Walks backward from the end to find the most recent entry equal to route. After
        // previous() returns a match, nextIndex() is that entry's index.
        ListIterator iterator = backStack.listIterator(backStack.size());
        int index;
        while (true) {
            if (!iterator.hasPrevious()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual((MusesRoute) iterator.previous(), route)) {
                index = iterator.nextIndex();
                break;
            }
        }
        // Removes everything above the match and keeps the match itself. For example, [Tabs, A, B,
        // A, C] with route A finds index 3 and ends as [Tabs, A, B, A]; when route is absent,
        // nothing changes.
        if (index >= 0) {
            while (CollectionsKt.getLastIndex(backStack) > index) {
                backStack.remove(CollectionsKt.getLastIndex(backStack));
            }
        }
    }

    /**
     * Moves route to the top without adding a duplicate of the top entry. When route is already
     * last, nothing changes.
     */
    public static final void bringToFront(SnapshotStateList backStack, MusesRoute route) {
        if (Intrinsics.areEqual(CollectionsKt.last(backStack), route)) {
            return;
        }
        // remove(Object) drops only the first equal entry. For example, [Tabs, A, B] becomes
        // [Tabs, B, A], and [A, B, A, C] becomes [B, A, C, A]. A route not in the stack is simply
        // appended.
        backStack.remove(route);
        backStack.add(route);
    }

    // The dock's expanded form (the compact dock), as ArtistDetailContent calls it.
    public static final void render(ImageVector icon, String title, String subtitle, String artworkUrl,
            boolean isPlaying, boolean isLoading, boolean enabled, Function0 onIconClick, Function0 onClick,
            Function0 onPlayPause, Function0 onNext, float collapseFraction, float offsetY, Function1 onMeasured,
            Composer composer, int changed) {
        // Passes every argument and the caller's changed bits through untouched, so the slot
        // layout CompactDock expects stays intact.
        CompactDock(icon, title, subtitle, artworkUrl, isPlaying, isLoading, enabled, onIconClick, onClick, onPlayPause,
                onNext, collapseFraction, offsetY, onMeasured, composer, changed);
    }
}
