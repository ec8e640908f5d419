/*
 * The single SheetPosition None value, held in INSTANCE.
 */
package unnamed;

/** SheetPosition None. */
public final class PositionNone extends SheetPosition {
    public static final PositionNone INSTANCE = new PositionNone();

    private PositionNone() {
    }
}
