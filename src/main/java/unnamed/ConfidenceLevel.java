package unnamed;

/** How well a found lyrics file matches the song (shown as high / check / check carefully). */
public enum ConfidenceLevel {
    HIGH,
    MEDIUM,
    LOW
}
