/*
 * Composable body for AnimatedContent that picks one of two layouts from the Boolean target state.
 * When it is true, NavigationKt.render gets the item icon, artist text, favourite and following
 * flags and remembered callbacks. When it is false, it emits a full-width column with two boxes.
 * The first box holds an AlbumHeader and the second holds a row of dock entries built from items.
 * Both branches fall back to fixed strings when artist data is missing. Callbacks are cached in
 * the composer and rebuilt only when the objects they are keyed on change.
 */
package unnamed;

import androidx.compose.runtime.State;
import com.alvetra.player.navigation.MainViewModel;

import java.util.ArrayList;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Renders the player bar either in its expanded form or as a header above the bottom dock.
public final class ArtistDetailContent implements Function4 {

    /**
     * Only its icon is used, and only in the expanded layout.
     */
    public final TabItem item;
    public final ArtistInfo artist;
    /**
     * Captured by the back callback in the expanded layout; the callback is rebuilt when this
     * holder changes.
     */
    public final MutableState onBackClick;
    public final Animatable playerController;
    public final MainViewModel viewModel;

    /**
     * Captured, together with playerController, by the ExpandSheet callbacks of both layouts,
     * which are keyed on both.
     */
    public final CoroutineScope navigator;
    /**
     * Gives progress 1 or 0 in the expanded layout and keys the header's graphicsLayer block in
     * the collapsed one.
     */
    public final boolean isPlaying;
    public final State isFavorite;
    public final MutableState onItemClick;
    public final State isFollowing;
    public final MutableState onPlayClick;
    public final MutableState onShuffleClick;
    /**
     * Each element must be a TabItem; each is turned into one dock entry in the collapsed layout.
     */
    public final ArrayList items;
    /**
     * Read on each expanded composition and passed on as the navigation alpha.
     */
    public final State alpha;
    public final MutableState onArtistClick;
    /**
     * Decides the collapsed title fallback when no title override applies.
     */
    public final boolean isAlbumMode;
    /**
     * When false, titleOverride and banner are not read at all.
     */
    public final State hasTitleOverride;
    public final State titleOverride;
    /**
     * Read only when a non-null title override is in use.
     */
    public final State banner;

