/*
 * A mutable holder of six int fields, all starting at zero, plus one logger shared by every
 * instance.
 */
package unnamed;

import java.util.logging.Logger;

public final class OggAtomState implements AtomData {
    public static final Logger logger = Logger.getLogger("org.jaudiotagger.audio.ogg.atom");
    public int pageCount;
    public int pageIndex;
    public int sizeField;
    public int offsetField;
    public int flagsField;
    public int lengthField;
}
