/*
 * Declares four constants, with ordinals 0 to 3 in the listed order.
 */
package unnamed;

public enum ClipMode {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator
}
