/*
 * Directions a slide can take, with None meaning no slide.
 */
package unnamed;

public enum SlideDirection {
   None,
   LeftToRight,
   RightToLeft,
   TopToBottom,
   BottomToTop;
}
