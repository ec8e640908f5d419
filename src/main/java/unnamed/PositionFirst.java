/*
 * The single SheetPosition First value, held in INSTANCE.
 */
package unnamed;

/** SheetPosition First. */
public final class PositionFirst extends SheetPosition {
    public static final PositionFirst INSTANCE = new PositionFirst();

    private PositionFirst() {
    }
}
