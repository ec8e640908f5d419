package unnamed;

/**
 * The owner a SuspendFrame re-enters: its suspend function, called again with the frame as its continuation once the
 * frame is resumed (the frame's flags then carry the sign bit and its result field the resumed value). Returns the
 * function's result or COROUTINE_SUSPENDED.
 */
public interface SuspendDispatcher {
    Object execute(SuspendFrame frame);
}
