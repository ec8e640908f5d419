package unnamed;

/**
 * Provider of a feed (AbstractFeedProvider).
 */
public interface FeedSource {
}
