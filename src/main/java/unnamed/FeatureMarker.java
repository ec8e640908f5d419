/*
 * Marker interface: a Kotlin Function type that adds no members.
 */
package unnamed;

import kotlin.Function;

public interface FeatureMarker extends Function
{
}
