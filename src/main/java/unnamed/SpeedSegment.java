/*
 * Immutable time span with a speed divisor; equality requires the exact same class and all three
 * fields, and hashCode mixes the same three values.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class SpeedSegment {
    public final long startTimeMs;
    public final long endTimeMs;
    public final int speedDivisor;

    /**
     * The argument order is start, divisor, end; passing start < end to checkBoolean means a
     * zero-length span such as 1000 to 1000 fails the check.
     */
    public SpeedSegment(long startTimeMs, int speedDivisor, long endTimeMs) {
        MusicUtils.checkBoolean(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls2 = obj.getClass();
            if (SpeedSegment.class == cls2) {
                SpeedSegment segment = (SpeedSegment) obj;
                return this.startTimeMs == segment.startTimeMs && this.endTimeMs == segment.endTimeMs && this.speedDivisor == segment.speedDivisor;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor));
    }

    @Override
    public final String toString() {
        String tag = MathUtil.TAG;
        Locale locale = Locale.US;
        // Builds the text from the three fields in declaration order, each labelled with its field
        // name.
        return HashCombiner.startBuilder(this.startTimeMs, "Segment: startTimeMs=", ", endTimeMs=").append(this.endTimeMs).append(", speedDivisor=").append(this.speedDivisor).toString();
    }
}
