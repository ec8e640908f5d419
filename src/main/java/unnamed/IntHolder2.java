/*
 * Mutable holder for a single Integer that may be null.
 */
package unnamed;

public final class IntHolder2 {
    public Integer value;
}
