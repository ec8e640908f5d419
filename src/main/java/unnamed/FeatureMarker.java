package unnamed;

/**
 * Marker type that adds no members to Tagged.
 */
public interface FeatureMarker extends Tagged
{
}
