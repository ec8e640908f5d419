package unnamed;

/** An edit waiting for confirmation (its cancel action only closes the dialog). */
public final class PendingEdit {
}
