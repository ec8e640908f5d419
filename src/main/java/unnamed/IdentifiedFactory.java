package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A lyrics source of the scrape, identified by a string id ("amll", "wy", ...). fetchLyrics
 * receives a continuation, so it may suspend; it returns a LyricsHit or null.
 */
public interface IdentifiedFactory {
    String getId();
    Object fetchLyrics(TextRequest param1, Continuation param2);
}
