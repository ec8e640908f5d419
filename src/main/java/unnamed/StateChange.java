package unnamed;

/**
 * Change reported to StateListener.onChange.
 */
public interface StateChange {
}
