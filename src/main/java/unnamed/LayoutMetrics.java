/*
 * Reports four integer edge values and whether the element is visible.
 */
package unnamed;

public interface LayoutMetrics {
    int getBottom();

    int getLeft();

    int getRight();

    boolean isVisible();

    int getTop();
}
