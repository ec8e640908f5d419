package unnamed;

/**
 * Seekable at any time with an unset duration. Every seek resolves to one point at timeUs with
 * position 0.
 */
public final class UnsetDurationSeekMap implements hq5 {
    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final long h() {
        return -9223372036854775807L;
    }

    @Override
    public final gq5 f(long timeUs) {
        jq5 seekPoint = new jq5(timeUs, 0L);
        return new gq5(seekPoint, seekPoint);
    }
}
