package unnamed;

/**
 * One class serves two composables. The constructor picks variant, and l dispatches on it.
 */
public final class ComposableWrapper implements oz1 {
    public final int flags;
    public final String text;
    public final boolean showText;
    public final Object content;
    public final Object modifier;
    public final Object owner;
    public final Object state;
    public final byte variant;

    public ComposableWrapper(zx2 content, String text, a24 modifier, da5 owner, cr0 state, int flags, boolean showText) {
        // This constructor gives variant 1, handled by the default branch.
        this.variant = (byte) 1;
        this.content = content;
        this.text = text;
        this.modifier = modifier;
        this.owner = owner;
        this.state = state;
        this.flags = flags;
        this.showText = showText;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        byte b = this.variant;
        ws6 unit = ws6.a;
        Object stateValue = this.state;
        Object ownerValue = this.owner;
        Object modifierValue = this.modifier;
        Object contentValue = this.content;
        switch (b) {
            case 0:
                hp0 header = (hp0) contentValue;
                vr3 layoutModifier = (vr3) modifierValue;
                pz1 body = (pz1) ownerValue;
                yy1 onClick = (yy1) stateValue;
                o02 composer = (o02) obj;
                ((Integer) obj2).getClass();
                // The flags are passed on with bit 0 set.
                mp0.c(this.text, this.showText, header, layoutModifier, body, onClick, composer, dx2.A(this.flags | 1));
                return unit;
            default:
                zx2 item = (zx2) contentValue;
                a24 holder = (a24) modifierValue;
                da5 contentState = (da5) ownerValue;
                cr0 coroutineScope = (cr0) stateValue;
                o02 composer2 = (o02) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer2.U(intValue & 1, (intValue & 3) != 2)) {
                    // The text is passed on only when showText is true. Otherwise null is passed.
                    String str = this.showText ? this.text : null;
                    // The single | keeps all four checks running on every pass, whatever the
                    // earlier results.
                    boolean changed = composer2.f(holder) | composer2.h(contentState) | composer2.h(coroutineScope) | composer2.f(item);
                    int i = this.flags;
                    // flags is part of the key, so a new flags value rebuilds the action.
                    boolean invalid = composer2.d(i) | changed;
                    Object remembered = composer2.P();
                    if (invalid || remembered == nk0.a) {
                        LaunchAction action = new LaunchAction(contentState, coroutineScope, holder, item, i, (byte) 0);
                        composer2.m0(action);
                        remembered = action;
                    }
                    dn0.d(item, str, (yy1) remembered, composer2, 0);
                } else {
                    composer2.X();
                }
                return unit;
        }
    }

    /**
     * This constructor gives variant 0.
     */
    public ComposableWrapper(String text, boolean showText, hp0 content, vr3 modifier, pz1 owner, yy1 state, int flags) {
        this.variant = (byte) 0;
        this.text = text;
        this.showText = showText;
        this.content = content;
        this.modifier = modifier;
        this.owner = owner;
        this.state = state;
        this.flags = flags;
    }
}
