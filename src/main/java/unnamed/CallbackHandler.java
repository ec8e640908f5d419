/*
 * Callback contract extending l03, whose single method takes a ConfigProvider and a
 * Lifecycle.Event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface CallbackHandler extends l03 {
    void handle(final ConfigProvider provider, final Lifecycle.Event value);
}
