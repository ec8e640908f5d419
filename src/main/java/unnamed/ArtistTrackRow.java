/*
 * Draws one row of a lazy list of an artist's tracks, with the scope, index, composer and change
 * flags arriving as the four item-lambda arguments. The track at the given index is turned into a
 * line item, and that conversion is remembered per song. The line decides the favourite state and
 * whether the row is highlighted as playing. The row holds three parts in order: a cover box, a
 * weighted text column (title, artist · album, tags), then an optional favourite button and a
 * "more" button. Each click callback sits in the composer's slot table and is rebuilt only when
 * the values it captures change.
 */
package unnamed;

import com.alvetra.player.feature.home.OnlineArtistViewModel;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SpacerKt;

public final class ArtistTrackRow implements Function4 {
    /**
     * Read with get(index), so every index the list hands in must be inside this list.
     */
    public final List tracks;
    public final FavoriteChecker favoriteChecker;
    /**
     * Compared with each line's id by Intrinsics.areEqual, which also treats two nulls as equal. A
     * match tints the background, colours the title with the primary colour and makes it medium
     * weight.
     */
    public final String playingId;
    public final top.yukonga.miuix.kmp.theme.Colors colors;
    public final OnlineArtistViewModel viewModel;
    public final List relatedItems;
    /**
     * May be null. In that case no favourite button is emitted and an empty group with a different
     * key takes its place.
     */
    public final Function2 favoriteAction;
    /**
     * Captured by the "more" button's handler. It is not one of the keys that rebuild that
     * handler.
     */
    public final MutableState songMenu;

