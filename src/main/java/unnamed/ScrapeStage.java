package unnamed;

/**
 * A stage of the scrape tab: StageIdle, StageProgress (matching), ScrapeSession (preview of the
 * matches) or StageWriting (applying the chosen changes).
 */
public interface ScrapeStage {
}
