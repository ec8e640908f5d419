/*
 * Callback interface for state-change, show, hide, dismiss, active, visible and enabled events.
 * Every method defaults to doing nothing, so implementers override only what they need.
 */
package unnamed;

public interface StateListener {
    NoOpListener NO_OP = new NoOpListener();

    default void onChange(StateChange change) {}

    default void onShow() {}

    default void onHide() {}

    default void onDismiss() {}

    default void onActiveChanged(boolean active) {}

    default void onVisibleChanged(boolean visible) {}

    default void onEnabledChanged(boolean enabled) {}
}
