/*
 * Abstract Provider whose subclasses supply a Buffer2 through getProvider.
 */
package unnamed;

public abstract class SourceProvider implements Provider {
    public abstract Buffer2 getProvider();
}
