package unnamed;

/**
 * A Koin single of the online module (TaskDispatcher kind 8, SingleLambda kind 21).
 * No file of the tree reads a member of it and its body is not in the tree, so it has none: the type exists so the
 * module's definition can name it (a lookup of it fails at its definition lambda, which has no branch for it).
 */
public final class TagProvider {
}
