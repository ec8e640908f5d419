/*
 * Subclass of he3 that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyNode extends he3 {
}
