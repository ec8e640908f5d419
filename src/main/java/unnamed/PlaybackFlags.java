/*
 * Pair of playback booleans that serializes itself to an Android Bundle. Its type tag is 0 under
 * the parent's type key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PlaybackFlags extends q75 {
    public static final String KEY_FLAG_ENABLED;
    public static final String KEY_FLAG_REPEAT;
    public final boolean enabled;
    public final boolean repeat;

    static {
        String str = MathUtil.info;
        // Base-36 strings of 1 and 2 are the Bundle keys "1" and "2", kept short and stable.
        KEY_FLAG_ENABLED = Integer.toString(1, 36);
        KEY_FLAG_REPEAT = Integer.toString(2, 36);
    }

    /**
     * Default state: the flag is off, and repeat is false because it has no meaning without the
     * flag.
     */
    public PlaybackFlags() {
        this.enabled = false;
        this.repeat = false;
    }

    /**
     * Any instance built with a repeat choice is marked enabled, so enabled false always pairs
     * with repeat false.
     */
    public PlaybackFlags(boolean z) {
        this.enabled = true;
        this.repeat = z;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Type 0 lets a reader of the Bundle know which subclass to rebuild before reading the two
        // flag keys.
        bundle.putInt(q75.KEY_TYPE, 0);
        bundle.putBoolean(KEY_FLAG_ENABLED, this.enabled);
        bundle.putBoolean(KEY_FLAG_REPEAT, this.repeat);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PlaybackFlags)) {
            return false;
        }
        PlaybackFlags n = (PlaybackFlags) obj;
        return this.repeat == n.repeat && this.enabled == n.enabled;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields equals compares, so equal instances hash alike.
        return Objects.hash(Boolean.valueOf(this.enabled), Boolean.valueOf(this.repeat));
    }
}
