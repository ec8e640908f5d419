package unnamed;

/**
 * One lambda with two shapes chosen by the constructor. Fields hold different types per kind, so
 * the casts in l must match the constructor that set kind.
 */
public final class ComposeLambdaImpl implements oz1 {
    public final boolean enabled;
    public final Object content;
    public final boolean selected;
    public final boolean focused;
    public final Object trailing;
    public final Tagged action;
    public final Object label;
    public final byte kind;
    public final Object icon;

    /**
     * Kind 1 renders a title, an optional headline and an optional button text.
     */
    public ComposeLambdaImpl(ComposeLambda composeLambda, boolean isChecked, String title, yy1 iconVector, String description, boolean isSelected, boolean isFocused, yy1 onCheckedChange) {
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
    public final Object l(Object obj, Object obj2) {
        int flags;
        byte kind = this.kind;
        ws6 unit = ws6.a;
        Tagged icon = this.action;
        Object trailing = this.content;
        Object iconVector = this.label;
        Object onLongPress = this.icon;
        Object vectorResId = this.trailing;
        Object composer = obj;
        switch (kind) {
            case 0: {
                db2 colors = (db2) trailing;
                a24 state = (a24) iconVector;
                ListItemState previousComposer = (ListItemState) onLongPress;
                ListKeyProvider style = (ListKeyProvider) vectorResId;
                oz1 modifier = (oz1) icon;
                o02 composerImpl = (o02) composer;
                ((Integer) obj2).getClass();
                flags = AppUtilsKt.mixBits(27655);
                colors.d(state, previousComposer, style, this.enabled, this.selected, this.focused, modifier, composerImpl, flags);
                return unit;
            }
            default: {
                ComposeLambda showAbout = (ComposeLambda) trailing;
                String headline = (String) iconVector;
                yy1 content = (yy1) onLongPress;
                String buttonText = (String) vectorResId;
                yy1 action = (yy1) icon;
                o02 $composer = (o02) composer;
                // The low bits of the changed-state int decide whether the body is rendered or
                // skipped.
                int showUrl = (Integer) obj2;
                if ($composer.U(showUrl & 1, (showUrl & 3) != 2)) {
                    sr3 vertical = sr3.b;
                    ModifierChain modifier = LayoutModifiers.fillWidth(vertical, 1.0f);
                    ColorState enabledColor = ColorStateFactory.create(ColorRole.DEFAULT, db2.x, $composer, 0);
                    boolean isEnabled = this.enabled;
                    int hashCode = Long.hashCode($composer.T);
                    ComposerState previousComposer2 = $composer.l();
                    ModifierChain mods = LayoutUtils.resolve($composer, modifier);
                    ComposerTools.INSTANCE.getClass();
                    // Each node block sets policy, locals, key hash and modifier in this order,
                    // and must be closed by one q(true) below.
                    $composer.g0();
                    if ($composer.S) {
                        $composer.k(LayoutNodeHolder.NODE_FACTORY);
                    } else {
                        $composer.p0();
                    }
                    ComposerSlots.set(MutatePriority.SET_POLICY, $composer, enabledColor);
                    ComposerSlots.set(MutatePriority.SET_LOCALS, $composer, previousComposer2);
                    ComposerSlots.set(MutatePriority.SET_KEY_HASH, $composer, Integer.valueOf(hashCode));
                    ComposerSlots.end($composer);
                    ComposerSlots.set(MutatePriority.SET_MODIFIER, $composer, mods);
                    showAbout.invoke(ComposeDefaults.INSTANCE, $composer, 6);
                    sv2.j($composer, LayoutModifiers.paddingAll(vertical, 8.0f));
                    ModifierChain modifierForSpacer = LayoutModifiers.fillWidth(vertical, 1.0f);
                    // The two styles differ only in the DispatchHolder kind, 7 when enabled and 5
                    // otherwise.
                    SwitchStyle switchStyle = isEnabled
                            ? new SwitchStyle(8.0f, true, new DispatchHolder((byte) 7))
                            : new SwitchStyle(8.0f, true, new DispatchHolder((byte) 5));
                    eh5 switchColors = dh5.a(switchStyle, db2.u, $composer, 0);
                    int hashCode2 = Long.hashCode($composer.T);
                    ComposerState previousComposer3 = $composer.l();
                    ModifierChain mods2 = LayoutUtils.resolve($composer, modifierForSpacer);
                    $composer.g0();
                    if ($composer.S) {
                        $composer.k(LayoutNodeHolder.NODE_FACTORY);
                    } else {
                        $composer.p0();
                    }
                    // Render label+button row
                    ComposerSlots.set(MutatePriority.SET_POLICY, $composer, switchColors);
                    ComposerSlots.set(MutatePriority.SET_LOCALS, $composer, previousComposer3);
                    SaltedText.updateKeyHash(hashCode2, $composer, MutatePriority.SET_KEY_HASH, $composer);
                    ComposerSlots.set(MutatePriority.SET_MODIFIER, $composer, mods2);
                    ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
                    if (headline != null) {
                        // Each branch opens its own group key, even when empty, so the group
                        // structure stays stable between recompositions. Each d0 is closed by
                        // q(false).
                        $composer.d0(134156505);
                        // When enabled, the label takes weight 1 in the row; otherwise it uses the
                        // plain vertical modifier.
                        PlayerComposeUtils.TextLabel(content, headline, isEnabled ? ComposeScope.weight(modifierFactory, 1.0f) : vertical, false, false, false, $composer, 0, 0x78);
                        $composer.q(false);
                    } else {
                        $composer.d0(134401281);
                        $composer.q(false);
                    }
                    if (buttonText != null) {
                        $composer.d0(134485198);
                        // Marked as button content only when selected and not focused.
                        boolean isButtonContent = this.selected && !this.focused;
                        PlayerComposeUtils.TextLabel(action, buttonText, isEnabled ? ComposeScope.weight(modifierFactory, 1.0f) : vertical, isButtonContent, true, this.focused, $composer, 0x30000, 0x10);
                        $composer.q(false);
                    } else {
                        $composer.d0(134894305);
                        $composer.q(false);
                    }
                    // Closes the two node blocks opened above, inner one first.
                    $composer.q(true);
                    $composer.q(true);
                } else {
                    $composer.X();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 0 forwards everything to db2.d. changed is not stored.
     */
    public ComposeLambdaImpl(db2 colors, a24 state, ListItemState itemState, ListKeyProvider keyProvider, boolean enabled, boolean selected, boolean focused, oz1 content, int changed) {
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
