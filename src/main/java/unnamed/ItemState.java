package unnamed;

/** The item ResumableContinuation2 keeps across a suspension. */
public interface ItemState {
    void clear();

    static void clear(ItemState itemState) {
        itemState.clear();
    }
}
