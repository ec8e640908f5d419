/*
 * The single SheetPosition Fourth value, held in INSTANCE.
 */
package unnamed;

/** SheetPosition Fourth. */
public final class PositionFourth extends SheetPosition {
    public static final PositionFourth INSTANCE = new PositionFourth();

    private PositionFourth() {
    }
}
