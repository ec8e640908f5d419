// Kept out of the build (H8, lead rule 05:30): the members of unnamed/ScrapeConfig.java that nothing in the tree
// creates or reads, moved verbatim (R8 left two classes under the name ScrapeConfig: this builder copy, and the
// Koin single ViewModelFactory2 kind 12 builds as new ScrapeConfig(3), which stays in ScrapeConfig.java).
// ScrapeConfigBuilder, mn6 and wf2 are not in the tree.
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
        // getClass on a null codec throws NullPointerException, so construction fails unless the
        // builder has a codec.
        codec.getClass();
        this.codec = codec;
        this.loop = scrapeConfigBuilder.loop;
        // The tracks array is shared by reference with the builder, not copied. Changing its
        // elements through either one affects both.
        this.tracks = scrapeConfigBuilder.tracks;
        this.priority = scrapeConfigBuilder.priority;
        this.lowerBound = scrapeConfigBuilder.lowerBound;
        this.upperBound = scrapeConfigBuilder.upperBound;
        this.muted = scrapeConfigBuilder.muted;
        this.volume = scrapeConfigBuilder.volume;
    }

    public final ScrapeConfigBuilder toBuilder() {
        ScrapeConfigBuilder scrapeConfigBuilder = new ScrapeConfigBuilder();
        scrapeConfigBuilder.width = this.width;
        scrapeConfigBuilder.height = this.height;
        scrapeConfigBuilder.startTime = this.startTime;
        scrapeConfigBuilder.endTime = this.endTime;
        scrapeConfigBuilder.position = this.position;
        scrapeConfigBuilder.length = this.length;
        scrapeConfigBuilder.codec = this.codec;
        scrapeConfigBuilder.loop = this.loop;
        // The same array is handed back, so a builder from toBuilder shares tracks with this
        // config.
        scrapeConfigBuilder.tracks = this.tracks;
        scrapeConfigBuilder.priority = this.priority;
        scrapeConfigBuilder.lowerBound = this.lowerBound;
        scrapeConfigBuilder.upperBound = this.upperBound;
        scrapeConfigBuilder.muted = this.muted;
        scrapeConfigBuilder.volume = this.volume;
        return scrapeConfigBuilder;
    }
