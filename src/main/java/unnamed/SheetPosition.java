package unnamed;

/** The resting position of a SheetState: PositionNone, or PositionFirst to PositionFourth. */
public abstract class SheetPosition {
    SheetPosition() {
    }
}
