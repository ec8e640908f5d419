/*
 * Final implementation of MarkerInterface with no members or behavior.
 */
package unnamed;

public final class EmptyMarkerImpl implements MarkerInterface {}
