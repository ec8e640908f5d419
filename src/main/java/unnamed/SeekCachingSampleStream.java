/*
 * Media3 SampleStream that passes the primary stream through and, for each sample read, attaches a
 * frame cached from a secondary stream as supplemental data. w reads the secondary stream ahead to
 * just past the primary sample's time. It stores each secondary sample, prefixed with its format's
 * initialization data, in keyFrames by timestamp, and attaches the latest frame at or before the
 * primary time. Once secondary timestamps go backwards, seekDiscontinuity stops both caching and
 * secondary reads. The other calls delegate to the primary stream.
 */
package unnamed;

import android.util.LongSparseArray;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.source.SampleStream;

public final class SeekCachingSampleStream implements SampleStream {
    public final g45 primaryStream;
    public final g45 secondaryStream;
    public final DecoderInputBuffer bufferHolder;
    public final LongSparseArray keyFrames;
    /**
     * Receives the formats read from the secondary stream. Its field l is read as the current
     * Format.
     */
    public final sm1 sampleHolder;
    public boolean seekDiscontinuity;
    public byte[] cachedFrame;
    public boolean inputEnded;
    public long lastTimeUs;
    public final int maxCachedFrames;

    public SeekCachingSampleStream(g45 primaryStream, g45 secondaryStream, Format format) {
        this.primaryStream = primaryStream;
        this.secondaryStream = secondaryStream;
        this.sampleHolder = new sm1((byte) 4, false);
        this.bufferHolder = new DecoderInputBuffer(1);
        this.keyFrames = new LongSparseArray();
        int reorderLimit = format.maxNumReorderSamples;
        // A reorder limit of -1 (Format.NO_VALUE) gives 18. Otherwise the limit plus 2 is used, so
        // a limit of 4 keeps 6 frames.
        this.maxCachedFrames = reorderLimit != -1 ? reorderLimit + 2 : 18;
        // C.TIME_UNSET, meaning no secondary sample has been seen yet.
        this.lastTimeUs = -9223372036854775807L;
    }

    @Override
    public final int C() {
        return this.primaryStream.C();
    }

    @Override
    public final boolean c() {
        return this.primaryStream.c();
    }

    @Override
    public final void m() {
        this.primaryStream.m();
        // After a discontinuity, this call is no longer forwarded to the secondary stream.
        if (this.seekDiscontinuity) {
            return;
        }
        this.secondaryStream.m();
    }

    @Override
    public final int n(long timeUs) {
        return this.primaryStream.n(timeUs);
    }

    @Override
    public final int w(sm1 formatHolder, DecoderInputBuffer inputBuffer, int flags) {
        int result = this.primaryStream.w(formatHolder, inputBuffer, flags);
        // Only a real sample read (-4) gets a frame. Format reads, nothing-read results, end of
        // stream, peek (flag 1) or omit-sample-data (flag 4) reads, and any read after a
        // discontinuity return the primary result untouched.
        if (result != -4 || inputBuffer.isEndOfStream() || (flags & 4) != 0 || (flags & 1) != 0 || this.seekDiscontinuity) {
            return result;
        }
        long targetTimeUs = inputBuffer.timeUs;
        // Once the secondary stream reaches its end it is not read again, but cached frames still
        // attach.
        if (!this.inputEnded) {
            // Read ahead on the secondary stream up to the current sample's time
            while (true) {
                this.bufferHolder.clear();
                int secondaryResult = this.secondaryStream.w(this.sampleHolder, this.bufferHolder, 0);
                // -3 means nothing is ready yet. Reading resumes on the next primary sample.
                if (secondaryResult == -3) {
                    break;
                }
                // -5 is a format read: sampleHolder now carries the new format, and the loop reads
                // again.
                if (secondaryResult != -5) {
                    if (this.bufferHolder.isEndOfStream()) {
                        this.inputEnded = true;
                        break;
                    }
                    long timeUs = this.bufferHolder.timeUs;
                    long previousTimeUs = this.lastTimeUs;
                    // Timestamps going backwards turn caching off for good
                    if (previousTimeUs != -9223372036854775807L && timeUs < previousTimeUs) {
                        this.seekDiscontinuity = true;
                        this.keyFrames.clear();
                        this.cachedFrame = null;
                    }
                    this.lastTimeUs = timeUs;
                    ByteBuffer byteBuffer = this.bufferHolder.data;
                    if (!this.seekDiscontinuity && byteBuffer != null) {
                        this.bufferHolder.flip();
                        Format format = (Format) this.sampleHolder.l;
                        // The format's initialization data is prepended to each cached frame
                        int headerBytes = 0;
                        if (format != null) {
                            List list = format.initializationData;
                            int total = 0;
                            for (int index = 0; index < list.size(); index++) {
                                total += ((byte[]) list.get(index)).length;
                            }
                            headerBytes = total;
                        }
                        // Example: initialization data of 10 and 4 bytes with a 100-byte sample
                        // gives a 114-byte frame in which the sample starts at offset 14.
                        byte[] frame = new byte[byteBuffer.remaining() + headerBytes];
                        if (format != null) {
                            List headers = format.initializationData;
                            headerBytes = 0;
                            for (int index = 0; index < headers.size(); index++) {
                                byte[] header = (byte[]) headers.get(index);
                                System.arraycopy(header, 0, frame, headerBytes, header.length);
                                headerBytes += header.length;
                            }
                        }
                        byteBuffer.get(frame, headerBytes, byteBuffer.remaining());
                        this.keyFrames.put(timeUs, frame);
                        // Keys stay sorted, so removeAt(0) drops the earliest timestamp until at
                        // most maxCachedFrames remain.
                        while (this.keyFrames.size() > this.maxCachedFrames) {
                            this.keyFrames.removeAt(0);
                        }
                    }
                    // Stops after the first secondary sample later than the primary one, so that
                    // sample is already cached for later primary samples.
                    if (timeUs > targetTimeUs) {
                        break;
                    }
                }
            }
        }
        long currentTimeUs = inputBuffer.timeUs;
        // Latest cached frame at or before the current sample's time
        byte[] latestFrame = null;
        for (int index = this.keyFrames.size() - 1; index >= 0; index--) {
            if (this.keyFrames.keyAt(index) <= currentTimeUs) {
                latestFrame = (byte[]) this.keyFrames.valueAt(index);
                break;
            }
        }
        // When no frame lies at or before this time, the previous cachedFrame is kept.
        if (latestFrame != null) {
            this.cachedFrame = latestFrame;
        }
        byte[] frameToAttach = this.cachedFrame;
        if (frameToAttach != null) {
            int length = frameToAttach.length;
            Buffer current = inputBuffer.supplementalData;
            // The existing buffer is reused when it is large enough. Otherwise it is replaced by
            // one of exactly the frame's size.
            if (current == null || current.capacity() < length) {
                inputBuffer.supplementalData = ByteBuffer.allocate(length);
            } else {
                inputBuffer.supplementalData.clear();
            }
            inputBuffer.supplementalData.put(frameToAttach);
            // Flag 1 << 28 is C.BUFFER_FLAG_HAS_SUPPLEMENTAL_DATA.
            inputBuffer.addFlag(268435456);
        }
        // Reached only after a sample read, so -4 matches the primary result.
        return -4;
    }
}
