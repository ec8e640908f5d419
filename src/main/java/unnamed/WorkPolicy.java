/*
 * Four named policies with no fields or behaviour of their own.
 */
package unnamed;

public enum WorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE;

    WorkPolicy() {
    }
}
