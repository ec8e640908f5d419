/*
 * Groups samples into chunks of up to 16 and reports each chunk through a single sampleMetadata
 * call, using the first sample's time and flags and the summed size. sniffHeader must find a match
 * before appendSample counts anything, and flushChunk emits a partial chunk.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.TrackOutput;

/**
 * Packs TrueHD samples into chunks of 16 samples to be output as a single sample by the extractor.
 */
public final class TrueHdChunker {
    public final byte[] header;
    public boolean hasSyncHeader;
    public int chunkCount;
    public long chunkTimestamp;
    public int chunkFlags;
    public int chunkSize;
    public int lastSampleSize;

    public TrueHdChunker() {
        this.header = new byte[10];
    }

    /**
     * Does nothing for an empty chunk, so two calls in a row emit only once.
     */
    public final void flushChunk(TrackOutput output, TrackOutput.CryptoData sampleData) {
        if (chunkCount > 0) {
            output.sampleMetadata(chunkTimestamp, chunkFlags, chunkSize, lastSampleSize, sampleData);
            chunkCount = 0;
        }
    }

    /**
     * Samples are ignored until a sniff succeeds. The first sample of a chunk fixes its timestamp
     * and flags, and sizes add up: 16 samples of 100 bytes give one call with size 1600.
     */
    public final void appendSample(TrackOutput output, long timeUs, int flags, int size, int offset, TrackOutput.CryptoData sampleData) {
        androidx.media3.common.util.Assertions.checkState(
                lastSampleSize <= size + offset,
                "TrueHD chunk samples must be contiguous in the sample queue.");
        if (hasSyncHeader) {
            int previous = chunkCount;
            chunkCount = previous + 1;
            if (previous == 0) {
                chunkTimestamp = timeUs;
                chunkFlags = flags;
                chunkSize = 0;
            }
            chunkSize += size;
            lastSampleSize = offset;
            if (chunkCount >= 16) {
                flushChunk(output, sampleData);
            }
        }
    }

    public final void sniffHeader(ExtractorInput input) throws IOException {
        if (hasSyncHeader) {
            return;
        }
        int sampleRate = 0;
        // Peeking and then resetting leaves the read position unchanged, so the extractor still
        // reads these 10 bytes.
        input.peekFully(header, 0, 10);
        input.resetPeekPosition();
        byte[] data = header;
        if (data[4] == -8 && data[5] == 114 && data[6] == 111
                && (data[7] & 0xFE) == 0xBA) {
            // The mask accepts 0xBA and 0xBB. For 0xBB the rate nibble comes from byte 9, for 0xBA
            // from byte 8. Any match gives a nonzero rate: nibble 2 yields 40 << 2 = 160.
            boolean majorSync = (data[7] & 0xFF) == 0xBB;
            int rateIndex = majorSync ? 9 : 8;
            sampleRate = 40 << ((data[rateIndex] >> 4) & 0x07);
        }
        // Nothing here clears the flag, so later calls return before peeking.
        if (sampleRate != 0) {
            hasSyncHeader = true;
        }
    }
}
