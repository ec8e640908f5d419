/*
 * Holds the Compose runtime's empty CompositionLocalMap in a shared static field.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public abstract class DefaultsHolder {

    public static final CompositionLocalMap defaultColor = CompositionLocalMap.Companion.getEmpty();
}
