package unnamed;

/** Keeps a Status (SuspendTask2 kind 19 reads it with status()); no line creates one. */
public final class StatusHolder {
    private final Status status;

    public StatusHolder(Status status) {
        this.status = status;
    }

    public Status status() {
        return this.status;
    }
}
