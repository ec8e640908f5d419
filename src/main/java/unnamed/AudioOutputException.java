/*
 * Checked exception for a failed audio output write, carrying its error code and whether the
 * failure is recoverable.
 */
package unnamed;

public final class AudioOutputException extends Exception {
    public final boolean recoverable;
    public final int errorCode;

    public AudioOutputException(int errorCode, boolean recoverable) {
        super(HashCombiner.concatInt("AudioOutput write failed: ", errorCode));
        this.recoverable = recoverable;
        this.errorCode = errorCode;
    }
}
