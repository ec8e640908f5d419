package unnamed;

/**
 * Common base of the shared singleton objects; declares no members.
 */
public abstract class BaseObject {
}
