package unnamed;

/**
 * Base of the app tasks; TimedAction adds the active flag, the start time and the start/stop hooks.
 */
public abstract class AbstractTask {
}
