/*
 * A PlaceholderState subtype that adds no fields or behavior of its own.
 */
package unnamed;

public final class EmptyPlaceholderState extends PlaceholderState { }
