/*
 * Immutable record of one past sample: an uptime value, two packed long values, a scale factor, a
 * pan offset and an event time.
 */
package unnamed;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long eventTime;

    public HistoricalChange(
            long uptimeMillis,
            long position,
            float scaleFactor,
            long panOffset,
            long eventTime
    ) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.eventTime = eventTime;
    }

    public String toString() {
        // Both packed longs are turned into text with PackedOffset.packedToString. The output ends
        // after panOffset, so eventTime is stored but not shown.
        String position = PackedOffset.packedToString(this.position);
        String panOffset = PackedOffset.packedToString(this.panOffset);

        StringBuilder sb = new StringBuilder();
        sb.append("HistoricalChange(uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append(position);
        sb.append(", scaleFactor=");
        sb.append(this.scaleFactor);
        sb.append(", panOffset=");
        sb.append(panOffset);
        sb.append(")");
        return sb.toString();
    }
}
