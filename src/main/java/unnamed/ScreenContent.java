package unnamed;

/**
 * Hands the captured arguments to ButtonComposable.render and returns ws6.a. The lowest bit of
 * flags is always set before the value is passed on.
 */
public final class ScreenContent implements oz1 {
    public final yy1 callback;
    public final re2 state;
    public final String title;
    public final vr3 modifier;
    public final hy3 shape;
    public final boolean enabled;
    public final long color;
    public final gd1 colors;
    public final int flags;
    public final short mask;

    public ScreenContent(yy1 callback, re2 state, String title, vr3 modifier, hy3 shape, boolean enabled, long color, gd1 colors, int flags, int mask) {
        this.callback = callback;
        this.state = state;
        this.title = title;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.color = color;
        this.colors = colors;
        this.flags = flags;
        // Only the low 16 bits of the int argument survive, so mask values above 65535 wrap.
        this.mask = (short) mask;
    }

    @Override
    public final Object l(Object object, Object object2) {
        o02 composer = (o02) object;
        ButtonComposable.render(this.callback, this.state, this.title, this.modifier, this.shape, this.enabled, this.color, this.colors, composer, dx2.A(this.flags | 1), this.mask);
        return ws6.a;
    }
}
