package unnamed;

/** A registration with an id (one per id in a list, SuspendLambdaCallback kind 14) and the action that undoes it. */
public final class Registration {
    public final int id;
    public final Runnable onDispose;

    public Registration(int id, Runnable onDispose) {
        this.id = id;
        this.onDispose = onDispose;
    }
}
