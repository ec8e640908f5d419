package unnamed;

// The list option that ComposeUtils.lazyColumn takes besides LazyColumn's other arguments: whether the list is laid out reversed.
public final class ListOptions {
    public final boolean reverseLayout;

    public ListOptions(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
    }
}
