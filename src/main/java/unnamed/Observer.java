package unnamed;

/**
 * Marker interface that adds no members to Density.
 */
public interface Observer extends Density {
}
