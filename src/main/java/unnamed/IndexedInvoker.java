package unnamed;

public final class IndexedInvoker implements yy1 {
    public final byte kind;
    public final int index;
    public final a24 holder;

    public IndexedInvoker(final int index, final a24 holder, final byte kind) {
        this.kind = kind;
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Object d() {
        final byte kind = this.kind;
        final ws6 a = ws6.a;
        // The holder's value is read on every call, so a replaced function is picked up. Both
        // kinds behave identically.
        final w66 holder = this.holder;
        final int index = this.index;
        switch (kind) {
            default: {
                ((az1) holder.getValue()).b(index);
                return a;
            }
            case 0: {
                ((az1) holder.getValue()).b(index);
                return a;
            }
        }
    }
}
