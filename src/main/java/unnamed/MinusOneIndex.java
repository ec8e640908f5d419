package unnamed;

/**
 * Shared instance holding the value -1.
 */
public final class MinusOneIndex extends IndexBase {

    /**
     * A single shared instance, so callers can reuse it instead of allocating another.
     */
    public static final MinusOneIndex NONE = new MinusOneIndex(-1);

    public MinusOneIndex(int value) {
        super(value);
    }

}
