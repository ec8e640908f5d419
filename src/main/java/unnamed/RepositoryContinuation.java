package unnamed;

public final class RepositoryContinuation extends op0 {
    public Object result;
    public int label;
    public final SelectableFlow repository;

    public RepositoryContinuation(SelectableFlow repository, np0 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Flags the sign bit of label, then re-enters repository.load with null and this object.
        return this.repository.load(null, this);
    }
}
