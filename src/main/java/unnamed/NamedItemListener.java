package unnamed;

/**
 * Listener attached to a NamedItem.
 */
public interface NamedItemListener {
}