    /**
     * Parameter order differs from field order: navigator comes before playerController and items
     * comes last. Callers must follow this order.
     */
    public ArtistDetailContent(
            TabItem item,
            ArtistInfo artist,
            MutableState onBackClick,
            CoroutineScope navigator,
            Animatable playerController,
            MainViewModel viewModel,
            boolean isPlaying,
            State isFavorite,
            State isFollowing,
            MutableState onItemClick,
            MutableState onPlayClick,
            MutableState onShuffleClick,
            State alpha,
            MutableState onArtistClick,
            boolean isAlbumMode,
            State hasTitleOverride,
            State titleOverride,
            State banner,
            ArrayList items
        ) {
        this.item = item;
        this.artist = artist;
        this.onBackClick = onBackClick;
        this.navigator = navigator;
        this.playerController = playerController;
        this.viewModel = viewModel;
        this.isPlaying = isPlaying;
        this.isFavorite = isFavorite;
        this.isFollowing = isFollowing;
        this.onItemClick = onItemClick;
        this.onPlayClick = onPlayClick;
        this.onShuffleClick = onShuffleClick;
        this.alpha = alpha;
        this.onArtistClick = onArtistClick;
        this.isAlbumMode = isAlbumMode;
        this.hasTitleOverride = hasTitleOverride;
        this.titleOverride = titleOverride;
        this.banner = banner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object candidateArg, Object expandedArg, Object composerArg, Object changedArg) {
        AnimatedContentScope candidate = (AnimatedContentScope) candidateArg;
        boolean expanded = (Boolean) expandedArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Fails with NullPointerException if the scope is null.
        candidate.getClass();
        // When bits 16 and 32 are both clear the caller did not report whether expanded changed,
        // so the composer is asked. A change sets 32 and no change sets 16.
        if ((changed & 48) == 0) {
            changed |= composer.changed(expanded) ? 32 : 16;
        }
        // shouldExecute gets whether the bits masked by 145 differ from exactly 144, plus bit 0.
        // When it returns false the whole group is skipped below.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            ArtistInfo artistInfo = this.artist;
            CoroutineScope navigatorScope = this.navigator;
            Animatable controller = this.playerController;
            MainViewModel mainViewModel = this.viewModel;
            boolean playing = this.isPlaying;
            State isFav = this.isFavorite;
            State isFoll = this.isFollowing;
            MutableState onItemClick = this.onItemClick;
            MutableState onPlayClick = this.onPlayClick;
            MutableState onShuffleClick = this.onShuffleClick;
            MutableState onArtistClick = this.onArtistClick;
            // Sentinel that rememberedValue returns for a slot that holds nothing yet.
            Object empty = Composer.Companion.getEmpty();
            // Despite its name, this ends up holding the artist's imageUrl, or null when there is
            // no artist.
            String titleOverride = null;
            // Fallback title used when the artist or its name is null.
            String titleStr = "\u672a\u77e5\u827a\u672f\u5bb6";

            // Fallback subtitle used when the artist or its subtitle is null.
            String subtitleStr = "\u7a7a\u7a7a\u5982\u4e5f~";
            if (expanded) {
                // Each branch has its own group key, so flipping expanded swaps groups instead of
                // reusing the other layout's slots.
                composer.startReplaceGroup(-1676978422);
                ImageVector icon = this.item.icon;
                // Each field falls back on its own. Example: an artist with a null name and
                // subtitle s gives the fallback title with subtitle s.
                if (artistInfo != null) {
                    String info = artistInfo.subtitle;
                    subtitleStr = info != null ? info : subtitleStr;
                }
                if (artistInfo != null) {
                    String info2 = artistInfo.name;
                    titleStr = info2 != null ? info2 : titleStr;
                }
                if (artistInfo != null) {
                    titleOverride = artistInfo.imageUrl;
                }
                boolean favVal = (Boolean) isFav.getValue();
                boolean follVal = (Boolean) isFoll.getValue();
                // True whenever artist data is present, whatever its fields hold.
                boolean avatarLoaded = artistInfo != null;
                MutableState state = this.onBackClick;
                // The back callback is created on first composition and again only when the
                // onBackClick holder is a different object.
                boolean backFlag = composer.changed(state);
                Object lambda0 = composer.rememberedValue();
                if (backFlag || lambda0 == empty) {
                    lambda0 = new NavigateBack(state, (byte) 6);
                    composer.updateRememberedValue(lambda0);
                }
                Function0 backLambda = (Function0) lambda0;

                // The non-short-circuit | makes both changedInstance calls run on every
                // composition, so each records its value.
                boolean sheetFlag = composer.changedInstance(navigatorScope) | composer.changedInstance(controller);
                Object lambda1 = composer.rememberedValue();
                if (sheetFlag || lambda1 == empty) {
                    lambda1 = new ExpandSheet(navigatorScope, onItemClick, onPlayClick, controller, (byte) 2);
                    composer.updateRememberedValue(lambda1);
                }
                Function0 coverLambda = (Function0) lambda1;

                boolean like = composer.changedInstance(mainViewModel);
                Object playLambda = composer.rememberedValue();
                if (like || playLambda == empty) {
                    // The byte argument selects the action the shared class performs. The same
                    // class is built with 4, 5, 6 and 7 in this file, each in its own slot.
                    playLambda = new PlayAction(mainViewModel, (byte) 6);
                    composer.updateRememberedValue(playLambda);
                }
                Function0 shuffleLambda = (Function0) playLambda;
                // Remembered with no key, so it is created once for this slot and kept for the
                // slot's lifetime.
                Object followLambda = composer.rememberedValue();
                if (followLambda == empty) {
                    followLambda = new NavigateBack(onShuffleClick, (byte) 7);
                    composer.updateRememberedValue(followLambda);
                }
                Function0 bannerLambda = (Function0) followLambda;

                // Reading the State here makes a change in alpha recompose this lambda.
                float navAlpha = ((Number) this.alpha.getValue()).floatValue();
                float progress = playing ? 1.0F : 0.0F;
                Object navLambda = composer.rememberedValue();
                // Built once and never replaced, because its captured holder is not part of any
                // key.
                if (navLambda == empty) {
                    navLambda = new ArtistClick(onArtistClick, (byte) 27);
                    composer.updateRememberedValue(navLambda);
                }
                // The trailing 0 passes no changed bits for the arguments.
                NavigationKt.render(icon, subtitleStr, titleStr, titleOverride, favVal, follVal,
                        avatarLoaded, backLambda, coverLambda, shuffleLambda, bannerLambda, navAlpha, progress, (Function1) navLambda, composer, 0);
                composer.endReplaceGroup();
            } else {
                // The collapsed layout emits its nodes by hand. Each node is started, created or
                // reused, given its measure policy, composition locals, key hash and modifier, and
                // later closed with endNode.
                composer.startReplaceGroup(-1675717900);
                Modifier.Companion modifierRoot = Modifier.Companion;
                // modifierRoot is the base of every modifier chain in this branch.
                Modifier modifier = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                // Outer column with top arrangement and start alignment.
                MeasurePolicy backColor = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getTop(), Alignments.COLUMN_START, composer, 0);
                // The composite key hash is read before the node starts and is stored on it.
                int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap backState = composer.getCurrentCompositionLocalMap();
                Modifier backComposed = ModifierMaterializer.materialize(composer, modifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                // A new LayoutNode is created only while inserting; on recomposition the existing
                // node is reused.
                if (composer.getInserting()) {
                    composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, backColor);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, backState);
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                NodeUpdater.commit(composer);
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, backComposed);

