/*
 * Abstract base that implements KeyedSource but declares no members of its own.
 */
package unnamed;

public abstract class AbstractKeyedSource implements KeyedSource {
}
