/*
 * Five database lifecycle events; ordinal order follows configure, create, upgrade, downgrade,
 * open.
 */
package unnamed;

public enum DatabaseEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
