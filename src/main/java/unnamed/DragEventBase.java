package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation signal with a fixed message, told apart by a one-byte kind. Thrown to end a drag
 * or animation block early; catching code treats it as a normal stop.
 */
public abstract class DragEventBase extends CancellationException {
    public final byte kind;

    public DragEventBase(byte kind, String message) {
        super(message);
        this.kind = kind;
    }
}
