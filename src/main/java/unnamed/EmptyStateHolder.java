package unnamed;

/** A holder of a state value, empty when made with null (ListUtils.emptyState). */
public final class EmptyStateHolder {
    public final Object value;

    public EmptyStateHolder(Object value) {
        this.value = value;
    }
}
