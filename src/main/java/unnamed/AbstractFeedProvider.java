/*
 * Declares an empty abstract base class that implements FeedSource.
 */
package unnamed;

public abstract class AbstractFeedProvider implements FeedSource {
}
