package unnamed;

/**
 * Source looked up by key (AbstractKeyedSource).
 */
public interface KeyedSource {
}
