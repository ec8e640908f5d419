package unnamed;

/** The last song whose changed source was rewound, and when (elapsedRealtime ms). */
public final class RetryMark {
    public Object lastKey;
    public long lastTimeMs;
}
