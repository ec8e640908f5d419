package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * KEPT OUT (record, not in the build; H7, lead's 05:30 rule): ArtistPageContent's mode 1 (the online artist page
 * header: play-all row, search and download buttons) that nothing in the tree creates, with its constructor, moved
 * verbatim. Its code needs OnlineArtistViewModel (kept out), TaskDispatcher2 kind 15 and composables not in the tree.
 * It parses; it does not compile.
 */
final class ArtistPageContentUnreachedCases {
    public final byte mode;
    public final Object songs;
    public final MutableState searchLoaded;
    public final Object viewModel;
    public final Object selectedSong;
    public final MutableState searchKeyword;
    public final Object qualityState;
    public final MutableState downloadDirState;

// ---- ArtistPageContent.java line 3 (moved verbatim: only the moved code uses it) ----
// import com.alvetra.player.feature.home.OnlineArtistViewModel;

// ---- ArtistPageContent.java lines 52-65 (moved verbatim: the mode-1 constructor; nothing in the tree calls it) ----
    /**
     * invoke's default branch handles every mode other than 0, so only objects built here reach
     * it.
     */
    public ArtistPageContentUnreachedCases(List songs, OnlineArtistViewModel viewModel, MutableState searchLoaded, MutableState searchKeyword, Function1 selectedSong, top.yukonga.miuix.kmp.theme.Colors qualityState, MutableState downloadDirState) {
        mode = 1;
        this.songs = songs;
        this.viewModel = viewModel;
        this.searchLoaded = searchLoaded;
        this.searchKeyword = searchKeyword;
        this.selectedSong = selectedSong;
        this.qualityState = qualityState;
        this.downloadDirState = downloadDirState;
    }

// ---- ArtistPageContent.java lines 150-295 (moved verbatim: invoke's default branch = mode 1, the online artist header; nothing in the tree creates mode 1) ----
    public final Object invokeMode1(Object scope, Object composerArg, Object changedArg) {
        switch (mode) {
            default: {
                List songList = (List) songs;
                OnlineArtistViewModel model = (OnlineArtistViewModel) viewModel;
                Function1 onSelectSongs = (Function1) selectedSong;
                top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) qualityState;
                MutableState artistState = (MutableState) downloadDirState;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier.Companion base = Modifier.Companion;
                    Modifier rowModifier = LayoutUtils.padding(LayoutModifiers.fillWidth(base, 1.0F), 24.0F, 0.0F, 12.0F, 8.0F, 2);
                    Alignment.Vertical centerVertically = AlignmentValues.centerVertically;
                    Arrangement.Horizontal start = ColorRole.start;
                    MeasurePolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                    // Long.hashCode folds the 64-bit compound key into the int the node stores.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposeUtils.materializeModifier(composer, rowModifier);
                    // Every node here follows the same sequence: start it, then create it when
                    // inserting or reuse it otherwise, then set policy, locals, key hash and
                    // modifier. Each startReusableNode is closed by end(true) in reverse order:
                    // circle, then column, then the play row, and last this outer row.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    ByteBox2 nodeFactory = ComposerScopeRef.nodeFactory;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater setPolicy = CoverLayoutKeys.setPolicy;
                    ComposerSlots.set(setPolicy, composer, rowPolicy);
                    NodeUpdater setLocals = CoverLayoutKeys.setLocals;
                    ComposerSlots.set(setLocals, composer, locals);
                    NodeUpdater setKeyHash = CoverLayoutKeys.setKeyHash;
                    ComposerSlots.set(setKeyHash, composer, keyHash);
                    ComposerSlots.syncNode(composer);
                    NodeUpdater setModifier = CoverLayoutKeys.setModifier;
                    Modifier headerModifier = Objects2.clip(ResolveUtil.applyWeighted(composer, rowMaterialized, setModifier, 1.0F, true), Dp2.rounded(16.0F));

                    // "Play all" row, clickable only when songs are loaded
                    boolean hasSongs = !songList.isEmpty();
                    // Bitwise | makes both change checks run every time. The handler is rebuilt
                    // when either the model or the list instance changes, so play-all uses the
                    // current list.
                    boolean playAllChanged = composer.changedInstance(model) | composer.changedInstance(songList);
                    Object playAllClick = composer.rememberedValue();
                    if (playAllChanged || playAllClick == empty) {
                        playAllClick = new TaskDispatcher2(model, songList, (byte) 15);
                        composer.updateRememberedValue(playAllClick);
                    }
                    // The play-all row is clickable only when songList is non-empty.
                    Modifier playRowModifier = LayoutUtils.paddingSymmetric(ActionState.clickable(headerModifier, hasSongs, null, null, null, (Function0) playAllClick, 14), 0.0F, 10.0F, 1);
                    MeasurePolicy playRowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                    int playRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap playRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier playRowMaterialized = ComposeUtils.materializeModifier(composer, playRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(setPolicy, composer, playRowPolicy);
                    ComposerSlots.set(setLocals, composer, playRowLocals);
                    ResolveUtil.setCompositeKeyHash(playRowKeyHash, composer, setKeyHash, composer);
                    ComposerSlots.set(setModifier, composer, playRowMaterialized);

                    Modifier circleModifier = Backgrounds.background(Objects2.clip(LayoutModifiers.squareSize(base, 34.0F), Dp2.circle), palette.getPrimary(), PlainShapes.rectangle);
                    MeasurePolicy circlePolicy = StackPolicies.measurePolicy(AlignmentValues.center, false);
                    int circleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap circleLocals = composer.getCurrentCompositionLocalMap();
                    Modifier circleMaterialized = ComposeUtils.materializeModifier(composer, circleModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(setPolicy, composer, circlePolicy);
                    ComposerSlots.set(setLocals, composer, circleLocals);
                    ResolveUtil.setCompositeKeyHash(circleKeyHash, composer, setKeyHash, composer);
                    ComposerSlots.set(setModifier, composer, circleMaterialized);
                    fd2.a(AppIcons.play, null, LayoutModifiers.squareSize(base, 18.0F), palette.getOnPrimary(), composer, 432, 0);
                    composer.endNode();

                    SvgHelpers.spacer(composer, LayoutModifiers.width(base, 10.0F));
                    MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(ColorRole.top, AlignmentValues.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposeUtils.materializeModifier(composer, base);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(setPolicy, composer, columnPolicy);
                    ComposerSlots.set(setLocals, composer, columnLocals);
                    ResolveUtil.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    ComposerSlots.set(setModifier, composer, columnMaterialized);
                    ox2.e("\u64ad\u653e\u5168\u90e8", null, 0L, ComposerTools.sp(15), Composables.titleWeight, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer, 1597446, 0, 262062);
                    // The count comes from the artist state's songs, not from songList.
                    String loadedLabel = Strings2.concat("\u70ed\u95e8\u6b4c\u66f2 \u00b7 \u5df2\u52a0\u8f7d ",
                            ((OnlineArtistState) artistState.getValue()).songs.size(), " \u9996");
                    long smallSize = ComposerTools.sp(11);
                    ox2.e(loadedLabel, null, ColorValue.withAlpha(palette.getOnBackground(), 0.5F), smallSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            24576, 0, 262122);
                    composer.endNode();
                    composer.endNode();

                    ImageVector searchIcon = AppIcons.search;
                    boolean searchVisible = (Boolean) searchLoaded.getValue();
                    // The search toggle is rebuilt when either searchLoaded or searchKeyword
                    // changes. Both checks always run.
                    boolean searchChanged = composer.changed(searchLoaded) | composer.changed(searchKeyword);
                    Object toggleSearch = composer.rememberedValue();
                    if (searchChanged || toggleSearch == empty) {
                        toggleSearch = new SearchLoadedLambda(searchLoaded, searchKeyword, (byte) 5);
                        composer.updateRememberedValue(toggleSearch);
                    }
                    ToolbarButtons.iconButton(searchIcon, "\u641c\u7d22\u5df2\u52a0\u8f7d\u6b4c\u66f2", searchVisible, false, (Function0) toggleSearch, composer, 48,
                            8);

                    ImageVector downloadIcon = AppIcons.download;
                    // The selection handler captures songList and the callback, and is rebuilt
                    // when either changes.
                    boolean canSelect = !songList.isEmpty();
                    boolean selectChanged = composer.changed(onSelectSongs) | composer.changedInstance(songList);
                    Object selectSongs = composer.rememberedValue();
                    if (selectChanged || selectSongs == empty) {
                        selectSongs = new SelectionLambda(onSelectSongs, songList, (byte) 1);
                        composer.updateRememberedValue(selectSongs);
                    }
                    ToolbarButtons.iconButton(downloadIcon, "\u9009\u62e9\u6b4c\u66f2\u4e0b\u8f7d", false, canSelect, (Function0) selectSongs, composer, 48, 4);
                    composer.endNode();

                    // The header below the row switches on the current searchLoaded value.
                    ComposeUtils.animatedSwitch((Boolean) searchLoaded.getValue(), null, null, null, null,
                            ComposableLambdaHelper.composableLambda(-826171920, new ArtistHeaderLambda(palette, searchKeyword, searchLoaded, (byte) 2), composer), composer, 1572864, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
