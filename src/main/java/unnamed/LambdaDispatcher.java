/*
 * Runs one of several small Compose bodies and callbacks, chosen by the kind byte, as a
 * two-argument function that always returns Unit. Each constructor stores kind plus two captured
 * values, target and extra, whose types depend on kind, and invoke casts them and the two call
 * arguments to match. Most variants take a Composer and an Integer of change flags. They skip
 * their group when the composer allows, and otherwise emit one layout node or call a screen
 * function. The others add a filtered entry to a collector or launch a favorite toggle in a
 * coroutine.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle;
import androidx.navigation3.runtime.NavEntry;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;

public final class LambdaDispatcher implements Function2 {
    /**
     * Selects the switch case in invoke. Every constructor but the first copies it from its byte
     * argument; the first fixes it at 0.
     */
    public final byte kind;
    /**
     * First captured value, read in invoke as the case's primary object. For example, it is the
     * caller's content Modifier when kind is 0 and the CoroutineScope when kind is 21.
     */
    public final Object target;
    /**
     * Second captured value. For example, it is the child ComposableLambdaImpl when kind is 0 and
     * the FavoriteSongsRepository when kind is 21.
     */
    public final Object extra;

    /**
     * Builds the kind-0 variant: a box that fills its size with the theme background, the given
     * modifier appended after it, and the wrapper as its content.
     */
    public LambdaDispatcher(Modifier contentModifier, ComposableLambdaImpl wrapper) {
        this.kind = 0;
        this.target = contentModifier;
        this.extra = wrapper;
    }

    /**
     * Input is usually the Composer and payload its Integer change flags. For kind 2 they are a
     * position and a FilterEntry, and for kind 21 a SongScanItem and a Boolean. A wrong argument
     * type for the stored kind fails with a ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object input, Object payload) {
        byte variant = this.kind;
        Object secondary = this.extra;
        Object primary = this.target;
        Object emptyValue = Composer.Companion.getEmpty();
        Modifier.Companion alignment = Modifier.Companion;
        // These are read up front for every kind. nodeFactory is what createNode uses when a case
        // inserts a new layout node, and alignment is the empty Modifier that the modifier chains
        // start from.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Used only as the else arm of the skip tests, so (flags & 3) != 2 ? true : fallback has
        // the same value as (flags & 3) != 2.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        // The variant selects which captured body runs with the two call arguments.
        switch (variant) {
            case 0:
                Composer composer = (Composer) input;
                int flags = (Integer) payload;
                // The first argument is false only when the low two flag bits equal 2: flags 2
                // gives false, while flags 3 or 0 give true. When shouldExecute returns false, the
                // else arm calls skipToGroupEnd so the composer's position stays consistent.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The theme background with a rectangular shape comes first in the chain, and
                    // the caller's modifier is appended after it with then.
                    Modifier modifier = Backgrounds.background(LayoutModifiers.fillSizeSpec, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getBackground(), RectangleShapeKt.getRectangleShape()).then((Modifier) primary);
                    MeasurePolicy measureRule = BoxKt.maybeCachedBoxMeasurePolicy(db2.l, false);
                    // The composite key hash, the current locals and the materialized modifier are
                    // all read before the node is opened, then handed to the node below.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutUtils.materialize(composer, modifier);
                    ComposerTools.INSTANCE.getClass();
                    // Opens the node. A fresh one is built with nodeFactory while the composer is
                    // inserting; otherwise the existing node is reused. Everything up to endNode
                    // belongs to this node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key hash are set, applyKeyHash runs, and then the
                    // modifier is set. Every node-emitting case here repeats this order.
                    ComposerSlots.set(CoverLayoutKeys.SET_MEASURE_POLICY, composer, measureRule);
                    ComposerSlots.set(CoverLayoutKeys.SET_LOCALS, composer, locals);
                    ComposerSlots.set(CoverLayoutKeys.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    ComposerSlots.applyKeyHash(composer);
                    ComposerSlots.set(CoverLayoutKeys.SET_MODIFIER, composer, materialized);
                    ((ComposableLambdaImpl) secondary).invoke(composer, 0);
                    // Closes the node opened by startReusableNode, after the child lambda has run
                    // inside it with flags 0, so the two calls stay paired.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                String str = (String) primary;
                top.yukonga.miuix.kmp.theme.Colors colorPalette = (top.yukonga.miuix.kmp.theme.Colors) secondary;
                Composer composer2 = (Composer) input;
                int flags2 = (Integer) payload;
                if (composer2.shouldExecute((flags2 & 3) != 2 ? true : fallback, flags2 & 1)) {
                    // Fills the full width at fraction 1.0, then adds fillSizeSpec.
                    Modifier modifier2 = LayoutModifiers.fillWidth(alignment, 1.0f).then(LayoutModifiers.fillSizeSpec);
                    BiasAlignment.Horizontal colorScheme = db2.y;
                    // Measure policy from ColorStateFactory with ColorRole.CENTERED; 54 is passed
                    // through unchanged as the last argument.
                    MeasurePolicy colorState = ColorStateFactory.create(ColorRole.CENTERED, colorScheme, composer2, 54);
                    int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = LayoutUtils.materialize(composer2, modifier2);
                    ComposerTools.INSTANCE.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSlots.set(CoverLayoutKeys.SET_MEASURE_POLICY, composer2, colorState);
                    ComposerSlots.set(CoverLayoutKeys.SET_LOCALS, composer2, locals2);
                    ComposerSlots.set(CoverLayoutKeys.SET_KEY_HASH, composer2, Integer.valueOf(keyHash2));
                    ComposerSlots.applyKeyHash(composer2);
                    ComposerSlots.set(CoverLayoutKeys.SET_MODIFIER, composer2, materialized2);
                    // Text style taken from the MiuixLocals.textStyles composition local for the
                    // message below.
                    TextStyle textStyle = ((TextStyles) composer2.consume(MiuixLocals.textStyles)).getFootnote2();
                    // The message depends only on whether str equals "multiple". That value gets
                    // the text saying there are no subfolders that can be added; any other value
                    // gets the plain no-subfolders text. Both are drawn in the palette's
                    // onSurfaceSecondary color.
                    hf3.a(str.equals("multiple") ? "当前目录没有可添加的子文件夹。" : "当前目录没有子文件夹。", null, colorPalette.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, false, null, false, null, composer2, 0, 0, 4128762);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                // Collector callback: the position and the entry arrive as the two call arguments,
                // with no Composer involved.
                int position = (Integer) input;
                FilterEntry entry = (FilterEntry) payload;
                EntryFilter entryFilter = (EntryFilter) primary;
                // An entry whose id is in the filter's excluded set is dropped silently. Any other
                // entry is added at the given position, and Unit is then emitted on the
                // collector's changed, so an emit follows only an addition.
                if (!entryFilter.excluded.contains(entry.id)) {
                    ((EntryCollector) secondary).add(position, entry);
                    ((EntryCollector) secondary).changed.emit(unit);
                }
                break;
            // case 3: moved verbatim to LambdaDispatcherLibraryCases (a library body: compose-foundation text context menu provider restart; nothing in the build creates it).
            // case 4: moved verbatim to LambdaDispatcherLibraryCases (a library body; nothing in the build creates it).
            // case 5: moved verbatim to LambdaDispatcherLibraryCases (a library body; nothing in the build creates it).
            case 6:
                Composer composer5 = (Composer) input;
                int flags5 = (Integer) payload;
                if (composer5.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    // Padding from the captured PaddingValues, applied to an empty Modifier.
                    Modifier modifier5 = BundleCopier.applyPadding(alignment, (PaddingValues) primary);
                    // Measure policy built with ColorRole.START; unlike cases 1 and 19, the last
                    // argument here is 0.
                    MeasurePolicy colorState2 = ColorStateFactory.create(ColorRole.START, db2.x, composer5, 0);
                    int keyHash3 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer5.getCurrentCompositionLocalMap();
                    Modifier materialized3 = LayoutUtils.materialize(composer5, modifier5);
                    ComposerTools.INSTANCE.getClass();
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    ComposerSlots.set(CoverLayoutKeys.SET_MEASURE_POLICY, composer5, colorState2);
                    ComposerSlots.set(CoverLayoutKeys.SET_LOCALS, composer5, locals3);
                    ComposerSlots.set(CoverLayoutKeys.SET_KEY_HASH, composer5, Integer.valueOf(keyHash3));
                    ComposerSlots.applyKeyHash(composer5);
                    ComposerSlots.set(CoverLayoutKeys.SET_MODIFIER, composer5, materialized3);
                    ((ComposableLambdaImpl) secondary).invoke(ColumnScopeInstance.INSTANCE, composer5, 6);
                    // The captured content lambda has just run with ColumnScopeInstance as its
                    // receiver and flags 6; the node is closed after it.
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
            // case 7: moved verbatim to LambdaDispatcherLibraryCases (a library body: compose-foundation context menu ContextMenuScope.Content restart; nothing in the build creates it).
            // case 8: moved verbatim to LambdaDispatcherLibraryCases (a library body; nothing in the build creates it).
            // case 9: moved verbatim to LambdaDispatcherLibraryCases (a library body; nothing in the build creates it).
            case 10:
                Function0 clickCallback = (Function0) primary;
                LibraryRepository libraryRepository = (LibraryRepository) secondary;
                Composer composer9 = (Composer) input;
                ((Integer) payload).getClass();
                // The Integer payload is only checked for null above, and the screen gets
                // IntUtils.mixBits(1) as its flags instead of the incoming value. Cases 12, 13, 22
                // and 23 follow the same pattern.
                ListUtils.DownloadQueueScreen(clickCallback, libraryRepository, composer9, IntUtils.mixBits(1));
                break;
            // case 11: moved verbatim to LambdaDispatcherLibraryCases (a library body; nothing in the build creates it).
            case 12:
                List songs = (List) primary;
                Function0 clickCallback2 = (Function0) secondary;
                Composer composer10 = (Composer) input;
                ((Integer) payload).getClass();
                // Shows the recent songs section with the captured list and click callback.
                StreamsScreens.RecentSongsSection(songs, clickCallback2, composer10, IntUtils.mixBits(1));
                break;
            case 13:
                Function0 clickCallback3 = (Function0) primary;
                Function1 actionCallback = (Function1) secondary;
                Composer composer11 = (Composer) input;
                ((Integer) payload).getClass();
                // Passes both captured callbacks to the action panel.
                BundleCopier.actionPanel(clickCallback3, actionCallback, composer11, IntUtils.mixBits(1));
                break;
            // case 14: moved verbatim to LambdaDispatcherLibraryCases (a library body; nothing in the build creates it).
            // case 15: moved verbatim to LambdaDispatcherLibraryCases (a library body; nothing in the build creates it).
            // case 16: moved verbatim to LambdaDispatcherLibraryCases (a library body; nothing in the build creates it).
            // case 17: moved verbatim to LambdaDispatcherLibraryCases (a library body; nothing in the build creates it).
            // case 18: moved verbatim to LambdaDispatcherLibraryCases (a library body; nothing in the build creates it).
            case 19:
                top.yukonga.miuix.kmp.theme.Colors colorPalette2 = (top.yukonga.miuix.kmp.theme.Colors) primary;
                MutableIntState intValueParcel = (MutableIntState) secondary;
                Composer composer15 = (Composer) input;
                int flags15 = (Integer) payload;
                if (composer15.shouldExecute((flags15 & 3) != 2 ? true : fallback, flags15 & 1)) {
                    // Horizontal padding of 8 and vertical padding of 0; the trailing 2 is passed
                    // through unchanged.
                    Modifier modifier4 = BundleCopier.padSymmetric(alignment, 8.0f, 0.0f, 2);
                    // Row with 4 units of spacing between children, which here are the label text
                    // and the icon.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Spacings.spacedBy(4.0f), db2.v, composer15, 54);
                    int keyHash4 = Long.hashCode(composer15.getCompositeKeyHashCode());
                    CompositionLocalMap locals4 = composer15.getCurrentCompositionLocalMap();
                    Modifier materialized4 = LayoutUtils.materialize(composer15, modifier4);
                    ComposerTools.INSTANCE.getClass();
                    composer15.startReusableNode();
                    if (composer15.getInserting()) {
                        composer15.createNode(nodeFactory);
                    } else {
                        composer15.useNode();
                    }
                    ComposerSlots.set(CoverLayoutKeys.SET_MEASURE_POLICY, composer15, rowPolicy);
                    ComposerSlots.set(CoverLayoutKeys.SET_LOCALS, composer15, locals4);
                    ComposerSlots.set(CoverLayoutKeys.SET_KEY_HASH, composer15, Integer.valueOf(keyHash4));
                    ComposerSlots.applyKeyHash(composer15);
                    ComposerSlots.set(CoverLayoutKeys.SET_MODIFIER, composer15, materialized4);
                    Map map = CategoryLabels.LABELS;
                    // The current int value is boxed before the lookup. When LABELS has no entry
                    // for it, get returns null, and that null is passed on as the text argument.
                    Object categoryKey = intValueParcel.getIntValue();
                    String str2 = (String) map.get(categoryKey);
                    TextStyle textStyle2 = ((TextStyles) composer15.consume(MiuixLocals.textStyles)).getFootnote1();
                    ox2.e(str2, null, colorPalette2.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer15, 0, 0, 131066);
                    // A 20-unit square icon in the primary color, with the given string as its
                    // content description.
                    WorkerLauncher.icon(AppIcons.bookIcon, "切换曲库分类", LayoutModifiers.squareSize(alignment, 20.0f), colorPalette2.getPrimary(), composer15, 432, 0);
                    composer15.endNode();
                } else {
                    composer15.skipToGroupEnd();
                }
                break;
            case 20:
                Function0 clickCallback4 = (Function0) primary;
                MutableState state = (MutableState) secondary;
                Composer composer16 = (Composer) input;
                int flags16 = (Integer) payload;
                if (composer16.shouldExecute((flags16 & 3) != 2 ? true : fallback, flags16 & 1)) {
                    // No node is opened here. renderLabeledBlock gets the title, clickCallback4
                    // and a content lambda from ComposableLambdas.rememberLambda under key
                    // 536232835, which wraps ScriptSettingsContent over the captured state.
                    MediaHelpersKt.renderLabeledBlock("在线音源", null, null, clickCallback4, null, (kotlin.jvm.functions.Function3) ComposableLambdas.rememberLambda(536232835, new ScriptSettingsContent(state, (byte) 1), composer16), null, false, composer16, 196614, 214);
                } else {
                    composer16.skipToGroupEnd();
                }
                break;
            case 21:
                SongScanItem lyricLine = (SongScanItem) input;
                boolean isFavorite = ((Boolean) payload).booleanValue();
                // Null-checks the song before the coroutine is created.
                lyricLine.getClass();
                // Launches FavoriteToggle in the captured scope with the repository, the song and
                // the requested favorite state.
                Coroutines.launch((CoroutineScope) primary, null, null, new FavoriteToggle((FavoriteSongsRepository) secondary, lyricLine, isFavorite, null, (byte) 0), 3);
                break;
            case 22:
                ArrayList dockItems = (ArrayList) primary;
                Modifier modifier6 = (Modifier) secondary;
                Composer composer17 = (Composer) input;
                ((Integer) payload).getClass();
                // Renders the whole dock list with the captured modifier; case 23 renders a single
                // dock item the same way.
                DockNavigation.renderDockItems(dockItems, modifier6, composer17, IntUtils.mixBits(1));
                break;
            case 23:
                TabItem bottomDockItem = (TabItem) primary;
                Modifier modifier7 = (Modifier) secondary;
                Composer composer18 = (Composer) input;
                ((Integer) payload).getClass();
                DockNavigation.renderDockItem(bottomDockItem, modifier7, composer18, IntUtils.mixBits(1));
                break;
            case 24:
                Function0 clickCallback5 = (Function0) primary;
                Function0 clickCallback6 = (Function0) secondary;
                Composer composer19 = (Composer) input;
                int flags19 = (Integer) payload;
                if (composer19.shouldExecute((flags19 & 3) != 2, flags19 & 1)) {
                    // The back button takes precedence: if both callbacks are set, only the back
                    // action shows. If neither is set, an empty replace group is still opened and
                    // closed.
                    if (clickCallback5 != null) {
                        // Each branch uses its own replace-group key, so switching between back,
                        // menu and nothing replaces the previous branch's content instead of
                        // reusing it.
                        composer19.startReplaceGroup(1800440705);
                        TopBarButtons.iconButton(clickCallback5, null, null, false, "返回", PlaceholderIcons.getArrowLeft(), composer19, 221184, 14);
                        composer19.endReplaceGroup();
                    } else if (clickCallback6 != null) {
                        composer19.startReplaceGroup(1800640190);
                        TopBarButtons.iconButton(clickCallback6, null, null, false, "打开导航菜单", AppIcons.moreIcon, composer19, 221184, 14);
                        composer19.endReplaceGroup();
                    } else {
                        composer19.startReplaceGroup(1800807404);
                        composer19.endReplaceGroup();
                    }
                } else {
                    composer19.skipToGroupEnd();
                }
                break;
            // case 25: moved verbatim to LambdaDispatcherLibraryCases (a library body; nothing in the build creates it).
            // case 26: moved verbatim to LambdaDispatcherLibraryCases (a library body; nothing in the build creates it).
            // case 27: moved verbatim to LambdaDispatcherLibraryCases (a library body: compose-foundation ContextMenuArea restart; nothing in the build creates it).
            // case 28: moved verbatim to LambdaDispatcherLibraryCases (a library body: compose-foundation ContextMenuArea restart; nothing in the build creates it).
            default:
                // default: its lines moved verbatim to LambdaDispatcherLibraryCases (a library body; nothing in the build creates it).
                break;
        }
        // Every kind returns Unit.INSTANCE. Kinds with no case of their own, such as 3 or 25, fall
        // through to default and do nothing else.
        return unit;
    }

    /**
     * General constructor: kind comes from b, and the two objects are stored as given.
     */
    public LambdaDispatcher(Object target, Object extra, byte b) {
        this.kind = b;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Here the ComposableLambdaImpl becomes extra and target is the other value, so the argument
     * order differs from the field order.
     */
    public LambdaDispatcher(ComposableLambdaImpl wrapper, Object target, byte b) {
        this.kind = b;
        this.extra = wrapper;
        this.target = target;
    }

    /**
     * Only b, target and extra are kept; i is not stored.
     */
    public LambdaDispatcher(byte b, int i, Object target, Object extra) {
        this.kind = b;
        this.target = target;
        this.extra = extra;
    }
}
