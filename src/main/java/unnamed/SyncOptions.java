/*
 * Holds four on/off switches, one per sync part, as an immutable value with field-wise equality,
 * hashing and a readable text form. The second constructor lets deserialization build it, forcing
 * any switch that was absent from the input to true.
 */
package unnamed;

import java.util.Objects;

/**
 * Serializable model SyncOptions (serial name com.alvetra.player.sync.SyncSelection); SyncSelection$$serializer reads and writes its fields.
 */
public final class SyncOptions {
    /** The first commit's companion of SyncSelection (its serializer()). */
    public static final SyncSelectionCompanion Companion = new SyncSelectionCompanion();

    public final boolean preferences;
    public final boolean sources;
    public final boolean history;
    public final boolean stats;

    public SyncOptions(boolean preferences, boolean sources, boolean history, boolean stats) {
        this.preferences = preferences;
        this.sources = sources;
        this.history = history;
        this.stats = stats;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public SyncOptions(int seen, boolean preferences, boolean sources, boolean history, boolean stats) {
        // There is no missing-field check here, because every element is optional. For example,
        // seen = 5 (binary 0101) keeps the passed preferences and history, while sources and stats
        // become true whatever was passed.
        this.preferences = (seen & 1) == 0 ? true : preferences;
        this.sources = (seen & 2) == 0 ? true : sources;
        this.history = (seen & 4) == 0 ? true : history;
        this.stats = (seen & 8) == 0 ? true : stats;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncOptions)) {
            return false;
        }
        SyncOptions that = (SyncOptions) other;
        return this.preferences == that.preferences
                && this.sources == that.sources
                && this.history == that.history
                && this.stats == that.stats;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Folds the four flags in field order starting from 0, so the same flags in another order
        // give a different hash. With all four true (Boolean.hashCode gives 1231) the result is
        // 37895104.
        result = result * 31 + Boolean.hashCode(this.preferences);
        result = result * 31 + Boolean.hashCode(this.sources);
        result = result * 31 + Boolean.hashCode(this.history);
        result = result * 31 + Boolean.hashCode(this.stats);
        return result;
    }

    @Override
    public final String toString() {
        return "SyncOptions(preferences=" + this.preferences + ", sources=" + this.sources + ", history=" + this.history + ", stats=" + this.stats + ")";
    }
}
