package unnamed;

/**
 * Item of a filtered paged list; TaskQueueNode.accept/test decide on one item.
 */
public interface FilterItem {
}
