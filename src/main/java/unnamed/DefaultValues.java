package unnamed;

public abstract class DefaultValues {
    /**
     * Always 0, assigned in the static initializer.
     */
    public static final int DEFAULT_INDEX;

    static {
        new IntHolder(0);
        DEFAULT_INDEX = 0;
    }
}
