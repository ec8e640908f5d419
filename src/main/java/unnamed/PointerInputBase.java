package unnamed;

/**
 * Base of holders of pointer input data.
 */
public abstract class PointerInputBase {
}
