/*
 * Seek map in which a mode byte chooses how seek points and duration are found. Mode 0 asks every
 * track seeker of an ExtractorVT and keeps the earliest byte position. Mode 1 reads a FLAC seek
 * table. Mode 2, which both long-only constructors set, returns the seek points stored at
 * construction. Only modes 0 and 1 report seekable. Duration is timeUs, except in mode 1, where
 * the FLAC metadata supplies it.
 */
package unnamed;

import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import kotlin.Pair;

public class SeekMapImpl implements SeekMap {
    public byte mode;
    public final long timeUs;
    public final Object state;

    public SeekMapImpl(long j) {
        this(j, 0L);
        this.mode = (byte) 2;
    }

    public SeekMapImpl(long j, long j2) {
        this.mode = (byte) 2;
        this.timeUs = j;
        // A zero position uses the standard start point; otherwise a single point at time 0 and
        // byte position j2 serves as both halves.
        SeekPoint seekPoint = j2 == 0 ? SeekPoint.START : new SeekPoint(0L, j2);
        this.state = new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    public SeekMapImpl(Object obj, long j, byte b) {
        this.mode = b;
        this.state = obj;
        this.timeUs = j;
    }

    @Override // unnamed.hq5
    public final boolean isSeekable() {
        switch (this.mode) {
            case 0:
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override // unnamed.hq5
    public final SeekMap.SeekPoints getSeekPoints(long j) {
        byte mode = this.mode;
        int i = 1;
        Object obj = this.state;
        switch (mode) {
            case 0:
                ExtractorVT extractorVT = (ExtractorVT) obj;
                SeekMap.SeekPoints b = extractorVT.trackSeekers[0].seek(j);
                while (true) {
                    TrackSeeker[] seekers = extractorVT.trackSeekers;
                    if (i < seekers.length) {
                        SeekMap.SeekPoints b2 = seekers[i].seek(j);
                        // Keeps whichever seeker result has the smallest byte position in its
                        // first point.
                        if (b2.first.position < b.first.position) {
                            b = b2;
                        }
                        i++;
                    } else {
                        return b;
                    }
                }
            case 1:
                FlacStreamMetadata streamInfo = (FlacStreamMetadata) obj;
                streamInfo.seekTable.getClass();
                Pair seekTable = streamInfo.seekTable;
                long[] sampleNumbers = (long[]) seekTable.getFirst();
                long[] offsets = (long[]) seekTable.getSecond();
                // Converts microseconds to a sample number clamped into the stream, then looks up
                // its table index; for example, 44100 Hz at 2000000 us gives sample 88200.
                int d = MathUtil.floorIndex(sampleNumbers, MathUtil.clamp((streamInfo.sampleRate * j) / 1000000, 0L, streamInfo.totalSamples - 1), false);
                // An index of -1 falls back to sample 0 and offset 0.
                long j2 = d == -1 ? 0L : sampleNumbers[d];
                long j3 = d == -1 ? 0L : offsets[d];
                long j4 = (j2 * 1000000) / streamInfo.sampleRate;
                long j5 = this.timeUs;
                // Table offsets are added to timeUs, which serves as the base byte position in
                // this mode.
                SeekPoint seekPoint = new SeekPoint(j4, j3 + j5);
                // If the found point is not exactly the requested time and a later table entry
                // exists, that next entry becomes the second seek point; otherwise both points are
                // the same.
                if (j4 != j && d != sampleNumbers.length - 1) {
                    int i2 = d + 1;
                    return new SeekMap.SeekPoints(seekPoint, new SeekPoint((sampleNumbers[i2] * 1000000) / streamInfo.sampleRate, offsets[i2] + j5));
                }
                return new SeekMap.SeekPoints(seekPoint, seekPoint);
            default:
                return (SeekMap.SeekPoints) obj;
        }
    }

    @Override // unnamed.hq5
    public final long getDurationUs() {
        switch (this.mode) {
            case 0:
                return this.timeUs;
            case 1:
                return ((FlacStreamMetadata) this.state).getDurationUs();
            default:
                return this.timeUs;
        }
    }
}
