package unnamed;

/**
 * Trailing icon for a masked field. Mode 0 builds the API key toggle and any other mode builds the
 * password toggle. Both pass visibleState to their click callback.
 */
public final class MaskedTextLambda implements oz1 {
    public final byte mode;
    public final ColorPalette theme;
    public final a24 visibleState;

    public MaskedTextLambda(ColorPalette theme, a24 visibleState, byte mode) {
        this.mode = mode;
        this.theme = theme;
        this.visibleState = visibleState;
    }

    @Override
    public final Object l(Object composerParam, Object changedFlags) {
        byte mode = this.mode;
        ws6 unit = ws6.a;
        EmptyValue empty = EmptyValueHolder.EMPTY;
        a24 visibleState = this.visibleState;
        ColorPalette theme = this.theme;
        boolean flag = false;
        switch (mode) {
            case 0: {
                o02 composer = (o02) composerParam;
                int flags = (Integer) changedFlags;
                // The body runs only when U allows it. U gets bit 0 and whether the low two bits
                // differ from 2, so flags 2 passes false and 0, 1 or 3 pass true.
                if (composer.U(flags & 1, (flags & 3) != 2)) {
                    // Icon and label both follow visibleState, read again on every call.
                    re2 icon = ((Boolean) visibleState.getValue()).booleanValue() ? AppIcons.eyeOff : AppIcons.eye;
                    String label = ((Boolean) visibleState.getValue()).booleanValue() ? "\u9690\u85cf API Key" : "\u663e\u793a API Key";
                    long color = theme.contentColor();
                    ModifierChain modifier = BundleCopier.paddingOf(sr3.b, 0.0F, 0.0F, 4.0F, 0.0F, 11);
                    // The callback is created only while the slot is still EMPTY, then reused on
                    // every later call.
                    Object slot = composer.P();
                    if (slot == empty) {
                        slot = new VisibilityToggle(visibleState, (byte) 0);
                        composer.m0(slot);
                    }
                    ButtonComposable.textField((ClickCallback) slot, icon, label, modifier, TextFieldSize.SM, false, color, null, composer, 27654, 160);
                } else {
                    composer.X();
                }
                return unit;
            }
            default: {
                o02 composer = (o02) composerParam;
                int flags = (Integer) changedFlags;
                // flag is always false here, so this is the same test as in mode 0.
                if (composer.U(flags & 1, (flags & 3) != 2 ? true : flag)) {
                    re2 icon = ((Boolean) visibleState.getValue()).booleanValue() ? AppIcons.eyeOff : AppIcons.eye;
                    String label = ((Boolean) visibleState.getValue()).booleanValue() ? "\u9690\u85cf\u5bc6\u7801" : "\u663e\u793a\u5bc6\u7801";
                    long color = theme.contentColor();
                    ModifierChain modifier = BundleCopier.paddingOf(sr3.b, 0.0F, 0.0F, 4.0F, 0.0F, 11);
                    Object slot = composer.P();
                    if (slot == empty) {
                        slot = new ClearFieldCallback(visibleState, (byte) 7);
                        composer.m0(slot);
                    }
                    ButtonComposable.textField((ClickCallback) slot, icon, label, modifier, TextFieldSize.SM, false, color, null, composer, 27654, 160);
                } else {
                    composer.X();
                }
                return unit;
            }
        }
    }
}
