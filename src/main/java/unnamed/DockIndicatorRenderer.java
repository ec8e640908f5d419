/*
 * Composable body with two behaviours chosen by tag, which the constructor used sets. Tag 0 draws
 * a highlight behind the selected dock slot, sized from the box width and moved between slots by
 * an animated offset. Tag 1 lays out a row of two equal-weight banners for a scrape session. The
 * three untyped fields hold different types per tag, so each branch casts them back before use.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScopeInstance;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;

public final class DockIndicatorRenderer implements ThreeArgFunction {
    public final byte tag;
    public final int index;
    public final Object items;
    public final Object callback;
    public final Object scope;

    /**
     * Tag 0 constructor: index is the selected slot, items the dock entries, callback the theme
     * colours that supply the highlight tint, scope the highlight shape.
     */
    public DockIndicatorRenderer(int index, ArrayList items, top.yukonga.miuix.kmp.theme.Colors callback, Shape scope) {
        this.tag = (byte) 0;
        this.index = index;
        this.items = items;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Modifier center = Modifier.Companion;
        Object scope = this.scope;
        int index = this.index;
        Object callback = this.callback;
        Object items = this.items;
        switch (tag) {
            case 0:
                ArrayList list = (ArrayList) items;
                top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) callback;
                Shape shape = (Shape) scope;
                BoxWithConstraintsScope box = (BoxWithConstraintsScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                box.getClass();
                // When the caller passed no change information for the box (bits 1 and 2 clear),
                // record 4 if the box changed since the last composition or 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(box) ? 4 : 2;
                }
                // Runs the body unless the change bits say no input changed; otherwise
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((intValue & 19) != 18, 1 & intValue)) {
                    // A negative index or an empty list draws nothing, but still opens and closes
                    // its own group so both paths leave the group structure balanced.
                    if (index >= 0 && !list.isEmpty()) {
                        composer.startReplaceableGroup(-353981615);
                        int size = list.size();
                        // Slot width divides the box width after removing a 2-unit gap between
                        // neighbours: width 304 with 3 items gives (304 - 4) / 3 = 100.
                        float f = (BoxWidths.maxWidth(box) - ((size - 1) * 2.0f)) / size;
                        // The target offset is one slot plus gap per index, so index 2 with f =
                        // 100 aims at 204; the spring animation moves the highlight there rather
                        // than jumping.
                        State animatedOffset = DpAnimations.animateDp((2.0f + f) * index, DelayKt.spring(0.86f, 520.0f, null, 4), "dock-indicator", null, composer, 432, 8);
                        // Builds the highlight modifier from the box alignment, the animated
                        // offset, the slot width f and DockNavigation.DOCK_ITEM_SIZE, then draws
                        // it in the primary colour at 15% alpha with the given shape.
                        PainterDraw.draw(ModifierKt.combine(LayoutModifiers.paddingAll(LayoutModifiers.paddingHorizontal(ComposableLambdaHelper.withPadding(box.align(center, Colors.Surface), Unbox.dp(animatedOffset.getValue()), 0.0f, 2), f), DockNavigation.DOCK_ITEM_SIZE), Color2.withAlpha(colors.getPrimary(), 0.15f), shape), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-353112871);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Tag 1 branch: items is the scrape session, callback the selection state used by
                // the first banner's handler, scope the action handed to the second banner.
                ScrapeSession session = (ScrapeSession) items;
                MutableState selectionState = (MutableState) callback;
                Function0 onVerify = (Function0) scope;
                LazyItemScope context = (LazyItemScope) first;
                Composer composer2 = (Composer) second;
                int intValue2 = ((Integer) third).intValue();
                context.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    Modifier fillModifier = LayoutModifiers.fillWidth(center, 1.0f);
                    // Row children are spaced 8 units apart; the node is then emitted by hand,
                    // creating a new layout node on first insertion and reusing the existing one
                    // on recomposition.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Spacings.spacedBy(8.0f), Colors.Card, composer2, 6);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutUtils.withLayout(composer2, fillModifier);
                    ComposeUiNode.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposerSlots.set(CoverLayoutKeys.SHAPE, composer2, rowPolicy);
                    ComposerSlots.set(CoverLayoutKeys.SCOPE_STATE, composer2, localScope);
                    Integer integer = hashCode;
                    ComposerSlots.set(CoverLayoutKeys.KEY, composer2, integer);
                    ComposerSlots.endNode(composer2);
                    ComposerSlots.set(CoverLayoutKeys.MODIFIER, composer2, materialized);
                    List candidates = session.candidates;
                    boolean hasChanges;
                    l1: {
                        l2:
                        {
                            // hasChanges is true only when some candidate's result has at least
                            // one entry: candidates [empty, 3 entries] give true, an empty list or
                            // all-empty results give false.
                            if (candidates != null && candidates.isEmpty()) {
                                break l2;
                            }
                            Iterator iterator = candidates.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break l2;
                                }
                            } while (((PreviewCandidate) iterator.next()).result().entries.isEmpty());
                            hasChanges = true;
                            break l1;
                        }
                        hasChanges = false;
                    }
                    Modifier.Companion rowScope = Modifier.Companion;
                    Modifier weightModifier = RowScopeInstance.INSTANCE.weight(rowScope, 1.0f, true);
                    // The click handler is remembered and rebuilt only when selectionState
                    // changes, so recomposition reuses the same object.
                    boolean changed = composer2.changed(selectionState);
                    Object onSelect = composer2.rememberedValue();
                    if (changed || onSelect == Composer.Companion.getEmpty()) {
                        onSelect = new ClickHandler(selectionState, (byte) 22);
                        composer2.updateRememberedValue(onSelect);
                    }
                    // First banner takes one of two equal row weights, gets the remembered
                    // selection handler and receives hasChanges as its flag.
                    AppUtils.InfoBanner("批量选择", (Function0) onSelect, weightModifier, hasChanges, composer2, 6, 0);
                    // Second banner shows index inside its label, so 5 gives "逐首核对（5）", is given
                    // onVerify as its action and always receives false.
                    AppUtils.InfoBanner(HashCombiner.join("逐首核对（", index, "）"), onVerify, RowScopeInstance.INSTANCE.weight(rowScope, 1.0f, true), false, composer2, 0, 8);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Tag 1 constructor: index is the count shown in the second banner's label.
     */
    public DockIndicatorRenderer(ScrapeSession items, MutableState callback, int index, Function0 scope) {
        this.tag = (byte) 1;
        this.items = items;
        this.callback = callback;
        this.index = index;
        this.scope = scope;
    }
}
