package unnamed;

/**
 * The mode decides the behaviour: 0 asks every track seeker, 1 searches a seek table, and any
 * other value returns the stored gq5 unchanged.
 */
public class SeekMapImpl implements hq5 {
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
        // When j2 is 0, the shared jq5.c is used. Both halves are always the same point.
        jq5 seekPoint = j2 == 0 ? jq5.c : new jq5(0L, j2);
        this.state = new gq5(seekPoint, seekPoint);
    }

    public SeekMapImpl(Object obj, long j, byte b) {
        this.mode = b;
        this.state = obj;
        this.timeUs = j;
    }

    @Override // unnamed.hq5
    public final boolean c() {
        // Only the seeker and seek-table modes report true.
        switch (this.mode) {
            case 0:
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override // unnamed.hq5
    public final gq5 f(long j) {
        byte mode = this.mode;
        int i = 1;
        Object obj = this.state;
        switch (mode) {
            case 0:
                ExtractorVT extractorVT = (ExtractorVT) obj;
                // Needs at least one track seeker, because index 0 is read unchecked.
                gq5 b = extractorVT.trackSeekers[0].seek(j);
                while (true) {
                    TrackSeeker[] seekers = extractorVT.trackSeekers;
                    if (i < seekers.length) {
                        gq5 b2 = seekers[i].seek(j);
                        // Keeps the candidate with the smallest a.b across all seekers.
                        if (b2.a.b < b.a.b) {
                            b = b2;
                        }
                        i++;
                    } else {
                        return b;
                    }
                }
            case 1:
                AudioStreamInfo streamInfo = (AudioStreamInfo) obj;
                streamInfo.seekTable.getClass();
                ValuePair seekTable = streamInfo.seekTable;
                long[] sampleNumbers = (long[]) seekTable.first;
                long[] offsets = (long[]) seekTable.second;
                // Converts microseconds to a sample number, e.g. 44100 Hz at 2,000,000 us gives
                // 88200, clamped to 0..totalSamples-1. Before the first table entry the index is
                // -1, and sample and offset 0 are used.
                int d = MathUtil.floorIndex(sampleNumbers, MathUtil.clamp((streamInfo.sampleRate * j) / 1000000, 0L, streamInfo.totalSamples - 1), false);
                long j2 = d == -1 ? 0L : sampleNumbers[d];
                long j3 = d == -1 ? 0L : offsets[d];
                // Converts back to microseconds, e.g. sample 88200 at 44100 Hz gives 2,000,000.
                long j4 = (j2 * 1000000) / streamInfo.sampleRate;
                long j5 = this.timeUs;
                jq5 seekPoint = new jq5(j4, j3 + j5);
                // An exact hit, or the last table entry, gives a single point. Otherwise the next
                // entry is added so the two points bracket j.
                if (j4 != j && d != sampleNumbers.length - 1) {
                    int i2 = d + 1;
                    return new gq5(seekPoint, new jq5((sampleNumbers[i2] * 1000000) / streamInfo.sampleRate, offsets[i2] + j5));
                }
                return new gq5(seekPoint, seekPoint);
            default:
                return (gq5) obj;
        }
    }

    @Override // unnamed.hq5
    public final long h() {
        switch (this.mode) {
            case 0:
                return this.timeUs;
            case 1:
                return ((AudioStreamInfo) this.state).durationUs();
            default:
                return this.timeUs;
        }
    }
}
