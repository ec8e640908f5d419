package unnamed;

/**
 * Marker interface that adds no members to kz1.
 */
public interface TypedScope extends kz1 {
}
