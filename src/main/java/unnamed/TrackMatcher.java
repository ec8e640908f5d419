/*
 * Interface that gives each media Format a priority, an availability check and a source, with a
 * shared DEFAULT.
 */
package unnamed;

import androidx.media3.common.Format;

public abstract interface TrackMatcher {
   TrackMatcherConstants DEFAULT = new TrackMatcherConstants((byte) 18);

   int getPriority(Format format);

   boolean isAvailable(Format format);

   TrackSource getSource(Format format);

}
