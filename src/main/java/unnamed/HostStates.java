/*
 * Keeps one HostState across recompositions: the composer's remembered slot is read, and a new
 * state is created and stored only while it is empty.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Remembers one HostState per composition (NavigationKt.MainScreen). */
public final class HostStates {
    private HostStates() {
    }

    public static HostState rememberHostState(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new HostState();
            composer.updateRememberedValue(value);
        }
        return (HostState) value;
    }
}
