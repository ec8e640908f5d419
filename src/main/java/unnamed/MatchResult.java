package unnamed;

/** Result of matching a song against metadata candidates (OkMatch: a hit with its confidence). */
public interface MatchResult {
}
