package unnamed;

/**
 * Immutable triple with no equals override, so instances compare by identity.
 */
public final class FlaggedValue {
    public final LayoutNodeHolder value;
    public final boolean enabled;
    public final boolean forced;

    public FlaggedValue(LayoutNodeHolder value, boolean enabled, boolean forced) {
        this.value = value;
        this.enabled = enabled;
        this.forced = forced;
    }
}
