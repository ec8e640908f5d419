package unnamed;

public final class LazyHolder implements LazyProvider {
    /**
     * Volatile, so a value written by one thread is seen by readers without locking.
     */
    public volatile Object instance;

    @Override
    public SourceInfo getSourceInfo() {
        // Throws ClassCastException unless instance is a DefaultSourceInfo. A null instance is
        // returned as null.
        return (DefaultSourceInfo) this.instance;
    }

    /** The held object under the name ActionDispatchLambda tag 10 uses (it stores its link index here). */
    public Object getValue() {
        return this.instance;
    }

    public void setValue(Object value) {
        this.instance = value;
    }
}
