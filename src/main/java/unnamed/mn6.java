package unnamed;

/** Element type of ScrapeConfig.tracks (held by reference only). */
public final class mn6 {
}
