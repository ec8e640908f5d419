package unnamed;

public final class ContinuationHolder implements np0 {
    public po2 owner;
    public np0 continuation;
    public Object result;

    /**
     * Completion clears the continuation reference and keeps only the result.
     */
    @Override
    public final void g(Object result) {
        this.continuation = null;
        this.result = result;
    }

    @Override
    public final tq0 n() {
        return vj1.j;
    }
}
