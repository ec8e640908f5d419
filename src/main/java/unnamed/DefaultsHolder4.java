/*
 * Exposes the shared DefaultValues instance as a constant for implementing types.
 */
package unnamed;

public interface DefaultsHolder4 {
    DefaultValues DEFAULT = DefaultValues.INSTANCE;
}
