package unnamed;

public final class ContentWrapper implements oz1 {
    public final long duration;
    public final boolean expanded;
    public final ei icon;
    public final cr0 background;
    public final fa0 border;
    public final az1 onClick;
    public final az1 onLongClick;
    public final int flags;

    public ContentWrapper(long duration, boolean expanded, ei icon, cr0 background, fa0 border, az1 onClick, az1 onLongClick, int flags) {
        this.duration = duration;
        this.expanded = expanded;
        this.icon = icon;
        this.background = background;
        this.border = border;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    /**
     * Hands the captured arguments to sl3.o and returns ws6.a. The lowest bit of flags is always
     * set before the value is passed on.
     */
    @Override
    public final Object l(Object object, Object object2) {
        o02 composer = (o02) object;
        sl3.o(this.duration, this.expanded, this.icon, this.background, this.border, this.onClick, this.onLongClick, composer, dx2.A(this.flags | 1));
        return ws6.a;
    }
}
