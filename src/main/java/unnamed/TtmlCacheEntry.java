/*
 * Holds a query key, its TTML text, an optional raw lyric file and an int score, with equality,
 * hashing and toString over all four fields.
 */
package unnamed;

public final class TtmlCacheEntry {
    public final String queryKey;
    public final String ttml;
    public final String rawLyricFile;
    public final int score;

    /**
     * Score comes first among the parameters but is assigned last. getClass() makes a null query
     * key or TTML throw NullPointerException, while rawLyricFile may be null.
     */
    public TtmlCacheEntry(int i, String str, String str2, String str3) {
        str.getClass();
        str2.getClass();
        this.queryKey = str;
        this.ttml = str2;
        this.rawLyricFile = str3;
        this.score = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TtmlCacheEntry) {
            TtmlCacheEntry ttmlCacheEntry = (TtmlCacheEntry) obj;
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.queryKey, ttmlCacheEntry.queryKey) && kotlin.jvm.internal.Intrinsics.areEqual(this.ttml, ttmlCacheEntry.ttml) && kotlin.jvm.internal.Intrinsics.areEqual(this.rawLyricFile, ttmlCacheEntry.rawLyricFile) && this.score == ttmlCacheEntry.score) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the three strings through HashCombiner with multiplier 31, then adds the score's hash,
     * which for an int is the score itself.
     */
    public final int hashCode() {
        return Integer.hashCode(this.score) + HashCombiner.combine(HashCombiner.combine(this.queryKey.hashCode() * 31, 31, this.ttml), 31, this.rawLyricFile);
    }

    public final String toString() {
        StringBuilder P = StringParts.start("TtmlCacheEntry(queryKey=", this.queryKey, ", ttml=", this.ttml, ", rawLyricFile=");
        P.append(this.rawLyricFile);
        P.append(", score=");
        P.append(this.score);
        P.append(")");
        return P.toString();
    }
}
