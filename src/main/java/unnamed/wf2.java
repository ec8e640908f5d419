package unnamed;

/** Type of ScrapeConfig.lowerBound / upperBound (held by reference only). */
public final class wf2 {
}
