package unnamed;

/**
 * Merged lambda class; in the build it is created only as ScrollAnimationSpecs.defaultModifier (tag 14), a constant
 * that no file reads, so it keeps only its tag.
 */
public final class LazyMapSource {
    public final byte tag;

    public LazyMapSource(byte tag) {
        this.tag = tag;
    }
}
