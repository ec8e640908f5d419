/*
 * Static holder of a zero-filled 256-entry long CRC table and a flag left false.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class OggCrcTable {
    public static final long[] crcTable;
    public static boolean crcInitialized;

    static {
        Logger.getLogger("org.jaudiotagger.audio.ogg");
        crcTable = new long[256];
        crcInitialized = false;
    }
}
