package unnamed;

/**
 * Holder of one value; ScrapeUtilsKt.DEFAULT_INSTANCE is the one with none (new ef0(null)). No line reads it.
 */
public final class ef0 {
    public final Object value;

    public ef0(Object value) {
        this.value = value;
    }
}
