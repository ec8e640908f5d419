package unnamed;

import android.content.res.Configuration;

/** Remembered once by ThemedContainer; holds the key made from the configuration at that time. */
public final class ConfigState {
    public final ConfigKey key;

    public ConfigState(Configuration configuration) {
        this.key = new ConfigKey(configuration);
    }
}
