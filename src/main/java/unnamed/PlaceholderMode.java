/*
 * Lists four modes, Hidden, Placeholder, Normal and Floating, with no behaviour attached.
 */
package unnamed;

public enum PlaceholderMode {
	Hidden, Placeholder, Normal, Floating
}
