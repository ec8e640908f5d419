package unnamed;

/** Marker interface without members (NoOpMarker implements it). */
public interface Marker {
}
