package unnamed;

/**
 * A value together with a check of whether it is valid.
 */
public interface ValueState {
    boolean isValid();

    Object getValue();
}
