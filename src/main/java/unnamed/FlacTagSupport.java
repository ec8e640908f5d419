/*
 * Holds one mutable tag field alongside a class-wide logger named for the jaudiotagger FLAC
 * package.
 */
package unnamed;

import java.util.logging.Logger;

public final class FlacTagSupport {

    public static final Logger LOGGER = Logger.getLogger("org.jaudiotagger.audio.flac");


    public TagData tag;

}
