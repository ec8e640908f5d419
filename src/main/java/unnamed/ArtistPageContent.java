/*
 * Composable body with two layouts, chosen by the mode byte that each constructor sets. Mode 0
 * reads five MutableState fields and draws five titled settings rows, each with a click action
 * that the composer remembers once. Mode 1 draws a header row with a clickable block (a play
 * circle plus a title and count column), then a search toggle and a select-for-download button,
 * then an animated switch driven by searchLoaded. Either branch draws only when the Compose
 * changed flags and shouldExecute allow it; otherwise it calls skipToGroupEnd and keeps the
 * previous output.
 */
package unnamed;

import com.alvetra.player.feature.home.OnlineArtistViewModel;

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ArtistPageContent implements ThreeArgFunction {

    /**
     * Set to 0 by the State constructor and 1 by the List constructor; invoke sends 0 to the
     * settings branch and any other value to the header branch.
     */
    public final byte mode;
    /**
     * Mode 0: a MutableState read as the online quality string. Mode 1: the song List.
     */
    public final Object songs;
    /**
     * Mode 0: the state captured by every row's DialogStateLambda. Mode 1: a Boolean state that
     * marks the search toggle selected and drives the animated switch.
     */
    public final MutableState searchLoaded;
    /**
     * Mode 0: a Boolean MutableState choosing the download-mode label. Mode 1: the
     * OnlineArtistViewModel captured by the play action.
     */
    public final Object viewModel;
    /**
     * Mode 0: a MutableState holding a DownloadTarget. Mode 1: a Function1 that the select button
     * calls with the song list.
     */
    public final Object selectedSong;
    /**
     * Mode 0: a MutableState holding the List passed to the folder-label helpers. Mode 1: a state
     * captured by the search toggle and the header lambda.
     */
    public final MutableState searchKeyword;
    /**
     * Mode 0: a MutableState with the download quality string. Mode 1: the Colors palette used for
     * the circle, icon and count text.
     */
    public final Object qualityState;
    /**
     * Mode 0: the download directory string. Mode 1: a state whose OnlineArtistState songs count
     * appears in the header.
     */
    public final MutableState downloadDirState;

    /**
     * Mode 0 needs every argument to be a MutableState. Three are cast here, so a plain State
     * fails at construction; the other four are cast in invoke, so they fail on first composition.
     */
    public ArtistPageContent(State songs, State searchLoaded, State viewModel, State selectedSong, State searchKeyword, State qualityState, State downloadDirState) {
        mode = 0;
        this.songs = songs;
        this.searchLoaded = (MutableState) searchLoaded;
        this.viewModel = viewModel;
        this.selectedSong = selectedSong;
        this.searchKeyword = (MutableState) searchKeyword;
        this.qualityState = qualityState;
        this.downloadDirState = (MutableState) downloadDirState;
    }

    /**
     * Stores arguments without casting; invoke casts each field back to the type it was given
     * here.
     */
    public ArtistPageContent(List songs, OnlineArtistViewModel viewModel, MutableState searchLoaded, MutableState searchKeyword, Function1 selectedSong, top.yukonga.miuix.kmp.theme.Colors qualityState, MutableState downloadDirState) {
        mode = 1;
        this.songs = songs;
        this.viewModel = viewModel;
        this.searchLoaded = searchLoaded;
        this.searchKeyword = searchKeyword;
        this.selectedSong = selectedSong;
        this.qualityState = qualityState;
        this.downloadDirState = downloadDirState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Fields are copied to locals once, and each branch then casts them to its own types.
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written; every remember block
        // below compares against it.
        Object empty = Composer.Companion.getEmpty();
        MutableState downloadDirState = this.downloadDirState;
        Object qualityState = this.qualityState;
        Object selectedSong = this.selectedSong;
        MutableState searchKeyword = this.searchKeyword;
        MutableState searchLoaded = this.searchLoaded;
        Object viewModel = this.viewModel;
        Object songs = this.songs;
        switch (mode) {
            case 0: {
                MutableState onlineQuality = (MutableState) songs;
                MutableState askBeforeDownload = (MutableState) viewModel;
                MutableState saveLocation = (MutableState) selectedSong;
                MutableState downloadQuality = (MutableState) qualityState;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Compose skip check: with changed = 16, changed & 0x11 is 16, so the first
                // argument is false and the body may be skipped; with 17 or 0 the body runs. Bit 1
                // passes the force flag.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String onlineQualityValue = (String) onlineQuality.getValue();
                    String onlineQualityLabel = CandidateFinder.normalize(onlineQualityValue);
                    // The composer stores remembered values by position. The five rememberedValue
                    // calls must stay in this order and count, or each row reads another row's
                    // lambda.
                    Object onlineQualityClick = composer.rememberedValue();
                    if (onlineQualityClick == empty) {
                        // This remember has no key, so the lambda built on first composition keeps
                        // the searchLoaded instance it captured, even if a later composition
                        // passes another. Each row passes a different byte, 21 through 25.
                        onlineQualityClick = new DialogStateLambda(searchLoaded, (byte) 21);
                        composer.updateRememberedValue(onlineQualityClick);
                    }
                    // All five rows use the same flag integers. The value text is
                    // CandidateFinder.normalize applied to the stored quality string.
                    AppHelpersKt.ComposeTitledItem("\u5728\u7ebf\u64ad\u653e\u4f18\u5148\u97f3\u8d28", onlineQualityLabel, (Function0) onlineQualityClick, composer, 805306374, 3574);

                    // Two fixed labels, chosen by the Boolean state; a null value would fail when
                    // unboxed.
                    String downloadModeLabel = ((Boolean) askBeforeDownload.getValue()).booleanValue()
                            ? "\u4e0b\u8f7d\u524d\u9009\u62e9\u97f3\u8d28"
                            : "\u6309\u9ed8\u8ba4\u97f3\u8d28\u76f4\u63a5\u4e0b\u8f7d";
                    Object downloadModeClick = composer.rememberedValue();
                    if (downloadModeClick == empty) {
                        downloadModeClick = new DialogStateLambda(searchLoaded, (byte) 22);
                        composer.updateRememberedValue(downloadModeClick);
                    }
                    AppHelpersKt.ComposeTitledItem("\u5355\u66f2\u4e0b\u8f7d\u65b9\u5f0f", downloadModeLabel, (Function0) downloadModeClick, composer, 805306374, 3574);

                    // Both helpers read the same target and source list. The suffix is empty when
                    // isLocalOrWebdavSource accepts the target; otherwise a fixed suffix string
                    // follows the folder label.
                    String saveLocationLabel = HashCombiner.concat(
                            ListUtils.resolveFolderLabel((DownloadTarget) saveLocation.getValue(), (List) searchKeyword.getValue()),
                            MatchHelpers.isLocalOrWebdavSource((DownloadTarget) saveLocation.getValue(), (List) searchKeyword.getValue()) ? ""
                                    : "\uff08\u97f3\u6e90\u5df2\u5220\u9664\uff09");
                    Object saveLocationClick = composer.rememberedValue();
                    if (saveLocationClick == empty) {
                        saveLocationClick = new DialogStateLambda(searchLoaded, (byte) 23);
                        composer.updateRememberedValue(saveLocationClick);
                    }
                    AppHelpersKt.ComposeTitledItem("\u4fdd\u5b58\u4f4d\u7f6e", saveLocationLabel, (Function0) saveLocationClick, composer, 805306374, 3574);

                    String downloadQualityValue = (String) downloadQuality.getValue();
                    String downloadQualityLabel = CandidateFinder.normalize(downloadQualityValue);
                    Object downloadQualityClick = composer.rememberedValue();
                    if (downloadQualityClick == empty) {
                        downloadQualityClick = new DialogStateLambda(searchLoaded, (byte) 24);
                        composer.updateRememberedValue(downloadQualityClick);
                    }
                    AppHelpersKt.ComposeTitledItem("\u4e0b\u8f7d\u54c1\u8d28", downloadQualityLabel, (Function0) downloadQualityClick, composer, 805306374, 3574);

                    String downloadDir = (String) downloadDirState.getValue();
                    // A blank value, including whitespace-only text such as "  ", shows a fixed
                    // default label; any other value is shown as stored.
                    String downloadDirLabel = StringsKt.isBlank(downloadDir) ? "\u7cfb\u7edf\u4e0b\u8f7d\u76ee\u5f55 / Muses" : downloadDir;
                    Object downloadDirClick = composer.rememberedValue();
                    if (downloadDirClick == empty) {
                        downloadDirClick = new DialogStateLambda(searchLoaded, (byte) 25);
                        composer.updateRememberedValue(downloadDirClick);
                    }
                    AppHelpersKt.ComposeTitledItem("\u8bbe\u5907\u4e0b\u8f7d\u76ee\u5f55", downloadDirLabel, (Function0) downloadDirClick, composer, 805306374, 3574);
                } else {
                    // When skipped, the five rows keep their last composed output.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Casts back to the types given to the mode 1 constructor; any other content would
                // throw ClassCastException here.
                List songList = (List) songs;
                OnlineArtistViewModel model = (OnlineArtistViewModel) viewModel;
                Function1 onSelectSongs = (Function1) selectedSong;
                top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) qualityState;
                MutableState artistState = (MutableState) downloadDirState;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier.Companion base = Modifier.Companion;
                    // Outer row: full width, padded through LayoutUtils.padding with the values
                    // given here.
                    Modifier rowModifier = LayoutUtils.padding(LayoutModifiers.fillWidth(base, 1.0F), 24.0F, 0.0F, 12.0F, 8.0F, 2);
                    Alignment.Vertical centerVertically = AlignmentValues.centerVertically;
                    Arrangement.Horizontal start = ColorRole.start;
                    MeasurePolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                    // Node emission order: take the key hash, the locals and the materialized
                    // modifier before startReusableNode, then write them onto the node once it is
                    // created or reused.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposeUtils.materializeModifier(composer, rowModifier);
                    // Opens the outer row. It stays open until the endNode after the select
                    // button, so the play block and both icon buttons are its children.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeFactory = LayoutNode.Companion.getConstructor$ui_release();
                    // On first composition a new LayoutNode is created; on later passes the
                    // existing node in this slot is reused.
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
                    // Syncs the node before the modifier is written through applyWeighted below.
                    ComposerSlots.syncNode(composer);
                    NodeUpdater setModifier = CoverLayoutKeys.setModifier;
                    // The play block gets weight 1.0 with fill true, so it takes the row width
                    // left after the two icon buttons. It is clipped to rounded corners of 16.
                    Modifier headerModifier = Objects2.clip(ResolveUtil.applyWeighted(composer, rowMaterialized, setModifier, 1.0F, true), Dp2.rounded(16.0F));

                    // "Play all" row, clickable only when songs are loaded
                    boolean hasSongs = !songList.isEmpty();
                    // The single | runs both checks so each consumes its composer slot.
                    // changedInstance compares by identity, so a new list with the same songs
                    // still rebuilds the play action.
                    boolean playAllChanged = composer.changedInstance(model) | composer.changedInstance(songList);
                    Object playAllClick = composer.rememberedValue();
                    if (playAllChanged || playAllClick == empty) {
                        playAllClick = new TaskDispatcher2(model, songList, (byte) 15);
                        composer.updateRememberedValue(playAllClick);
                    }
                    // The clickable enabled flag is hasSongs: with an empty list the row is still
                    // drawn, but clicks are off.
                    Modifier playRowModifier = LayoutUtils.paddingSymmetric(ActionState.clickable(headerModifier, hasSongs, null, null, null, (Function0) playAllClick, 14), 0.0F, 10.0F, 1);
                    MeasurePolicy playRowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                    int playRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap playRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier playRowMaterialized = ComposeUtils.materializeModifier(composer, playRowModifier);
                    // Play row node, nested in the outer row; it holds the circle, a spacer and
                    // the text column.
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

                    // A 34-unit square, clipped to a circle and filled with the palette primary
                    // colour.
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
                    // Play icon at 18 units in onPrimary. The endNode right after closes the
                    // circle, so the spacer is a sibling of it.
                    fd2.a(AppIcons.play, null, LayoutModifiers.squareSize(base, 18.0F), palette.getOnPrimary(), composer, 432, 0);
                    composer.endNode();

                    // A 10-unit gap between the circle and the text column.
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
                    // Title text at 15 sp with Composables.titleWeight.
                    ox2.e("\u64ad\u653e\u5168\u90e8", null, 0L, ComposerTools.sp(15), Composables.titleWeight, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer, 1597446, 0, 262062);
                    // The count comes from the artist state's songs list, not from songList. With
                    // 20 loaded songs the label is the prefix, then 20, then the suffix.
                    String loadedLabel = Strings2.concat("\u70ed\u95e8\u6b4c\u66f2 \u00b7 \u5df2\u52a0\u8f7d ",
                            ((OnlineArtistState) artistState.getValue()).songs.size(), " \u9996");
                    long smallSize = ComposerTools.sp(11);
                    // Count text at 11 sp in onBackground with alpha 0.5.
                    ox2.e(loadedLabel, null, ColorValue.withAlpha(palette.getOnBackground(), 0.5F), smallSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            24576, 0, 262122);
                    // The first endNode closes the text column and the second closes the play row;
                    // the icon buttons that follow belong to the outer row.
                    composer.endNode();
                    composer.endNode();

                    ImageVector searchIcon = AppIcons.search;
                    boolean searchVisible = (Boolean) searchLoaded.getValue();
                    // Both changed calls run because of the single |, so the slot count does not
                    // depend on the first result.
                    boolean searchChanged = composer.changed(searchLoaded) | composer.changed(searchKeyword);
                    Object toggleSearch = composer.rememberedValue();
                    if (searchChanged || toggleSearch == empty) {
                        // The toggle lambda captures both states and is rebuilt when either
                        // changes.
                        toggleSearch = new SearchLoadedLambda(searchLoaded, searchKeyword, (byte) 5);
                        composer.updateRememberedValue(toggleSearch);
                    }
                    // The button shows as selected while searchVisible is true.
                    ToolbarButtons.iconButton(searchIcon, "\u641c\u7d22\u5df2\u52a0\u8f7d\u6b4c\u66f2", searchVisible, false, (Function0) toggleSearch, composer, 48,
                            8);

                    ImageVector downloadIcon = AppIcons.download;
                    // Same emptiness test as hasSongs, used here as the button's enabled flag.
                    boolean canSelect = !songList.isEmpty();
                    boolean selectChanged = composer.changed(onSelectSongs) | composer.changedInstance(songList);
                    Object selectSongs = composer.rememberedValue();
                    if (selectChanged || selectSongs == empty) {
                        // Rebuilt when the callback changes or when a different list instance
                        // arrives.
                        selectSongs = new SelectionLambda(onSelectSongs, songList, (byte) 1);
                        composer.updateRememberedValue(selectSongs);
                    }
                    ToolbarButtons.iconButton(downloadIcon, "\u9009\u62e9\u6b4c\u66f2\u4e0b\u8f7d", false, canSelect, (Function0) selectSongs, composer, 48, 4);
                    // Closes the outer row before the animated switch, so the switch content is
                    // placed outside the row.
                    composer.endNode();

                    // The switch follows the current searchLoaded value; its content lambda
                    // receives the palette and both states.
                    ComposeUtils.animatedSwitch((Boolean) searchLoaded.getValue(), null, null, null, null,
                            ComposableLambdaHelper.composableLambda(-826171920, new ArtistHeaderLambda(palette, searchKeyword, searchLoaded, (byte) 2), composer), composer, 1572864, 30);
                } else {
                    // When skipped, the header keeps its last composed output.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
