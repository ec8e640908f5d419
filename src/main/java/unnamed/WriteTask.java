/*
 * Holds the continuation of a pending write operation. In development mode it also records a
 * Throwable marking where the write was created.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class WriteTask implements WriteOps {
    public final CancellableContinuationImpl channel;
    public Throwable failure;

    public WriteTask(CancellableContinuationImpl writeOp) {
        this.channel = writeOp;
        String property = System.getProperty("io.ktor.development");
        // The property is read once per instance; only a value of "true", in any letter case,
        // enables the marker, otherwise failure stays null.
        if (property != null && Boolean.parseBoolean(property)) {
            int hash = writeOp.hashCode();
            sl3.requireRadix(16);
            // Labels the marker with the continuation's hash in hex; for example a hash of 255
            // gives "WriteTask 0xff".
            String string = Integer.toString(hash, 16);
            string.getClass();
            Throwable th = new Throwable("WriteTask 0x".concat(string));
            // Filling the stack trace records the creating call site, which is the point of
            // keeping this Throwable.
            Streams.fillTrace(th);
            this.failure = th;
        }
    }

    @Override
    public final Throwable getFailure() {
        return this.failure;
    }

    @Override
    public final Continuation getChannel() {
        return this.channel;
    }
}
