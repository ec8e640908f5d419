/*
 * Passes sample data and sample metadata to a SampleQueue, or to a DiscardingTrackOutput while
 * useSecondary is true, so samples can be dropped without the caller knowing. Formats always go to
 * the queue and duration reports are ignored. The flag is read on every call, so a change takes
 * effect from the next write.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.TrackOutput;

public final class DelegatingTrackOutput implements TrackOutput {
    public final SampleQueue primary;
    public final SampleQueue secondary;
    public final DiscardingTrackOutput pending;
    public final AtomicBoolean useSecondary;

    /**
     * Both queue fields hold the same SampleQueue and the flag starts false, so writes reach the
     * queue until the flag is set.
     */
    public DelegatingTrackOutput(SampleQueue sampleQueue) {
        this.primary = sampleQueue;
        this.secondary = sampleQueue;
        this.pending = new DiscardingTrackOutput();
        this.useSecondary = new AtomicBoolean(false);
    }

    @Override
    public final void sampleData(ParsableByteArray buffer, int i) {
        getActiveOutput().sampleData(buffer, i);
    }

    @Override
    public final int sampleData(DataReader reader, int i, boolean z) throws IOException {
        return getActiveOutput().sampleData(reader, i, z);
    }

    // While the flag is set, writes go to the discarding output instead of the queue.
    public final TrackOutput getActiveOutput() {
        return this.useSecondary.get() ? this.pending : this.secondary;
    }

    @Override
    public final void sampleData(ParsableByteArray buffer, int i, int i2) {
        getActiveOutput().sampleData(buffer, i, i2);
    }

    @Override
    public final void sampleMetadata(long j, int i, int i2, int i3, TrackOutput.CryptoData cryptoData) {
        getActiveOutput().sampleMetadata(j, i, i2, i3, cryptoData);
    }

    @Override
    public final int sampleData(DataReader reader, int i, boolean z, int part) throws IOException {
        return getActiveOutput().sampleData(reader, i, z, part);
    }

    /**
     * The duration is dropped; neither output receives it.
     */
    @Override
    public final void durationUs(long j) {
    }

    @Override
    public final void format(Format format) {
        // Goes to the queue even while data is being discarded, so the queue keeps the latest
        // format.
        this.primary.format(format);
    }
}
