/*
 * Holds a shared java.util.logging Logger under a fixed category name.
 */
package unnamed;

import java.util.logging.Logger;

public final class OggAtomLogger {
   public static final Logger logger = Logger.getLogger("org.jaudiotagger.audio.ogg.atom");
}
