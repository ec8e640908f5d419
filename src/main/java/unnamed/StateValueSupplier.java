package unnamed;

public final class StateValueSupplier implements ValueProvider {
    public final byte kind;
    public final LazyHolder owner;

    public StateValueSupplier(LazyHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        LazyHolder owner = this.owner;
        switch (b) {
            case 0:
                return owner.lazy.getValue();
            case 1:
                return owner.compute();
            case 2:
                return owner.lazy.getValue();
            case 3:
                return owner.compute();
            case 4:
                return owner.lazy.getValue();
            case 5:
                return owner.compute();
            case 6:
                return owner.lazy.getValue();
            case 7:
                return owner.compute();
            case 8:
                return owner.lazy.getValue();
            case 9:
                return owner.compute();
            case 10:
                return owner.lazy.getValue();
            case 11:
                return owner.compute();
            case 12:
                return owner.lazy.getValue();
            default:
                return owner.compute();
        }
    }
}
