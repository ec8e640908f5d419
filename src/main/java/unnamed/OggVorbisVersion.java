/*
 * Single-constant enum whose toString yields the label "Ogg Vorbis v1".
 */
package unnamed;

public enum OggVorbisVersion {
    VERSION_ONE;

    @Override
    public final String toString() {
        return "Ogg Vorbis v1";
    }
}
