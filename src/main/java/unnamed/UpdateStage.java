/*
 * Four update stages, declared in check, download, verify and install order.
 */
package unnamed;

public enum UpdateStage {
    CHECK,
    DOWNLOAD,
    VERIFY,
    INSTALL
}
