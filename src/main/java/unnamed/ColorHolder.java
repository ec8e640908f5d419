package unnamed;

/**
 * Base of the color value holders.
 */
public abstract class ColorHolder {
}
