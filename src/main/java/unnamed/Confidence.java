package unnamed;

/** How sure a match is. */
public enum Confidence {
    HIGH,
    LOW
}