    public ArtistTrackRow(List tracks,
                          FavoriteChecker favoriteChecker,
                          String playingId, top.yukonga.miuix.kmp.theme.Colors colors,
                          OnlineArtistViewModel viewModel,
                          List relatedItems,
                          Function2 favoriteAction,
                          MutableState songMenu) {
        this.tracks = tracks;
        this.favoriteChecker = favoriteChecker;
        this.playingId = playingId;
        this.colors = colors;
        this.viewModel = viewModel;
        this.relatedItems = relatedItems;
        this.favoriteAction = favoriteAction;
        this.songMenu = songMenu;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg,
                               Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 6 of changed describe the scope argument. When the caller left them at zero, the
        // composer is asked, and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 48 do the same job for the index: 32 means changed, 16 means same.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless dirty & 147 equals 146. Example: changed = 0 with scope and index
        // both unchanged gives dirty = 2 | 16 = 18, and 18 & 147 = 18 ≠ 146, so the row is still
        // composed.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            SongItem song = (SongItem) this.tracks.get(index);
            composer.startReplaceGroup(-597335429);
            boolean songChanged = composer.changed(song);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The line item is recomputed only when the song object changed or the slot is still
            // empty on first composition.
            if (songChanged || remembered == empty) {
                SongScanItem lyricLine = SongItem.toLine(song);
                composer.updateRememberedValue(lyricLine);
                remembered = lyricLine;
            }
            SongScanItem line = (SongScanItem) remembered;
            FavoriteChecker checker = this.favoriteChecker;
            // The favourite state is asked of the checker on every pass and is not remembered.
            boolean favorite = checker.isFavorite(line);
            String lineId = line.id;
            Modifier.Companion modifier = Modifier.Companion;
            // Full width, 12 horizontal padding, then clipped to 14-rounded corners before the
            // background is drawn.
            Modifier rowBase = androidx.compose.ui.draw.ClipKt.clip(
                    SongMapper.paddingSymmetric(DpValue.fillWidth(modifier, 1.0f), 12.0f,
                            0.0f, 2),
                    CornerShapes.rounded(14.0f));
            String playingId = this.playingId;
            long background;
            top.yukonga.miuix.kmp.theme.Colors colors = this.colors;
            // A playing row gets a colour derived from the primary colour with 0.07. Every other
            // row uses fg0.g.
            if (kotlin.jvm.internal.Intrinsics.areEqual(lineId, playingId)) {
                background = fg0.b(colors.getPrimary(), 0.07f);
            } else {
                background = fg0.g;
            }
            Shape backgroundShape = RectangleShapeKt.getRectangleShape();
            Modifier withBackground = LayoutModifiers.background(rowBase, background, backgroundShape);
            OnlineArtistViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            List relatedItems = this.relatedItems;
            boolean inputsChanged = viewModelChanged | composer.changedInstance(relatedItems);
            // ^ binds looser than &, so this reads ((dirty & 112) ^ 48) > 32. Index bits 16 give
            // 32, which is false, and (dirty & 48) == 32 is also false, so the callback is kept.
            // Bits 32 make the second test true. Bits 0 give 48 > 32, so the composer is asked
            // about the index.
            boolean clickChanged = ((dirty & 112 ^ 0x30) > 32 && composer.changed(index) || (dirty & 0x30) == 32) | inputsChanged;
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                // The click callback captures the view model, the related items and this row's
                // index.
                ViewModelAction viewModelAction = new ViewModelAction(viewModel, relatedItems, index, (byte) 1);
                onClick = viewModelAction;
                composer.updateRememberedValue(viewModelAction);
            }
            // The click handler is applied before the inner padding, so the padded area is also
            // clickable.
            Modifier rowModifier = SongMapper.padding(SwipeHelper.clickable(withBackground, false, null, null, null, (Function0) onClick, 15), 10.0f, 8.0f, 0.0f, 8.0f, 4);
            Alignment.Vertical verticalAlignment = db2.v;
            // Row of cover, text column and buttons, each centred vertically by db2.v.
            MeasurePolicy rowPolicy = ClockFactory.row(ColorRole.start, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = LayoutUtils.materialize(composer, rowModifier);
            ComposerTools.instance.getClass();
            // Reusable layout node: a new one is created while inserting, otherwise the existing
            // one is reused. The same pattern repeats for the box and the column below.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 measurePolicySlot = CoverLayoutKeys.measurePolicy;
            // Measure policy, local map and composite key hash are written before commit, and the
            // modifier after it. The box and the column follow the same order.
            ComposerSlots.set(measurePolicySlot, composer, rowPolicy);
            Function2 localMapSlot = CoverLayoutKeys.localMap;
            ComposerSlots.set(localMapSlot, composer, localMap);
            Integer integer = hashCode;
            Function2 hashSlot = CoverLayoutKeys.compositeKeyHash;
            ComposerSlots.set(hashSlot, composer, integer);
            ComposerSlots.commit(composer);
            Function2 modifierSlot = CoverLayoutKeys.modifier;
            ComposerSlots.set(modifierSlot, composer, rowNodeModifier);
            // 44-square cover area with 9-rounded corners on a faint onBackground tint.
            Modifier coverBase = LayoutModifiers.background(androidx.compose.ui.draw.ClipKt.clip(DpValue.size(modifier, 44.0f), CornerShapes.rounded(9.0f)), fg0.b(colors.getOnBackground(), 0.05f), backgroundShape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(db2.p, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = LayoutUtils.materialize(composer, coverBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(measurePolicySlot, composer, boxPolicy);
            ComposerSlots.set(localMapSlot, composer, boxLocalMap);
            SaltedText.setHash(boxHash, composer, hashSlot, composer);
            ComposerSlots.set(modifierSlot, composer, boxModifier);
            // The placeholder icon is emitted first, so the cover image is drawn over it in the
            // same box.
            fd2.a(IconHolder2.placeholder, null, DpValue.size(modifier, 20.0f), fg0.b(colors.getOnBackground(), 0.2f), composer, 432, 0);
            ListItemTools.image(song.cover, null, DpValue.fillAll, Colors2.scale, composer, 1573296);

            // Closes the cover box node. The spacer and column that follow are children of the
            // row.
            composer.endNode();
            SpacerKt.Spacer(DpValue.width(modifier, 12.0f), composer, 0);
            // Weight 1 with fill lets the text column take all width left between the cover and
            // the buttons.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColorStateFactory.column(Spacings.spacedBy(4.0f), db2.x, composer, 6);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = LayoutUtils.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(measurePolicySlot, composer, columnPolicy);
            ComposerSlots.set(localMapSlot, composer, columnLocalMap);
            SaltedText.setHash(columnHash, composer, hashSlot, composer);
            ComposerSlots.set(modifierSlot, composer, columnModifier);
            String title = song.title;
            long titleSize = SaltedText2.sp(15);
            long titleColor = kotlin.jvm.internal.Intrinsics.areEqual(lineId, playingId) ? colors.getPrimary() : colors.getOnBackground();
            FontWeight fontWeight = kotlin.jvm.internal.Intrinsics.areEqual(lineId, playingId) ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal();
            String[] tags = new String[2];
            String[] names = new String[2];
            ox2.e(title, null, titleColor, titleSize, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241578);
            names[0] = song.artist;
            names[1] = song.album;
            // Artist and album joined with " · ". A limit of -1 means the "..." truncation never
            // applies.
            String artistLine = CollectionsKt.joinToString(ListUtils.listOf(names), " · ", "", "", -1, "...", null);
            long artistSize = SaltedText2.sp(12);
            ox2.e(artistLine, null, fg0.b(colors.getOnBackground(), 0.55f), artistSize, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241642);
            tags[0] = SaltedText2.firstTag(song);
            tags[1] = SaltedText2.secondTag(song);
            ArrayList tagList = ListUtils.listOf(tags);
            // An empty tag list becomes null so that only the empty group is emitted. The two
            // adjacent group keys keep the tag and no-tag shapes distinct.
            ArrayList shownTags = tagList.isEmpty() ? null : tagList;
            if (shownTags == null) {
                composer.startReplaceGroup(-1162941858);
            } else {
                composer.startReplaceGroup(-1162941857);
                String tagLine = CollectionsKt.joinToString(shownTags, " · ", "", "", -1, "...", null);
                long tagSize = SaltedText2.sp(10);
                ox2.e(tagLine, null, fg0.b(colors.getOnBackground(), 0.45f), tagSize, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241642);
            }
            composer.endReplaceGroup();
            // Closes the text column node. The buttons become further children of the row.
            composer.endNode();
            Function2 favoriteAction = this.favoriteAction;
            if (favoriteAction != null) {
                composer.startReplaceGroup(-1142469);
                ImageVector favoriteIcon = favorite ? IconHolder2.favoriteFilled : IconHolder2.favoriteOutline;
                // Both the icon and the label switch on the favourite state.
                String favoriteLabel = favorite ? "\u53d6\u6d88\u559c\u6b22" : "\u559c\u6b22";
                // The checker's busy flag is passed straight to the button.
                boolean busy = checker.busy;
                // The favourite callback is rebuilt when the action, the line instance or the
                // favourite state changes, so a click always carries the current state.
                boolean favoriteChanged = composer.changed(favoriteAction) | composer.changedInstance(line) | composer.changed(favorite);
                Object onFavorite = composer.rememberedValue();
                if (favoriteChanged || onFavorite == empty) {
                    FlagSetter flagSetter = new FlagSetter(favoriteAction, line, favorite);
                    onFavorite = flagSetter;
                    composer.updateRememberedValue(flagSetter);
                }
                IconButtonHelper.iconButton(favoriteIcon, favoriteLabel, favorite, busy, (Function0) onFavorite, composer, 0, 0);
            } else {
                composer.startReplaceGroup(-35242596);
            }
            composer.endReplaceGroup();
            ImageVector moreIcon = IconHolder2.more;
            boolean lineChanged = composer.changedInstance(line);
            Object onMore = composer.rememberedValue();
            // The "more" callback is keyed only on the line instance.
            if (lineChanged || onMore == empty) {
                ActionHandler actionHandler = new ActionHandler(line, songMenu, (byte) 0);
                onMore = actionHandler;
                composer.updateRememberedValue(actionHandler);
            }
            IconButtonHelper.iconButton(moreIcon, "\u6b4c\u66f2\u64cd\u4f5c", false, false, (Function0) onMore, composer, 48, 12);
            // Closes the row node. The next line closes the replace group opened at the start of
            // the body.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // When nothing relevant changed, the whole group from the previous composition is
            // kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
