/*
 * Orders objects by a rule chosen by the tag. The only rule sorts tracks by their match score
 * against the request held in target, highest score first.
 */
package unnamed;

import java.util.Comparator;

/** R8-merged comparators: tag 10 orders lyrics-search tracks by MediaHelper.matchScore against the request, best first. */
public final class SortComparator implements Comparator<Object> {
    /**
     * Cast to SearchRequest on every compare, so it must hold a request whenever tag is 10.
     */
    private final Object target;
    private final byte tag;

    public SortComparator(Object target, byte tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.tag) {
            case 10:
                // b's score comes first, which reverses the order. For example, a scoring 3 and b
                // scoring 7 gives compare(7, 3) > 0, so b sorts first. Integer.compare cannot
                // overflow the way subtraction could.
                return Integer.compare(MediaHelper.matchScore((TrackInfo) b, (SearchRequest) this.target),
                        MediaHelper.matchScore((TrackInfo) a, (SearchRequest) this.target));
            default:
                throw new IllegalStateException("SortComparator tag " + this.tag);
        }
    }
}
