package unnamed;

/** The result ResultCallback.accept is handed; no caller reads a member of it. */
public final class CallResult {
}
