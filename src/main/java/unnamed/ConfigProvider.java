/*
 * Exposes one accessor that returns an AndroidX Lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface ConfigProvider {
    Lifecycle getConfig();
}
