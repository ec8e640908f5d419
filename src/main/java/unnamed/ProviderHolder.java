/*
 * Exposes a single getter that returns an output of type wt0.
 */
package unnamed;

public interface ProviderHolder {
    wt0 getOutput();
}
