/*
 * Immutable value holding one page of cached chart songs, a flag for further pages and an update
 * timestamp. equals, hashCode and toString cover all four fields, so two snapshots match only when
 * songs, page, hasMore and updatedAt all agree.
 */
package unnamed;

import java.util.List;

public final class CachedChartSongs {
    public final List songs;
    public final int page;
    public final boolean hasMore;
    public final long updatedAt;

    public CachedChartSongs(int page, long updatedAt, List songs, boolean hasMore) {
        // Dereferences songs so that a null list fails here with a NullPointerException rather
        // than later.
        songs.getClass();
        this.songs = songs;
        this.page = page;
        this.hasMore= hasMore;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CachedChartSongs)) {
            return false;
        } else {
            CachedChartSongs other = (CachedChartSongs)obj;
            return !kotlin.jvm.internal.Intrinsics.areEqual(songs, other.songs) ? false : page == other.page && hasMore == other.hasMore && updatedAt == other.updatedAt;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the list hash, folds page and hasMore in through HashCombiner, then adds the
        // hash of updatedAt.
        int code = songs.hashCode();
        code = HashCombiner.combineInt(page, code * 31, 31);
        code = HashCombiner.combineBoolean(code, 31, hasMore);
        code += Long.hashCode(updatedAt);
        return code;
    }

    @Override
    public final String toString() {
        return "CachedChartSongs(songs=" + songs + ", page=" + page + ", hasMore=" + hasMore + ", updatedAt=" + updatedAt + ')';
    }
}
