package unnamed;

/**
 * Base of the transforms; CryptoTransform adds transform(Object[]).
 */
public interface BaseTransform {
}
