package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Merged comparator class: tag 8 orders song-page cache entries (String to CachedArtistPage) and tag 9
 * profile cache entries (String to CachedArtistProfile), oldest first.
 */
public final class SortComparatorFactory implements Comparator<Object> {
    public final byte tag;

    public SortComparatorFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (tag) {
            case 8:
                return Long.compare(((CachedArtistPage) ((Map.Entry) a).getValue()).timestamp,
                        ((CachedArtistPage) ((Map.Entry) b).getValue()).timestamp);
            case 9:
                return Long.compare(((CachedArtistProfile) ((Map.Entry) a).getValue()).savedAt,
                        ((CachedArtistProfile) ((Map.Entry) b).getValue()).savedAt);
            default:
                throw new IllegalStateException("SortComparatorFactory tag " + tag);
        }
    }
}
