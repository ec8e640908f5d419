package unnamed;

/** Holds one boolean given at construction. */
public final class BooleanFlag {
    public final boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }
}
