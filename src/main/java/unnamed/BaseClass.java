package unnamed;

/**
 * Empty base class; subclasses add their own members.
 */
public abstract class BaseClass {
}
