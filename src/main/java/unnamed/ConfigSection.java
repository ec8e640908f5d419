package unnamed;

/**
 * Section of configuration held by a ConfigEntry.
 */
public interface ConfigSection {
}
