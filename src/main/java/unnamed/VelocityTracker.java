/*
 * Keeps the last 20 timestamped positions on one axis in a ring buffer and turns them into a
 * velocity. addSample writes the next slot; computeVelocity walks back from the newest slot over
 * recent, closely spaced samples and applies the Lsq2 path through py2.D or the impulse path;
 * clampVelocity bounds that result. The strategy and differential flag are fixed at construction
 * and pick both the minimum sample count and the formula.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.DataPointAtTime;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public final class VelocityTracker {
    /**
     * Slot of the newest sample; it starts at 0, so the first addSample writes slot 1.
     */
    public int index;
    /**
     * Changes the impulse segment formula and makes the sample walk measure gaps between
     * neighbouring samples.
     */
    public final boolean differential;
    public final float[] positions;
    public final VelocityTracker1D.Strategy axis;
    /**
     * Fewest samples computeVelocity needs before it returns a nonzero result.
     */
    public final int minSamples;
    public final DataPointAtTime[] samples;
    public final float[] scratch;
    /**
     * Sample times relative to the newest, so they are zero or negative, with times[0] always 0.
     */
    public final float[] times;

    /**
     * Defaults to a non-differential Lsq2 tracker.
     */
    public VelocityTracker() {
        this(false, VelocityTracker1D.Strategy.Lsq2);
    }

    public VelocityTracker(boolean differential) {
        this(differential, VelocityTracker1D.Strategy.Impulse);
    }

    public VelocityTracker(boolean differential, VelocityTracker1D.Strategy strategy) {
        this.differential = differential;
        this.axis = strategy;
        // A differential Lsq2 tracker is rejected: the message goes to w60.m, and throw null ends
        // construction either way.
        if (!differential || !strategy.equals(VelocityTracker1D.Strategy.Lsq2)) {
            int ordinal = strategy.ordinal();
            // Ordinal 0, the py2.D path, needs 3 samples; ordinal 1, the impulse path, needs 2;
            // any other ordinal fails.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    NoWhenBranch.fail();
                    throw null;
                }
                this.minSamples = 2;
            } else {
                this.minSamples = 3;
            }
            // All three arrays hold 20 entries, matching the ring size used by addSample and
            // computeVelocity.
            this.samples = new DataPointAtTime[20];
            this.positions = new float[20];
            this.times = new float[20];
            this.scratch = new float[3];
        } else {
            w60.m("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
    }

    public final void addSample(long time, float sample) {
        // Advances before writing and wraps 19 to 0, so the 21st sample overwrites the slot of the
        // 1st.
        int next = (this.index + 1) % 20;
        this.index = next;
        DataPointAtTime entry = this.samples[next];
        // An entry is allocated once per slot and reused afterwards.
        if (entry == null) {
            entry = new DataPointAtTime();
            entry.setTime(time);
            entry.setDataPoint(sample);
            this.samples[next] = entry;
        } else {
            entry.setTime(time);
            entry.setDataPoint(sample);
        }
    }

    public final float clampVelocity(float maximumVelocity) {
        // The negated test also catches NaN, so a NaN or non-positive maximum goes to yh2.c.
        if (!(maximumVelocity > 0.0f)) {
            yh2.c("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        float velocity = this.computeVelocity();
        // Zero or NaN gives 0; otherwise the result is bounded to plus or minus maximumVelocity:
        // with a maximum of 500, -800 gives -500 and 300 stays 300.
        if (velocity != 0.0f && !Float.isNaN(velocity)) {
            if (velocity <= 0.0f) {
                float minimum = -maximumVelocity;
                if (velocity < minimum) {
                    return minimum;
                }
            } else if (velocity > maximumVelocity) {
                return maximumVelocity;
            }
            return velocity;
        }
        return 0.0f;
    }

    public final float computeVelocity() {
        int current = this.index;
        DataPointAtTime[] samples = this.samples;
        DataPointAtTime newest = samples[current];
        if (newest == null) {
            return 0.0f;
        }
        boolean differential = this.differential;
        VelocityTracker1D.Strategy axis = this.axis;
        float[] positions = this.positions;
        float[] times = this.times;
        int count = 0;
        DataPointAtTime previous = newest;
        // Walk back through the ring buffer while samples are recent and close together
        do {
            DataPointAtTime sample = samples[current];
            if (sample == null) {
                break;
            }
            long newestTime = newest.getTime();
            long sampleTime = sample.getTime();
            float age = newestTime - sampleTime;
            float gap = Math.abs(sampleTime - previous.getTime());
            // For a non-differential Impulse tracker previous stays the newest sample, so gap
            // measures distance from the newest; otherwise it is the distance to the sample just
            // visited.
            previous = axis != VelocityTracker1D.Strategy.Lsq2 && !differential ? newest : sample;
            // Lsq2 example with the newest at 1000: samples at 990 and 950 are kept (ages 10 and
            // 50, gaps 10 and 40), but one at 880 stops the walk because its age is 120.
            if (age > 100.0f || gap > 40.0f) {
                break;
            }
            positions[count] = sample.getDataPoint();
            times[count] = -age;
            // Wraps from slot 0 to slot 19 to keep walking backwards through the ring.
            if (current == 0) {
                current = 20;
            }
            current--;
            count++;
        } while (count < 20);
        if (count >= this.minSamples) {
            int ordinal = axis.ordinal();
            float velocity;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    NoWhenBranch.fail();
                    return 0.0f;
                }
                // Impulse strategy: accumulate the work done between consecutive samples
                int last = count - 1;
                float laterTime = times[last];
                int i = last;
                float work = 0.0f;
                // Pairs run from the oldest sample toward the newest, skipping equal times to
                // avoid dividing by zero. Example: positions 0 at -10 and 10 at 0 give segment
                // velocity 1, work 1 halved to 0.5, velocity 1, returned as 1000.
                while (i > 0) {
                    int earlier = i - 1;
                    float earlierTime = times[earlier];
                    if (laterTime != earlierTime) {
                        // A differential axis treats the newer sample's value alone as the change
                        // over the segment.
                        float segmentVelocity = (differential ? -positions[earlier] : positions[i] - positions[earlier])
                                / (laterTime - earlierTime);
                        float delta = segmentVelocity - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                        work = Math.abs(segmentVelocity) * delta + work;
                        if (i == last) {
                            work *= 0.5f;
                        }
                    }
                    i--;
                    laterTime = earlierTime;
                }
                velocity = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
            } else {
                velocity = 0.0f;
                // If py2.D throws IllegalArgumentException the velocity stays 0.
                try {
                    float[] scratch = this.scratch;
                    py2.D(times, positions, count, scratch);
                    velocity = scratch[1];
                } catch (IllegalArgumentException ignored) {
                }
            }
            return velocity * 1000.0f;
        }
        return 0.0f;
    }
}
