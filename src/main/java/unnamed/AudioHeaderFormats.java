package unnamed;

import org.jaudiotagger.audio.AudioHeader;

/** encodingOf: the encoding name of an audio header (jaudiotagger's encoding type), null without a header. */
public final class AudioHeaderFormats {
    private AudioHeaderFormats() {
    }

    public static String encodingOf(AudioHeader header) {
        return header != null ? header.getEncodingType() : null;
    }
}
