/*
 * A composable lambda body with two forms, picked by the kind each constructor sets. Kind 0 passes
 * its stored state, flags and content straight on to colors.d with a fixed flag value. Kind 1
 * emits a full-width column node holding the caller's column content, an 8-unit spacer and then a
 * full-width row with up to two text labels, the second marked as a button. Both constructors fill
 * the same generic fields with different types, and invoke casts each field back by kind.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class ComposeLambdaImpl implements Function2 {
    public final boolean enabled;
    public final Object content;
    public final boolean selected;
    public final boolean focused;
    public final Object trailing;
    public final Function action;
    public final Object label;
    public final byte kind;
    public final Object icon;

    /**
     * Kind-1 constructor: title goes to label as the first label's text, iconVector to icon as
     * that label's callback, description to trailing as the button text, onCheckedChange to action
     * as the button's callback, and composeLambda to content as the column content.
     */
    public ComposeLambdaImpl(Function3 composeLambda, boolean isChecked, String title, Function0 iconVector, String description, boolean isSelected, boolean isFocused, Function0 onCheckedChange) {
        this.kind = 1;
        this.content = composeLambda;
        this.enabled = isChecked;
        this.label = title;
        this.icon = iconVector;
        this.trailing = description;
        this.selected = isSelected;
        this.focused = isFocused;
        this.action = onCheckedChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function icon = this.action;
        Object trailing = this.content;
        Object iconVector = this.label;
        Object onLongPress = this.icon;
        Object vectorResId = this.trailing;
        Object composer = obj;
        // Only 0 picks the first form; every other kind, 1 from the constructor, takes the default
        // branch.
        switch (kind) {
            case 0: {
                db2 colors = (db2) trailing;
                MutableState state = (MutableState) iconVector;
                ListItemState previousComposer = (ListItemState) onLongPress;
                ListKeyProvider style = (ListKeyProvider) vectorResId;
                Function2 modifier = (Function2) icon;
                Composer composerImpl = (Composer) composer;
                ((Integer) obj2).getClass();
                flags = AppUtilsKt.mixBits(27655);
                colors.d(state, previousComposer, style, this.enabled, this.selected, this.focused, modifier, composerImpl, flags);
                return unit;
            }
            default: {
                Function3 showAbout = (Function3) trailing;
                String headline = (String) iconVector;
                Function0 content = (Function0) onLongPress;
                String buttonText = (String) vectorResId;
                Function0 action = (Function0) icon;
                Composer $composer = (Composer) composer;
                int showUrl = (Integer) obj2;
                // Compose's skip test: a changed mask whose low two bits are 2 (for example 2 or
                // 6) passes false, letting the composer skip the body; bit 0 is passed as the
                // second argument.
                if ($composer.shouldExecute((showUrl & 3) != 2, showUrl & 1)) {
                    Modifier.Companion vertical = Modifier.Companion;
                    Modifier modifier = LayoutModifiers.fillWidth(vertical, 1.0f);
                    // Measure policy for the outer column node; the key hash and composition
                    // locals are read before the node starts so they belong to this position.
                    MeasurePolicy enabledColor = ColorStateFactory.create(ColorRole.DEFAULT, db2.x, $composer, 0);
                    boolean isEnabled = this.enabled;
                    int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap previousComposer2 = $composer.getCurrentCompositionLocalMap();
                    Modifier mods = LayoutUtils.resolve($composer, modifier);
                    ComposerTools.INSTANCE.getClass();
                    $composer.startReusableNode();
                    // While inserting a new layout node is created; on recomposition the node
                    // already in this slot is reused and only the setters below update it.
                    if ($composer.getInserting()) {
                        $composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        $composer.useNode();
                    }
                    ComposerSlots.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, enabledColor);
                    ComposerSlots.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, previousComposer2);
                    ComposerSlots.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, Integer.valueOf(hashCode));
                    ComposerSlots.end($composer);
                    ComposerSlots.set(ComposeUiNode.Companion.getSetModifier(), $composer, mods);
                    // Column content runs inside the column node with ColumnScopeInstance and
                    // flags 6.
                    showAbout.invoke(ColumnScopeInstance.INSTANCE, $composer, 6);
                    SpacerKt.Spacer(LayoutModifiers.paddingAll(vertical, 8.0f), $composer, 0);
                    Modifier modifierForSpacer = LayoutModifiers.fillWidth(vertical, 1.0f);
                    // The two styles differ only in the DispatchHolder kind, 7 when enabled and 5
                    // otherwise.
                    // Tag 7 is spacedBy's plain form (as everywhere in the tree). Tag 5 is used only here: when not
                    // enabled the two labels keep their own width, so the row places them by an alignment; they are
                    // the two buttons under the column's content (a dialog's actions), placed at the end.
                    Arrangement.Horizontal switchStyle = isEnabled
                            ? Spacings.spacedBy(8.0f)
                            : Spacings.spacedBy(8.0f, db2.z);
                    MeasurePolicy switchColors = RowKt.rowMeasurePolicy(switchStyle, db2.u, $composer, 0);
                    // Fresh key hash and locals for the inner row node, which is nested in the
                    // still open column.
                    int hashCode2 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap previousComposer3 = $composer.getCurrentCompositionLocalMap();
                    Modifier mods2 = LayoutUtils.resolve($composer, modifierForSpacer);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        $composer.useNode();
                    }
                    // Render label+button row
                    ComposerSlots.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, switchColors);
                    ComposerSlots.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, previousComposer3);
                    SaltedText.updateKeyHash(hashCode2, $composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer);
                    ComposerSlots.set(ComposeUiNode.Companion.getSetModifier(), $composer, mods2);
                    Modifier.Companion modifierFactory = Modifier.Companion;
                    // Each branch opens a replace group with its own key, even when empty, so the
                    // slot table stays aligned whether or not a label is shown.
                    if (headline != null) {
                        $composer.startReplaceGroup(134156505);
                        // When enabled the label takes weight 1 with fill, so two labels split the
                        // row evenly; otherwise it keeps the bare modifier and its own width.
                        PlayerComposeUtils.TextLabel(content, headline, isEnabled ? RowScopeInstance.INSTANCE.weight(modifierFactory, 1.0f, true) : vertical, false, false, false, $composer, 0, 0x78);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(134401281);
                        $composer.endReplaceGroup();
                    }
                    if (buttonText != null) {
                        $composer.startReplaceGroup(134485198);
                        // The fourth argument is true only while selected and not focused; focused
                        // is passed on its own further along.
                        boolean isButtonContent = this.selected && !this.focused;
                        PlayerComposeUtils.TextLabel(action, buttonText, isEnabled ? RowScopeInstance.INSTANCE.weight(modifierFactory, 1.0f, true) : vertical, isButtonContent, true, this.focused, $composer, 0x30000, 0x10);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(134894305);
                        $composer.endReplaceGroup();
                    }
                    // The first endNode closes the row and the second the column, matching the two
                    // startReusableNode calls.
                    $composer.endNode();
                    $composer.endNode();
                } else {
                    // Nothing changed and skipping is allowed, so the whole group is left as it
                    // was.
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Kind-0 constructor; changed is accepted but not stored, since invoke uses its own flag
     * value.
     */
    public ComposeLambdaImpl(db2 colors, MutableState state, ListItemState itemState, ListKeyProvider keyProvider, boolean enabled, boolean selected, boolean focused, Function2 content, int changed) {
        this.kind = 0;
        this.content = colors;
        this.label = state;
        this.icon = itemState;
        this.trailing = keyProvider;
        this.enabled = enabled;
        this.selected = selected;
        this.focused = focused;
        this.action = content;
    }
}
