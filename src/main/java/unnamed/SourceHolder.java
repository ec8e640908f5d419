package unnamed;

public final class SourceHolder extends PointerInputBase {
    public final uy4 source;

    public SourceHolder(uy4 source) {
        this.source = source;
    }
}
