/*
 * The single SheetPosition Second value, held in INSTANCE.
 */
package unnamed;

/** SheetPosition Second. */
public final class PositionSecond extends SheetPosition {
    public static final PositionSecond INSTANCE = new PositionSecond();

    private PositionSecond() {
    }
}
