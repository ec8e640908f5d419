package unnamed;

/**
 * Shared lazily built springs that differ only by factory tag.
 */
public abstract class MotionSpecs {

    public static final LazySpec defaultSpring = new LazySpec(
            new TaggedFactory((byte) 18),
            (byte) 0);

    public static final LazySpec fastSpring = new LazySpec(
            new TaggedFactory((byte) 19),
            (byte) 0);
}
