/*
 * The composable item body for one lyric line in a lazy list. For a given index it reads the line,
 * an optional interlude, the selection and focus state, and the line's animated progress. From
 * these it derives blur, alpha and dim values. It then emits a column node holding an optional
 * interlude item and the line item, followed by a spacer after every line except the last. Each
 * callback is remembered in a composition slot and rebuilt only when its inputs change, so the
 * rememberedValue calls must keep the same order on every composition.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class MatchItemContent implements Function4 {
    public final List items;
    public final Map itemStates;
    public final List progressStates;
    public final Density density;
    public final LayoutMode layoutMode;
    public final MutableState layoutState;
    public final LineController lineController;
    public final List tags;
    public final List lineBounds;
    public final List allItems;
    public final float spacing;
    public final MutableState selectedIndices;
    public final IntState focusedIndex;
    public final IntState lastIndex;
    public final MutableState showDetails;
    public final IntState containerWidth;
    public final PositionState interludeState;
    public final boolean showLabels;
    public final boolean showTranslations;
    public final Function0 onLineAction;
    public final float cornerRadius;
    public final SelectionHandler onLineSelected;
    public final Function0 onLineMenu;
    public final PopupState menuState;
    public final State showWordTiming;

    public MatchItemContent(List items, Map itemStates, List progressStates, Density density, LayoutMode layoutMode,
            MutableState layoutState, LineController lineController, List tags, List lineBounds, List allItems,
            float spacing, MutableState selectedIndices, IntState focusedIndex, IntState lastIndex,
            MutableState showDetails, IntState containerWidth, PositionState interludeState, boolean showLabels,
            boolean showTranslations, Function0 onLineAction, float cornerRadius, SelectionHandler onLineSelected,
            Function0 onLineMenu, PopupState menuState, State showWordTiming) {
        this.items = items;
        this.itemStates = itemStates;
        this.progressStates = progressStates;
        this.density = density;
        this.layoutMode = layoutMode;
        this.layoutState = layoutState;
        this.lineController = lineController;
        this.tags = tags;
        this.lineBounds = lineBounds;
        this.allItems = allItems;
        this.spacing = spacing;
        this.selectedIndices = selectedIndices;
        this.focusedIndex = focusedIndex;
        this.lastIndex = lastIndex;
        this.showDetails = showDetails;
        this.containerWidth = containerWidth;
        this.interludeState = interludeState;
        this.showLabels = showLabels;
        this.showTranslations = showTranslations;
        this.onLineAction = onLineAction;
        this.cornerRadius = cornerRadius;
        this.onLineSelected = onLineSelected;
        this.onLineMenu = onLineMenu;
        this.menuState = menuState;
        this.showWordTiming = showWordTiming;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // The low change bits describe the scope (mask 6) and the index (mask 0x30). When they are
        // unknown, composer.changed decides, giving 4 or 32 for changed and 2 or 16 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless the masked dirty bits equal 146, which means both scope and index
        // are unchanged; otherwise the whole group is skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            LyricLine line = (LyricLine) items.get(index);
            composer.startReplaceGroup(-504667657);
            // itemStates is keyed by line index, and a missing entry means this line has no
            // interlude.
            LyricInterlude interlude = (LyricInterlude) itemStates.get(index);
            int hasInterlude = interlude != null ? 1 : 0;
            State selectedIndices = this.selectedIndices;
            boolean selected = ((Set) selectedIndices.getValue()).contains(index);
            // The progress from the line's Animatable is clamped to 0..1 before any use.
            float progress = RangesKt.coerceIn(
                    ((Number) ((Animatable) progressStates.get(index)).getValue()).floatValue(), 0.0F, 1.0F);
            Integer firstSelected = (Integer) CollectionsKt.firstOrNull((Iterable) (Set) selectedIndices.getValue());
            IntState focusedIndex = this.focusedIndex;
            // Blur distance is measured from the first selected index when there is a selection,
            // otherwise from the focused index.
            int anchor = firstSelected != null ? firstSelected.intValue() : focusedIndex.getIntValue();
            int focused = focusedIndex.getIntValue();
            // A line counts as highlighted when it is selected or is at lastIndex. Highlighted
            // lines, and all lines while details are shown, get no blur.
            int highlighted = !selected && index != lastIndex.getIntValue() ? 0 : 1;
            boolean detailsShown = (Boolean) showDetails.getValue();
            int width = containerWidth.getIntValue();
            // The layout is compact when the container width in dp is at most 1024, and compact
            // layouts scale blur by 0.8.
            int compact = DpOps.compare(DpOps.toDp(density, width), 1024.0F) <= 0 ? 1 : 0;
            float blur;
            if (highlighted == 0 && !detailsShown) {
                int distance;
                // Lines above the focused one use focused - index + 1, and other lines use their
                // distance from the anchor; one is then added. Example: focused 5 and index 3 give
                // 3, then 4, so blur is 3.2 when compact and 4.0 otherwise. Blur is capped at 5.
                if (index < focused) {
                    distance = focused - index + 1;
                } else {
                    distance = Math.abs(index - anchor);
                }
                distance++;
                blur = distance * (compact != 0 ? 0.8F : 1.0F);
                if (blur > 5.0F) {
                    blur = 5.0F;
                }
            } else {
                blur = 0.0F;
            }
            float blurRadius = blur * 1.0F;
            // Alpha rises linearly from 0.2 at progress 0 to 0.85 at progress 1. dimRatio goes
            // from 0.2/0.2 = 1 down to 0.34/0.85 = 0.4.
            float alpha = 0.65000004F * progress + 0.2F;
            float dimRatio = RangesKt.coerceIn((0.14F * progress + 0.2F) / alpha, 0.0F, 1.0F);
            LayoutMode layoutMode = this.layoutMode;
            // Layout mode ordinal 0 turns blur off, 1 scales it by 0.55 and 2 keeps it. Any other
            // ordinal returns null through noBranchMatched.
            int ordinal = layoutMode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                } else {
                    blurRadius *= 0.55F;
                }
            } else {
                blurRadius = 0.0F;
            }
            boolean layoutChanged = composer.changed(this.layoutState);
            LineController lineController = this.lineController;
            boolean invalid = layoutChanged | composer.changed(lineController) | composer.changedInstance(this.tags);
            // The index counts as changed when its dirty bits are exactly 32, or when the bits are
            // not definite and composer.changed(index) reports a change.
            int indexBits = dirty & 0x70 ^ 0x30;
            boolean indexChanged;
            if ((indexBits <= 32 || !composer.changed(index)) && (dirty & 0x30) != 32) {
                indexChanged = false;
            } else {
                indexChanged = true;
            }
            boolean measureInvalid = invalid | indexChanged | composer.changedInstance(this.lineBounds)
                    | composer.changedInstance(line);
            // The measure callback is rebuilt when the layout state, controller, tags, index, line
            // bounds or line change, or on first composition, when the slot still holds the empty
            // sentinel.
            Object measureCallback = composer.rememberedValue();
            java.lang.Object empty = Composer.Companion.getEmpty();
            if (measureInvalid || measureCallback == empty) {
                List tags = this.tags;
                MutableState layoutState = this.layoutState;
                List lineBounds = this.lineBounds;
                measureCallback = new LineMeasureCallback(index, lineBounds, line, lineController, tags, layoutState);
                composer.updateRememberedValue(measureCallback);
            }
            Function1 onPlaced = (Function1) measureCallback;
            Modifier.Companion modifier = Modifier.Companion;
            // The remembered callback is attached through onPlaced, and blur is applied with the
            // same radius on both axes.
            Modifier blurred = DrawModifiers.blur(OnPlacedModifierKt.onPlaced(modifier, onPlaced), blurRadius,
                    blurRadius);
            MeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangement.INSTANCE.getTop(), Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, blurred);
            // Emits the layout node inline: a new node when inserting, otherwise the existing one.
            // Then the measure policy, composition locals, key hash and materialized modifier are
            // set on it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposerSlots.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerSlots.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposerSlots.updateKeyHash(composer);
            ComposerSlots.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Both branches open a replace group, each with its own key, so the slot table can
            // tell a line with an interlude from one without.
            if (hasInterlude != 0) {
                composer.startReplaceGroup(-1811739850);
                if (interlude == null) {
                    Checks.fail("Required value was null.");
                    return null;
                }
                PositionState interludeState = this.interludeState;
                boolean stateChanged = composer.changed(interludeState);
                Object interludeCallback = composer.rememberedValue();
                // The interlude callback is rebuilt only when interludeState changes or on first
                // composition.
                if (stateChanged || interludeCallback == empty) {
                    interludeCallback = new PositionLambda(interludeState, (byte) 0);
                    composer.updateRememberedValue(interludeCallback);
                }
                LyricsKt.InterludeItem(interlude, (Function0) interludeCallback, alpha,
                        Paddings.padding(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), composer, 1600896);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1811177665);
                composer.endReplaceGroup();
            }
            Collection words = line.words;
            String translation = line.translation;
            // The line's romanization is LyricLine.romanization (the parsers set it there).
            String transliteration = line.romanization;
            boolean showWords;
            // Word timing is shown only when the line has words and the setting is on, and the
            // line is also either active (progress above 0.001), selected, or directly after the
            // focused index.
            if (!words.isEmpty() && (Boolean) showWordTiming.getValue()
                    && (progress > 0.001F || selected || index == focusedIndex.getIntValue() + 1)) {
                showWords = true;
            } else {
                showWords = false;
            }
            // Selected lines are drawn at full progress.
            float lineProgress = selected ? 1.0F : progress;
            boolean labelsEnabled = showLabels;
            boolean transliterationVisible;
            if (labelsEnabled && transliteration != null && !StringOps.isBlank(transliteration)) {
                transliterationVisible = true;
            } else {
                transliterationVisible = false;
            }
            boolean translationsEnabled = showTranslations;
            boolean translationVisible;
            // Translation is visible when enabled and non-blank, and only if the global mode is
            // AllLines or this line is selected. translationAvailable drops that mode-or-selection
            // test.
            if (translationsEnabled && translation != null && !StringOps.isBlank(translation)
                    && (LyricSettings.translationMode == TranslationMode.AllLines || selected)) {
                translationVisible = true;
            } else {
                translationVisible = false;
            }
            boolean transliterationAvailable;
            if (labelsEnabled && transliteration != null && !StringOps.isBlank(transliteration)) {
                transliterationAvailable = true;
            } else {
                transliterationAvailable = false;
            }
            boolean translationAvailable = translationsEnabled && translation != null && !StringOps.isBlank(translation);
            SelectionHandler onLineSelected = this.onLineSelected;
            boolean handlerChanged = composer.changed(onLineSelected);
            // The select callback uses the same index-change test as the measure callback, and is
            // also rebuilt when the handler changes.
            boolean selectInvalid = (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32)
                    | handlerChanged;
            Object selectCallback = composer.rememberedValue();
            if (selectInvalid || selectCallback == empty) {
                selectCallback = new LineSelectLambda(onLineSelected, index);
                composer.updateRememberedValue(selectCallback);
            }
            Function1 onSelect = (Function1) selectCallback;
            Function0 onLineMenu = this.onLineMenu;
            boolean menuChanged = composer.changed(onLineMenu);
            PopupState menuState = this.menuState;
            // The menu callback is rebuilt when the menu handler, the popup state or the line
            // changes.
            boolean menuInvalid = menuChanged | composer.changedInstance(menuState) | composer.changedInstance(line);
            Object menuCallback = composer.rememberedValue();
            if (menuInvalid || menuCallback == empty) {
                menuCallback = new LineMenuLambda(onLineMenu, menuState, line, (byte) 0);
                composer.updateRememberedValue(menuCallback);
            }
            Function0 onMenu = (Function0) menuCallback;
            LyricsKt.LyricLineItem(line, onLineAction, showWords, cornerRadius, progress, lineProgress, dimRatio, alpha,
                    layoutMode, transliterationVisible, translationVisible, transliterationAvailable,
                    translationAvailable, onSelect, onMenu, composer, 905994240);
            composer.endNode();
            // Every line except the last in allItems gets a spacer of height spacing * 28 below
            // it. The empty group in the other branch keeps the group structure matched.
            if (index != allItems.size() - 1) {
                composer.startReplaceGroup(-498956435);
                SpacerKt.Spacer(LayoutSizes.height(modifier, spacing * 28.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-498825739);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
