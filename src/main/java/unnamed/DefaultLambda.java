package unnamed;

/**
 * Merged lambda class; its only creator is Defaults.defaultInstance (tag 17), which no file reads or invokes, so it
 * keeps only its tag.
 */
public final class DefaultLambda {
    public final byte tag;

    public DefaultLambda(byte tag) {
        this.tag = tag;
    }
}
