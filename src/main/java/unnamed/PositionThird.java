/*
 * The single SheetPosition Third value, held in INSTANCE.
 */
package unnamed;

/** SheetPosition Third. */
public final class PositionThird extends SheetPosition {
    public static final PositionThird INSTANCE = new PositionThird();

    private PositionThird() {
    }
}
