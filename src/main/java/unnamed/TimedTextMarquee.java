/*
 * Value type pairing a duration in milliseconds with a string key, compared and hashed on both.
 */
package unnamed;

public final class TimedTextMarquee {
    public final long durationMillis;
    public final String key;

    public TimedTextMarquee(long durationMillis, String key) {
        this.durationMillis = durationMillis;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TimedTextMarquee) {
            TimedTextMarquee timedTextMarquee = (TimedTextMarquee) other;
            // key is dereferenced directly, so a null key on this object throws here and in
            // hashCode instead of comparing equal.
            if (this.durationMillis == timedTextMarquee.durationMillis && this.key.equals(timedTextMarquee.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equivalent to 31*Long.hashCode(durationMillis)+key.hashCode(), with durationMillis
        // folded in first.
        return this.key.hashCode() + (Long.hashCode(this.durationMillis) * 31);
    }

    @Override
    public String toString() {
        return "TimedTextMarquee(durationMillis=" + this.durationMillis + ", key=" + this.key + ")";
    }
}
