package unnamed;

public final class StyledRenderer implements oz1 {
    public final i06 holder;
    public final ModifierChain style;
    public final float size;
    public final xz5 shape;
    public final oj4 color;
    public final int flags;

    public StyledRenderer(final i06 holder, final ModifierChain style, final float size, final xz5 shape, final oj4 color, final int flags) {
        this.holder = holder;
        this.style = style;
        this.size = size;
        this.shape = shape;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object l(final Object o, final Object o2) {
        ((Integer) o2).getClass();
        // The lowest flag bit is always set before mixing, so 6 becomes 7.
        sv2.h(this.holder, this.style, this.size, this.shape, this.color, (o02) o, AppUtilsKt.mixBits(this.flags | 0x1));
        return ws6.a;
    }
}
