package unnamed;

/** Tag 1 (ContentComposer kind 1): binds a value to a SourceState and one of its SourceItems; it keeps the three. */
public final class ItemBinding {
    public final byte tag;
    public final Object value;
    public final SourceState state;
    public final SourceItem item;

    public ItemBinding(Object value, SourceState state, SourceItem item, byte tag) {
        this.tag = tag;
        this.value = value;
        this.state = state;
        this.item = item;
    }
}
