package unnamed;

/**
 * Status of a MutableStateCell; every cell starts at INITIAL.
 */
public enum CellStatus {
    INITIAL
}