                Modifier inner = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                // Inner box that holds the album header.
                MeasurePolicy slideUpAnim = BoxLayout.measurePolicy(Alignments.BOX_DEFAULT, false);

                int hashHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap composerHash = composer.getCurrentCompositionLocalMap();
                Modifier innerComposed = ModifierMaterializer.materialize(composer, inner);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, slideUpAnim);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, composerHash);
                NodeUpdates.setKeyHash(hashHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, innerComposed);
                String title;
                TimedTextMarquee bg;
                // An override counts only when hasTitleOverride is true; otherwise title stays
                // null.
                if ((Boolean) this.hasTitleOverride.getValue()) {
                    title = (String) this.titleOverride.getValue();
                } else {
                    title = null;
                }
                // Title order: a non-null override first. In album mode, the artist's fallbackName
                // as it is, or a fixed string when there is no artist. Otherwise the artist's name
                // when non-null. Last, the fallback from above. Example: not album mode, artist
                // with a null name, gives the fixed unknown-artist title.
                if (title != null) {
                    titleStr = title;
                } else {
                    String fallbackTitle;
                    if (this.isAlbumMode) {
                        if (artistInfo == null) {
                            titleStr = "\u672a\u77e5\u827a\u672f\u5bb6 - \u672a\u77e5\u4e13\u8f91";
                        } else {
                            fallbackTitle = artistInfo.fallbackName;
                            titleStr = fallbackTitle;
                        }
                    } else if (artistInfo != null) {
                        fallbackTitle = artistInfo.name;
                        if (fallbackTitle != null) {
                            titleStr = fallbackTitle;
                        }
                    }
                }
                if (artistInfo != null) {
                    String info = artistInfo.subtitle;
                    subtitleStr = info != null ? info : subtitleStr;
                }
                // The banner is shown only alongside an override title; otherwise bg is null.
                if (title != null) {
                    bg = (TimedTextMarquee) this.banner.getValue();
                } else {
                    bg = null;
                }
                if (artistInfo != null) {
                    titleOverride = artistInfo.imageUrl;
                }
                boolean favVal = (Boolean) isFav.getValue();
                boolean follVal = (Boolean) isFoll.getValue();
                boolean artistLoaded = artistInfo != null;
                // Full-width header with symmetric padding of 18 and 8.
                Modifier artistMod = Paddings.symmetric(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 18.0F, 8.0F);
                // The graphicsLayer block captures playing, so it is rebuilt when that flag
                // changes.
                boolean playingFlag = composer.changed(playing);
                Object modLambda = composer.rememberedValue();
                if (playingFlag || modLambda == empty) {
                    modLambda = new ArtistDetailBuilder((byte) 2, playing);
                    composer.updateRememberedValue(modLambda);
                }
                Modifier artistModifier = ComposableLambdas.graphicsLayer(artistMod, (Function1) modLambda);
                Object playLambda = composer.rememberedValue();
                if (playLambda == empty) {
                    playLambda = new ArtistClick(onArtistClick, (byte) 28);
                    composer.updateRememberedValue(playLambda);
                }
                // Layout coordinates are reported through ArtistDetailScope wrapping the
                // remembered callback.
                Modifier clickMod = OnGloballyPositionedModifierKt.onGloballyPositioned(artistModifier, new ArtistDetailScope((Function1) playLambda, (byte) 6));
                // Same keys as the expanded layout's ExpandSheet callback, but a separate slot and
                // selector 3.
                boolean artistFlag = composer.changedInstance(navigatorScope) | composer.changedInstance(controller);
                Object artistLambda = composer.rememberedValue();
                if (artistFlag || artistLambda == empty) {
                    artistLambda = new ExpandSheet(navigatorScope, onItemClick, onPlayClick, controller, (byte) 3);
                    composer.updateRememberedValue(artistLambda);
                }
                Function0 artistLambda2 = (Function0) artistLambda;
                boolean artistFlag2 = composer.changedInstance(mainViewModel);
                Object playAction2 = composer.rememberedValue();
                if (artistFlag2 || playAction2 == empty) {
                    playAction2 = new PlayAction(mainViewModel, (byte) 7);
                    composer.updateRememberedValue(playAction2);
                }
                Function0 artistLambda3 = (Function0) playAction2;
                Object navigateBack2 = composer.rememberedValue();
                if (navigateBack2 == empty) {
                    navigateBack2 = new NavigateBack(onShuffleClick, (byte) 8);
                    composer.updateRememberedValue(navigateBack2);
                }
                Function0 artistLambda4 = (Function0) navigateBack2;
                // Both callbacks below are keyed on the view model and differ only in the selector
                // byte, 4 and 5.
                boolean albumFlag = composer.changedInstance(mainViewModel);
                Object favToggle2 = composer.rememberedValue();
                if (albumFlag || favToggle2 == empty) {
                    favToggle2 = new PlayAction(mainViewModel, (byte) 4);
                    composer.updateRememberedValue(favToggle2);
                }
                Function0 artistLambda5 = (Function0) favToggle2;
                boolean titleFlag = composer.changedInstance(mainViewModel);
                Object triggerFav = composer.rememberedValue();
                if (titleFlag || triggerFav == empty) {
                    triggerFav = new PlayAction(mainViewModel, (byte) 5);
                    composer.updateRememberedValue(triggerFav);
                }
                // The constant arguments fix several header options. The last three ints are
                // changed and default masks for the header call.
                AlbumHeader.render(subtitleStr, titleStr, titleOverride, favVal, artistLambda2, artistLambda3, artistLambda4, clickMod, artistLoaded, false, 0.0F, false, false, false, artistLambda5, (Function0) triggerFav, bg, follVal, composer, 1572864, 0, 15872);
                // Closes the header box opened at the second startReusableNode.
                composer.endNode();
                // Second box inside the column, holding the dock row.
                Modifier mod = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                MeasurePolicy slideAnim = BoxLayout.measurePolicy(Alignments.BOX_DEFAULT, false);
                int swipeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap slideState = composer.getCurrentCompositionLocalMap();
                Modifier swipeComposed = ModifierMaterializer.materialize(composer, mod);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, slideAnim);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, slideState);
                NodeUpdates.setKeyHash(swipeHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, swipeComposed);
                // Full-width dock padding of 18 and 0.
                Modifier tabMod = Paddings.symmetricWithDefaults(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 18.0F, 0.0F, 2);
                Alignment.Vertical verticalStart = Alignments.ROW_VERTICAL;
                // Row with 8 spacing between entries.
                MeasurePolicy tabPolicy = RowLayout.measurePolicy(Spacings.spacedBy(8.0F), verticalStart, composer, 54);
                int tabHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap tabState = composer.getCurrentCompositionLocalMap();
                Modifier tabComposed = ModifierMaterializer.materialize(composer, tabMod);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, tabPolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, tabState);
                NodeUpdates.setKeyHash(tabHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                // Items become dock entries in list order. An element that is not a TabItem throws
                // ClassCastException.
                ArrayList list = items;
                RowScope innerScope = NodeUpdates.rowScope(composer, tabComposed, ComposeUiNode.Companion.getSetModifier(), 1.0F, true);
                // Presized from the list size so adding entries does not grow the array.
                ArrayList dockItems = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list, 10));
                int idx = 0;
                int size = list.size();
                // Index loop over the list; idx is advanced before the cast, so a cast failure
                // still leaves idx moved on.
                while (idx < size) {
                    Object navItem = list.get(idx);
                    idx++;
                    TabItem dockEntry = (TabItem) navItem;
                    dockItems.add(new MusesBottomDockItem(dockEntry.icon, dockEntry.label, dockEntry.selected, dockEntry.onClick));
                }
                // The entries are rendered inside the row scope obtained above.
                DockNavigation.render(dockItems, innerScope, composer, 0);
                // These three endNode calls close the row, the dock box and the outer column, in
                // the reverse of the order they were started; a missing or extra call would break
                // the node tree.
                composer.endNode();
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // Reuses the previous output of this group without running either branch.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
