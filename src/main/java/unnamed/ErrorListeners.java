package unnamed;

import java.util.ArrayList;

/** The error listeners of a FailureHandler; j removes one (CaseDispatcher kind 14). */
public final class ErrorListeners {
    private final ArrayList<ErrorListener> listeners = new ArrayList<>();

    public boolean j(ErrorListener listener) {
        return this.listeners.remove(listener);
    }
}
