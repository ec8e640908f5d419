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
}
