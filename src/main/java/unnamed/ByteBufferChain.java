package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Chain of processing stages, each with its own output buffer, that input data is drained through.
 */
public final class ByteBufferChain {
    public final RangeSlice items;
    public final ArrayList stages;
    public ByteBuffer[] buffers;
    public boolean finished;

    public ByteBufferChain(RangeSlice rangeSlice) {
        this.items = rangeSlice;
        this.stages = new ArrayList();
        this.buffers = new ByteBuffer[0];
        yr audioFormat = yr.e;
        this.finished = false;
    }

    /**
     * Returns -1 while there are no buffers.
     */
    public final int lastIndex() {
        return this.buffers.length - 1;
    }

    public final boolean isComplete() {
        // True only after finished is set, the last stage reports d(), and its output has been
        // fully read.
        return this.finished && ((cs) stages.get(lastIndex())).d()
                && !buffers[lastIndex()].hasRemaining();
    }

    public final boolean hasStages() {
        return !stages.isEmpty();
    }

    /**
     * Keeps making passes until one pass neither consumes input nor produces output. Stage i is
     * fed only after its previous output has been fully read. stages and buffers must stay
     * index-aligned.
     */
    public final void drain(ByteBuffer input) {
        boolean madeProgress = true;
        while (madeProgress) {
            madeProgress = false;
            for (int i = 0; i <= lastIndex(); i++) {
                if (!buffers[i].hasRemaining()) {
                    ArrayList arrayList = stages;
                    cs processor = (cs) arrayList.get(i);
                    if (processor.d()) {
                        // A stage that reports done with an empty output signals the next stage
                        // through i().
                        if (!buffers[i].hasRemaining() && i < lastIndex()) {
                            ((cs) arrayList.get(i + 1)).i();
                        }
                    } else {
                        // When input is exhausted, the first stage is still called, with cs.a
                        // instead of the input.
                        ByteBuffer source = i > 0 ? buffers[i - 1] : input.hasRemaining() ? input : cs.a;
                        long before = source.remaining();
                        processor.g(source);
                        buffers[i] = processor.e();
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
        RangeSlice otherItems = ((ByteBufferChain) other).items;
        RangeSlice thisItems = this.items;
        if (thisItems.size() != otherItems.size()) {
            return false;
        }
        for (int i = 0; i < thisItems.size(); i++) {
            // Elements are compared by identity, not by equals.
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
