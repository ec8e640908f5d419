/*
 * Match result carrying a metadata candidate and a confidence; equality compares hit with equals
 * and confidence by reference, and toString renders them as Ok(hit=…, confidence=…).
 */
package unnamed;

public final class OkMatch implements MatchResult {
    public final MetadataCandidate hit;
    public final Confidence confidence;

    public OkMatch(MetadataCandidate hit, Confidence confidence) {
        this.hit = hit;
        this.confidence = confidence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OkMatch) {
            if (this.hit.equals(((OkMatch) obj).hit) && this.confidence == ((OkMatch) obj).confidence) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a hit hash of 2 and a confidence hash of 5 give 2 * 31 + 5 = 67.
        return this.confidence.hashCode() + (this.hit.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ok(hit=" + this.hit + ", confidence=" + this.confidence + ")";
    }
}
