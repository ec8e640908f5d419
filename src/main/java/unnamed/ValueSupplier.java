package unnamed;

public final class ValueSupplier implements yy1 {
    public final byte kind;
    public final o02 owner;

    public ValueSupplier(final o02 owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d() {
        // Both branches call owner.n(), so kind does not change the result.
        switch (this.kind) {
            default: {
                return this.owner.n();
            }
            case 0: {
                return this.owner.n();
            }
        }
    }
}
