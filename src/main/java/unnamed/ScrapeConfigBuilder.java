package unnamed;

import androidx.media3.common.Format;

/** The mutable builder that ScrapeConfig copies its fields from and toBuilder fills. */
public final class ScrapeConfigBuilder {
    public int width;
    public int height;
    public long startTime;
    public long endTime;
    public long position;
    public long length;
    public Format codec;
    public boolean loop;
    public mn6[] tracks;
    public int priority;
    public wf2 lowerBound;
    public wf2 upperBound;
    public boolean muted;
    public int volume;
}
