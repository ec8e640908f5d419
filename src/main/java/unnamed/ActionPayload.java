package unnamed;

/** A value handed to a callback: TaskRunnable kind 1 invokes its target with data. */
public final class ActionPayload {
    public final Object data;

    public ActionPayload(Object data) {
        this.data = data;
    }
}
