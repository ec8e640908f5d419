package unnamed;

/**
 * Result of NameResolver.resolve(name).
 */
public interface ResolvedName {
}
