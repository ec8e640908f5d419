/*
 * Base for audio processors that accept only input whose encoding is 2 and that hand out output
 * through one reusable direct buffer. configure stores the input format and derives the output
 * format through checkFormat. The processor counts as active only while that output format differs
 * from NOT_SET. Subclasses write into buffers from replaceOutputBuffer, and getOutput hands each
 * one out a single time. flush, queueEndOfStream and reset update the shared fields first and then
 * call the onFlush, onQueueEndOfStream and onReset hooks.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import androidx.media3.common.audio.AudioProcessor;

public abstract class BaseAudioProcessor implements AudioProcessor {
    public boolean inputEnded;
    public ByteBuffer buffer;
    /**
     * Both buffers start as the shared EMPTY_BUFFER, and isEnded and getOutput test outputBuffer
     * against it by identity.
     */
    public ByteBuffer outputBuffer = buffer = EMPTY_BUFFER;
    public AudioProcessor.AudioFormat inputFormat;
    public AudioProcessor.AudioFormat outputFormat;
    public AudioProcessor.AudioFormat pendingInputFormat;
    public AudioProcessor.AudioFormat pendingOutputFormat;

    public BaseAudioProcessor() {
        AudioProcessor.AudioFormat audioFormat = AudioProcessor.AudioFormat.NOT_SET;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.pendingInputFormat = audioFormat;
        this.pendingOutputFormat = audioFormat;
    }

    /**
     * Allocates only when the current buffer is too small; otherwise clear sets position 0 and
     * limit to capacity. For example, a 4096-byte buffer asked for 1024 keeps limit 4096, so the
     * caller sets the limit after writing (for example with flip). The returned buffer is also the
     * next one getOutput returns.
     */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (this.buffer.capacity() < size) {
            // The new buffer is direct and in native byte order, and it starts empty because
            // nothing is copied from the old one.
            this.buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        ByteBuffer byteBuffer = this.buffer;
        this.outputBuffer = byteBuffer;
        return byteBuffer;
    }

    public AudioProcessor.AudioFormat checkFormat(AudioProcessor.AudioFormat audioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        // Any other encoding is rejected with UnhandledAudioFormatException. Subclasses may
        // override this method to accept other formats.
        if (audioFormat.encoding == 2) {
            int sampleRate = audioFormat.sampleRate;
            // A sample rate of -1 maps to NOT_SET, which leaves the processor inactive rather than
            // failing.
            if (sampleRate == -1) {
                audioFormat = AudioProcessor.AudioFormat.NOT_SET;
            }
            return audioFormat;
        }
        throw new AudioProcessor.UnhandledAudioFormatException(audioFormat);
    }

    @Override
    public final AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat audioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        // inputFormat is stored before checkFormat runs, so after a throw it holds the rejected
        // format while outputFormat keeps its earlier value.
        this.inputFormat = audioFormat;
        this.outputFormat = this.checkFormat(audioFormat);
        // An inactive processor reports NOT_SET to the caller instead of its derived format.
        audioFormat = this.isActive() ? this.outputFormat : AudioProcessor.AudioFormat.NOT_SET;
        return audioFormat;
    }

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }

    @Override
    public final void reset() {
        // Puts every field back to its constructed value and drops any allocated buffer, then runs
        // onReset last so the subclass sees cleared state.
        AudioProcessor.AudioFormat audioFormat = AudioProcessor.AudioFormat.NOT_SET;
        this.outputBuffer = EMPTY_BUFFER;
        this.inputEnded = false;
        this.buffer = EMPTY_BUFFER;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.pendingInputFormat = audioFormat;
        this.pendingOutputFormat = audioFormat;
        this.onReset();
    }

    @Override
    public ByteBuffer getOutput() {
        // The buffer is handed out once; later calls return EMPTY_BUFFER until replaceOutputBuffer
        // supplies a new one.
        ByteBuffer byteBuffer = this.outputBuffer;
        this.outputBuffer = EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public boolean isActive() {
        AudioProcessor.AudioFormat audioFormat = this.outputFormat;
        AudioProcessor.AudioFormat audioFormat2 = AudioProcessor.AudioFormat.NOT_SET;
        return audioFormat != audioFormat2;
    }

    @Override
    public boolean isEnded() {
        // True only after queueEndOfStream and once the last output buffer has been taken.
        return this.inputEnded && this.outputBuffer == EMPTY_BUFFER;
    }

    @Override
    public final void flush(AudioProcessor.StreamMetadata supportedDecoders) {
        this.outputBuffer = EMPTY_BUFFER;
        this.inputEnded = false;
        // Pending output is discarded without being returned, and the pending formats take the
        // currently configured pair.
        this.pendingInputFormat = this.inputFormat;
        this.pendingOutputFormat = this.outputFormat;
        this.onFlush();
    }

    @Override
    public final void queueEndOfStream() {
        // The flag is set before the hook runs, so onQueueEndOfStream already sees inputEnded as
        // true.
        this.inputEnded = true;
        this.onQueueEndOfStream();
    }
}
