/*
 * Abstract named entry with an enabled flag, a settable listener and a lastTimestamp that starts
 * at -1. Subclasses supply computeDuration, and toString returns the name.
 */
package unnamed;

public abstract class NamedItem {
    public final boolean enabled;
    public NamedItemListener listener;
    public final String name;
    public long lastTimestamp = -1L;

    public abstract long computeDuration();

    public NamedItem(String str, boolean enabled) {
        this.name = str;

        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
