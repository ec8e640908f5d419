/*
 * Six network conditions: none required, connected, unmetered, not roaming, metered and
 * temporarily unmetered.
 */
package unnamed;

public enum NetworkConstraint {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
