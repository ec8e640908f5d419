package unnamed;

/**
 * Marker for an optional capability an implementation may offer.
 */
public interface Capability {
}
