package unnamed;

/** The dispatcher ResultContinuation5 keeps across a suspension. */
public interface DispatcherHolder {
}
