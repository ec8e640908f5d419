package unnamed;

import android.content.res.Configuration;

/** The key ThemedContainer's effect is remembered by: the configuration its ConfigState was created with. */
public final class ConfigKey {
    public final Configuration configuration;

    public ConfigKey(Configuration configuration) {
        this.configuration = configuration;
    }
}
