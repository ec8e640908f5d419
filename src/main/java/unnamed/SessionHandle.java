package unnamed;

/** The session that a SessionState holds; start() marks it started (StatefulLambda 15, OnConfigChange tag 1). */
public class SessionHandle {
    public boolean started;

    public void start() {
        this.started = true;
    }
}
