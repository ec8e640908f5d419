package unnamed;

/**
 * painter may be null. result must not be null, because equals and hashCode call it directly.
 */
public final class PainterErrorResult implements tp {
    public final pk4 painter;
    public final cm1 result;

    public PainterErrorResult(pk4 painter, cm1 result) {
        this.painter = painter;
        this.result = result;
    }

    @Override // unnamed.tp
    public final pk4 a() {
        return this.painter;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PainterErrorResult)) {
                return false;
            }
            PainterErrorResult painterErrorResult = (PainterErrorResult) obj;
            if (ScrapeUtilsKt.equalsSafe(this.painter, painterErrorResult.painter) && this.result.equals(painterErrorResult.result)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        pk4 painter = this.painter;
        // The hash is painter hash × 31 + result hash. A null painter counts as 0, so only result
        // decides the hash.
        return this.result.hashCode() + ((painter == null ? 0 : painter.hashCode()) * 31);
    }

    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ')';
    }
}
