package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambda class (byte tag): 18 = the next element of generateSequence(error) { it.cause }; 22 = the
 * key of a playlists-tab row (LayoutContentFunction's item keys: an AlbumGroup's key).
 */
public final class HexFormatter implements Function1 {
    public final byte tag;

    public HexFormatter(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 18:
                return ((Throwable) value).getCause();
            case 22:
                return ((AlbumGroup) value).key;
            default:
                throw new IllegalStateException("HexFormatter tag " + tag);
        }
    }
}
