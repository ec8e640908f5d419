package unnamed;

public final class BooleanToggleAction implements yy1 {
    public final boolean enabled;
    public final az1 callback;

    public final byte mode;

    public BooleanToggleAction(az1 callback, boolean enabled, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object d() {
        Object obj = ws6.a;
        boolean enabled = this.enabled;
        az1 callback = this.callback;
        // Both branches pass the inverse of enabled to the callback. Mode 0 passes it unboxed, and
        // any other mode boxes it explicitly.
        switch (this.mode) {
            case 0:
                callback.b(!enabled);
                return obj;
            default:
                callback.b(Boolean.valueOf(!enabled));
                return obj;
        }
    }
}
