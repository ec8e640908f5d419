package unnamed;

/** Options handed to a ContentLoader; the four flags are the ones TaskDispatcher's case 7 sets. */
public final class LoaderConfig {
    public boolean root;
    public boolean handle;
    public boolean delay;
    public boolean interval;
}
