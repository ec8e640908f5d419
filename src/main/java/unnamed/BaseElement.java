package unnamed;

/**
 * Empty base of the placeholder elements.
 */
public abstract class BaseElement {
}
