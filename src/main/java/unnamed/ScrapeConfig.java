/*
 * Immutable settings copied field by field from a ScrapeConfigBuilder; toBuilder copies every
 * field except mask back, so an edited copy can be built. The mask constructor sets every other
 * field to zero, false or null.
 */
package unnamed;

import androidx.media3.common.Format;

public final class ScrapeConfig {
    public final int width;
    public final int height;
    public final long startTime;
    public final long endTime;
    public final long position;
    public final long length;
    public final Format codec;
    public final boolean loop;
    public final mn6[] tracks;
    public final int priority;
    public final wf2 lowerBound;
    public final wf2 upperBound;
    public final boolean muted;
    public final int volume;

    public ScrapeConfig(ScrapeConfigBuilder scrapeConfigBuilder) {
        this.width = scrapeConfigBuilder.width;
        this.height = scrapeConfigBuilder.height;
        this.startTime = scrapeConfigBuilder.startTime;
        this.endTime = scrapeConfigBuilder.endTime;
        this.position = scrapeConfigBuilder.position;
        this.length = scrapeConfigBuilder.length;
        Format codec = scrapeConfigBuilder.codec;
        // Throws NullPointerException when the builder has no codec, so this constructor never
        // stores a null codec.
        codec.getClass();
        this.codec = codec;
        this.loop = scrapeConfigBuilder.loop;
        // The builder and this object share the same tracks array reference, and toBuilder shares
        // it again, so changing its elements affects every holder.
        this.tracks = scrapeConfigBuilder.tracks;
        this.priority = scrapeConfigBuilder.priority;
        this.lowerBound = scrapeConfigBuilder.lowerBound;
        this.upperBound = scrapeConfigBuilder.upperBound;
        this.muted = scrapeConfigBuilder.muted;
        this.volume = scrapeConfigBuilder.volume;
    }

    /**
     * mask is not copied, so a config rebuilt from this builder through the first constructor has
     * mask 0.
     */
    public final ScrapeConfigBuilder toBuilder() {
        ScrapeConfigBuilder scrapeConfigBuilder = new ScrapeConfigBuilder();
        scrapeConfigBuilder.width = this.width;
        scrapeConfigBuilder.height = this.height;
        scrapeConfigBuilder.startTime = this.startTime;
        scrapeConfigBuilder.endTime = this.endTime;
        scrapeConfigBuilder.position = this.position;
        scrapeConfigBuilder.length = this.length;
        // The codec handed back is non-null whenever this instance came from the first
        // constructor, so building again passes the check.
        scrapeConfigBuilder.codec = this.codec;
        scrapeConfigBuilder.loop = this.loop;
        scrapeConfigBuilder.tracks = this.tracks;
        scrapeConfigBuilder.priority = this.priority;
        scrapeConfigBuilder.lowerBound = this.lowerBound;
        scrapeConfigBuilder.upperBound = this.upperBound;
        scrapeConfigBuilder.muted = this.muted;
        scrapeConfigBuilder.volume = this.volume;
        return scrapeConfigBuilder;
    }

    /**
     * The value kind 12 passes (3). What it selects is not in the tree (ASSUMED: the defaults mask of a constructor
     * whose arguments R8 removed); it is kept as given.
     */
    public int mask;

    /**
     * Leaves codec null, so toBuilder on such an instance returns a builder that the first
     * constructor rejects.
     */
    public ScrapeConfig(int mask) {
        this.width = 0;
        this.height = 0;
        this.startTime = 0L;
        this.endTime = 0L;
        this.position = 0L;
        this.length = 0L;
        this.codec = null;
        this.loop = false;
        this.tracks = null;
        this.priority = 0;
        this.lowerBound = null;
        this.upperBound = null;
        this.muted = false;
        this.volume = 0;
        this.mask = mask;
    }
}
