/*
 * Renders one cell of a lazy list as a Compose Function4 taking the item scope, index, Composer
 * and changed flags. Selector 0 draws an album card and any other selector an artist card, both
 * from the same shared items list, colors and click handler. Each branch decides from the changed
 * flags whether it may skip, remembers a click action, then emits nested layout nodes: a clickable
 * outer column holding a square cover box and a text column. Nodes must be opened and closed in
 * strict nesting order, or the composer's tree goes out of step.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;

public final class SongItemRenderer implements Function4 {
    public final byte actionId;
    /**
     * Indexed by the lazy-list index; it must hold AlbumItem elements for selector 0 and
     * ArtistItem elements otherwise, or the cast throws ClassCastException.
     */
    public final List items;
    public final top.yukonga.miuix.kmp.theme.Colors colors;
    /**
     * Passed into each remembered ActionSelector; a change in it rebuilds the click action.
     */
    public final Function1 onClick;

    public SongItemRenderer(List list, top.yukonga.miuix.kmp.theme.Colors colors, Function1 onClick, byte actionId) {
        this.actionId = actionId;
        this.items = list;
        this.colors = colors;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        byte actionId = this.actionId;
        // One node factory is reused for every createNode call in both branches.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Sentinel that rememberedValue returns when nothing is stored yet, which marks the first
        // composition of this item.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion base = Modifier.Companion;
        List items = this.items;
        top.yukonga.miuix.kmp.theme.Colors colors = this.colors;
        Function1 onClick = this.onClick;

        switch (actionId) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) object;
                int index = ((Number) object2).intValue();
                Composer composer = (Composer) object3;
                int changed = ((Number) object4).intValue();
                int dirty;
                // Compose changed-flag slots: bits masked by 6 describe the scope and bits masked
                // by 48 the index; when the caller left a slot unset, the code asks the composer
                // and records 4 or 32 for changed, 2 or 16 for same.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // shouldExecute gets false only when dirty & 147 equals 146, for example dirty =
                // 146 (2 + 16 + 128, scope and index unchanged, bit 0 clear); then the composer
                // may skip to the group end. dirty & 1 is passed as the force bit.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    AlbumItem albumItem = (AlbumItem) items.get(index);
                    // Distinct group keys keep the album and artist bodies apart in the slot
                    // table.
                    composer.startReplaceGroup(-533514104);

                    Modifier paddedModifier = x56.g(ry5.d(base, 1.0F), 12.0F, composer, 54);
                    long containerColor = colors.getBackground();
                    Shape cornerShape = RectangleShapeKt.getRectangleShape();
                    Modifier backgroundModifier = kr6.m(paddedModifier, containerColor, cornerShape);

                    // The non-short-circuit | runs both changed checks every time, so the composer
                    // reads the same slots in the same order on each recomposition.
                    boolean inputsChanged = composer.changed(onClick) | composer.changedInstance(albumItem);
                    Object clickAction = composer.rememberedValue();
                    // A new ActionSelector with selector 5 is stored only on first composition or
                    // when onClick or the item changed; otherwise the remembered instance is
                    // reused, keeping the clickable modifier stable.
                    if (inputsChanged || clickAction == empty) {
                        clickAction = new ActionSelector(onClick, albumItem, (byte) 5);
                        composer.updateRememberedValue(clickAction);
                    }

                    // The remembered action is attached to the background modifier, and sl3.W then
                    // applies 12.0 to the result.
                    Modifier clickableModifier = sl3.W(sk2.A(backgroundModifier, false, null, null, null, (Function0) clickAction, 15), 12.0F);
                    Arrangement.HorizontalOrVertical outerArrangement = Spacings.spacedBy(12.0F);
                    BiasAlignment.Horizontal verticalAlignment = db2.x;
                    MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(outerArrangement, verticalAlignment, composer, 6);
                    int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                    ComposeUiNode.Companion.getClass();
                    // Opens the outer column node, created when the composer is inserting and
                    // reused otherwise; it stays open until the second endNode after the text
                    // column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // The policy, locals, hash and modifier setters are read once here and reused
                    // for both nested nodes below.
                    pj0 setPolicy = ai5.t;
                    py2.I(setPolicy, composer, outerPolicy);
                    pj0 setLocals = ai5.s;
                    py2.I(setLocals, composer, outerLocals);
                    Integer outerHashValue = outerHash;
                    pj0 setHash = ai5.u;
                    py2.I(setHash, composer, outerHashValue);
                    // The outer node applies policy, locals, hash, py2.G, then modifier; the
                    // nested nodes apply policy, locals, then ai4.t, then modifier.
                    py2.G(composer);
                    pj0 setModifier = ai5.r;
                    py2.I(setModifier, composer, outerModifier);

                    // Square cover box: the ry5.d modifier, aspect ratio 1, x56.g with 8.0, and
                    // the surface-container color in a rectangle shape.
                    Modifier coverModifier = kr6.m(x56.g(AspectRatioKt.aspectRatio(ry5.d(base, 1.0F), 1.0F, false), 8.0F, composer, 54), colors.getSurfaceContainer(), cornerShape);
                    MeasurePolicy coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(db2.p, false);
                    int coverHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
                    Modifier coverBoxModifier = ComposedModifierKt.materializeModifier(composer, coverModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    py2.I(setPolicy, composer, coverPolicy);
                    py2.I(setLocals, composer, coverLocals);
                    ai4.t(coverHash, composer, setHash, composer);
                    py2.I(setModifier, composer, coverBoxModifier);

                    // The item supplies the cover URL, and its album supplies the name, song
                    // count, year and artist used by the text column.
                    String coverUrl = albumItem.coverUrl;
                    Album album = albumItem.album;
                    // The image is the box's only child because the box is closed right after it;
                    // crop scaling fills the square.
                    CoilImages.asyncImage(coverUrl, null, ry5.c, ContentScale.Companion.getCrop(), composer, 0);
                    composer.endNode();

                    // Text column with 2.0 spacing, opened after the cover box closes; the first
                    // of the two trailing endNode calls closes it.
                    MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Spacings.spacedBy(2.0F), verticalAlignment, composer, 6);
                    int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textModifier = ComposedModifierKt.materializeModifier(composer, base);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    py2.I(setPolicy, composer, textPolicy);
                    py2.I(setLocals, composer, textLocals);
                    ai4.t(textHash, composer, setHash, composer);
                    py2.I(setModifier, composer, textModifier);

                    String title = album.name;
                    ProvidableCompositionLocal typography = MiuixLocals.textStyles;
                    TextStyle titleStyle = ((TextStyles) composer.consume(typography)).getBody1();
                    androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                    long titleSize = TextUnitKt.pack(4294967296L, 22.1F);
                    // Album name in body1 style, semibold, at size 22.1, in the onSurface color.
                    hf3.a(title, null, colors.getOnSurface(), 0L, titleWeight, 0L, null, titleSize, 2, false, 1, 0, titleStyle, false, null, false, null, composer, 196608, 3126, 4117466);

                    String songCountText = ai4.k(" 首", album.songCount);
                    Integer year = album.year;
                    String artistText = null;

                    // Only positive years are shown
                    String yearText = (year != null) ? (year.intValue() > 0 ? String.valueOf(year.intValue()) : null) : null;

                    String artist = album.artist;

                    // Null or blank artist names are dropped, so a whitespace-only name never adds
                    // a part.
                    if (artist != null && !StringsKt.isBlank(artist)) {
                        artistText = artist;
                    }

                    String[] elements = {songCountText, yearText, artistText};

                    // Nulls are filtered out before joining with single spaces, and the -1 limit
                    // means no truncation. With year 2019 and artist A all three parts appear;
                    // with a null or zero year and a blank artist only the song-count text
                    // remains.
                    String subtitle = CollectionsKt.joinToString(ArraysKt.filterNotNull(elements), " ", "", "", -1, "...", null);

                    TextStyle subtitleStyle = ((TextStyles) composer.consume(typography)).getBody2();
                    long subtitleSize = TextUnitKt.pack(4294967296L, 17.55F);
                    // Secondary line in body2 style at size 17.55, in the onSurfaceSecondary
                    // color.
                    hf3.a(subtitle, null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, subtitleSize, 2, false, 1, 0, subtitleStyle, false, null, false, null, composer, 0, 3126, 4117498);

                    // Closes the text column, then the outer column, then the replace group,
                    // mirroring the opens in reverse.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Skipping leaves the previously emitted card as it was.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) object;
                int index = ((Number) object2).intValue();
                Composer composer = (Composer) object3;
                int changed = ((Number) object4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Same skip rule as the album branch.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // Cast to ArtistItem; selector 6 below builds the artist's click action.
                    ArtistItem artistItem = (ArtistItem) items.get(index);
                    composer.startReplaceGroup(384165214);

                    Modifier paddedModifier = x56.g(ry5.d(base, 1.0F), 12.0F, composer, 54);
                    long containerColor = colors.getBackground();
                    Shape cornerShape = RectangleShapeKt.getRectangleShape();
                    Modifier backgroundModifier = kr6.m(paddedModifier, containerColor, cornerShape);

                    boolean inputsChanged = composer.changed(onClick) | composer.changedInstance(artistItem);
                    Object clickAction = composer.rememberedValue();
                    if (inputsChanged || clickAction == empty) {
                        clickAction = new ActionSelector(onClick, artistItem, (byte) 6);
                        composer.updateRememberedValue(clickAction);
                    }

                    Modifier clickableModifier = sl3.W(sk2.A(backgroundModifier, false, null, null, null, (Function0) clickAction, 15), 12.0F);
                    MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(Spacings.spacedBy(12.0F), db2.x, composer, 6);
                    int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    pj0 setPolicy = ai5.t;
                    py2.I(setPolicy, composer, outerPolicy);
                    pj0 setLocals = ai5.s;
                    py2.I(setLocals, composer, outerLocals);
                    Integer outerHashValue = outerHash;
                    pj0 setHash = ai5.u;
                    py2.I(setHash, composer, outerHashValue);
                    py2.G(composer);
                    pj0 setModifier = ai5.r;
                    py2.I(setModifier, composer, outerModifier);

                    // Unlike the album cover, this box uses CircleShape in place of the 8.0 padding.
                    Modifier coverModifier = kr6.m(ClipKt.clip(AspectRatioKt.aspectRatio(ry5.d(base, 1.0F), 1.0F, false), RoundedCornerShapeKt.getCircleShape()), colors.getSurfaceContainer(), cornerShape);
                    MeasurePolicy coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(db2.p, false);
                    int coverHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
                    Modifier coverBoxModifier = ComposedModifierKt.materializeModifier(composer, coverModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    py2.I(setPolicy, composer, coverPolicy);
                    py2.I(setLocals, composer, coverLocals);
                    ai4.t(coverHash, composer, setHash, composer);
                    py2.I(setModifier, composer, coverBoxModifier);

                    String coverUrl = artistItem.coverUrl;
                    Artist artist = artistItem.artist;
                    CoilImages.asyncImage(coverUrl, null, ry5.c, ContentScale.Companion.getCrop(), composer, 0);
                    composer.endNode();

                    Arrangement.HorizontalOrVertical textArrangement = Spacings.spacedBy(2.0F);
                    // Unlike the album text column, this one uses db2.y alignment, passes 54
                    // instead of 6, and materializes ry5.d(base, 1.0F) instead of the bare
                    // modifier.
                    BiasAlignment.Horizontal textAlignment = db2.y;
                    Modifier contentModifier = ry5.d(base, 1.0F);
                    MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(textArrangement, textAlignment, composer, 54);
                    int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    py2.I(setPolicy, composer, textPolicy);
                    py2.I(setLocals, composer, textLocals);
                    ai4.t(textHash, composer, setHash, composer);
                    py2.I(setModifier, composer, textModifier);

                    String title = artist.name;
                    ProvidableCompositionLocal typography = MiuixLocals.textStyles;
                    TextStyle titleStyle = ((TextStyles) composer.consume(typography)).getBody1();
                    androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                    long titleSize = TextUnitKt.pack(4294967296L, 22.1F);
                    long titleColor = colors.getOnSurface();
                    // The title also gets the ry5.d modifier and MiuixBridges.textAlign(3), which
                    // the album title lacks.
                    hf3.a(title, ry5.d(base, 1.0F), titleColor, 0L, titleWeight, 0L, MiuixBridges.textAlign(3), titleSize, 2, false, 1, 0, titleStyle, false, null, false, null, composer, 196656, 3126, 4116952);

                    // The subtitle is only the song-count text, with no year or artist part and no
                    // explicit size.
                    String songCountText = ai4.k(" 首歌曲", artist.songCount);
                    TextStyle subtitleStyle = ((TextStyles) composer.consume(typography)).getBody2();
                    hf3.a(songCountText, null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, false, null, false, null, composer, 0, 3120, 4118522);

                    // Same closing order as the album branch: text column, outer column, replace
                    // group.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
