/*
 * Pushes bytes from one input buffer through a list of audio processors in order. Stage 0 reads
 * the input, and each later stage reads the previous stage's output buffer. stages and buffers
 * match by index and start empty; the constructor keeps only the item list. Equality compares the
 * item lists element by element by reference, while the hash comes from the list's own hashCode.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import androidx.media3.common.audio.AudioProcessor;
import com.google.common.collect.ImmutableList;

/**
 * Chain of processing stages, each with its own output buffer, that input data is drained through.
 */
public final class ByteBufferChain {
    public final ImmutableList items;
    public final ArrayList stages;
    public ByteBuffer[] buffers;
    public boolean finished;

    public ByteBufferChain(ImmutableList rangeSlice) {
        this.items = rangeSlice;
        this.stages = new ArrayList();
        this.buffers = new ByteBuffer[0];
        AudioProcessor.AudioFormat audioFormat = AudioProcessor.AudioFormat.NOT_SET;
        this.finished = false;
    }

    public final int lastIndex() {
        return this.buffers.length - 1;
    }

    /**
     * True only when finished is set, the last stage reports ended, and its output has been read
     * to the end. Callers must empty the final buffer before this can hold.
     */
    public final boolean isComplete() {
        return this.finished && ((AudioProcessor) stages.get(lastIndex())).isEnded()
                && !buffers[lastIndex()].hasRemaining();
    }

    public final boolean hasStages() {
        return !stages.isEmpty();
    }

    public final void drain(ByteBuffer input) {
        boolean madeProgress = true;
        // Repeats full passes until a pass neither consumes input nor produces output, so data can
        // move across several stages in one call.
        while (madeProgress) {
            madeProgress = false;
            for (int i = 0; i <= lastIndex(); i++) {
                // A stage is fed only after its previous output has been fully read. An unread
                // buffer holds that stage back, and through it the stages feeding it.
                if (!buffers[i].hasRemaining()) {
                    ArrayList arrayList = stages;
                    AudioProcessor processor = (AudioProcessor) arrayList.get(i);
                    if (processor.isEnded()) {
                        // An ended stage with nothing left to read passes end of stream to the
                        // next stage. The last stage has no next stage.
                        if (!buffers[i].hasRemaining() && i < lastIndex()) {
                            ((AudioProcessor) arrayList.get(i + 1)).queueEndOfStream();
                        }
                    } else {
                        // With two stages, stage 1 reads buffers[0]. Stage 0 reads the input, or
                        // the empty buffer once the input is used up, so processors still get a
                        // queueInput call.
                        ByteBuffer source = i > 0 ? buffers[i - 1] : input.hasRemaining() ? input : AudioProcessor.EMPTY_BUFFER;
                        long before = source.remaining();
                        processor.queueInput(source);
                        buffers[i] = processor.getOutput();
                        // Progress counts both bytes taken from the source and bytes waiting in
                        // the new output.
                        if (before - source.remaining() > 0 || buffers[i].hasRemaining()) {
                            madeProgress = true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByteBufferChain)) {
            return false;
        }
        ImmutableList otherItems = ((ByteBufferChain) other).items;
        ImmutableList thisItems = this.items;
        if (thisItems.size() != otherItems.size()) {
            return false;
        }
        for (int i = 0; i < thisItems.size(); i++) {
            if (thisItems.get(i) != otherItems.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }
}
