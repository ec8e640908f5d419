package unnamed;

/**
 * Source of a set of types (TypeSetHolder).
 */
public interface TypeSource {
}
