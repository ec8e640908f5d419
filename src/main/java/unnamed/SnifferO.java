package unnamed;

/**
 * The style token StyleDefaults.TOKEN holds; applyStyleToken hands it to a ShapedElement.
 */
public final class SnifferO {
}
